/*
 * Joins the MOF Class interface with this package's Classifier type.
 */
package com.elnerel.catools.tas.mof.model;

public interface Class extends org.omg.mof.model.Class, Classifier {

}
