/*
 * Declares a package interface that adds no members to RefPackage.
 */
package _org.omg.mof.primitivetypes;

import javax.jmi.reflect.RefPackage;

public interface PrimitivetypesPackage
    extends RefPackage {
}
