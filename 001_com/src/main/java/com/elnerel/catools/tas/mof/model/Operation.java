package com.elnerel.catools.tas.mof.model;

//Operation
public interface Operation extends org.omg.mof.model.Operation, BehavioralFeature {

    //Operation
}
