package com.elnerel.catools.tas.mof.model;

//Package
public interface Package extends org.omg.mof.model.Package, GeneralizableElement {

    //Package
}
