/*
 * Joins the standard MOF association interface with this package's Classifier interface.
 */
package com.elnerel.catools.tas.mof.model;

public interface Association extends org.omg.mof.model.Association, Classifier {

}
