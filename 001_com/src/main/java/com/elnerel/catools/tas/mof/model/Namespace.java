package com.elnerel.catools.tas.mof.model;

//Namespace
public interface Namespace extends org.omg.mof.model.Namespace, ModelElement {

    //Namespace
}
