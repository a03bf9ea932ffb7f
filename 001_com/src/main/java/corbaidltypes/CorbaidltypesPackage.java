/*
 * Package proxy type that adds no members to the reflective RefPackage.
 */
package corbaidltypes;

import javax.jmi.reflect.RefPackage;

public interface CorbaidltypesPackage
    extends RefPackage {
}
