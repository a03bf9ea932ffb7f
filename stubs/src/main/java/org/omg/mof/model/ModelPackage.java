package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
public interface ModelPackage extends javax.jmi.reflect.RefPackage {
    MultiplicityType createMultiplicityType(int lower, int upper, boolean isOrdered, boolean isUnique);

    Aliases getAliases();

    AssociationClass getAssociationClass();

    AssociationEndClass getAssociationEndClass();

    AttachesTo getAttachesTo();

    CanRaise getCanRaise();

    ClassClass getClassClass();

    Constrains getConstrains();

    Contains getContains();

    DependsOn getDependsOn();

    EnumerationTypeClass getEnumerationTypeClass();

    Exposes getExposes();

    Generalizes getGeneralizes();

    IsOfType getIsOfType();

    MofAttributeClass getMofAttributeClass();

    OperationClass getOperationClass();

    PackageClass getPackageClass();

    ParameterClass getParameterClass();

    PrimitiveTypeClass getPrimitiveTypeClass();

    ReferenceClass getReferenceClass();

    RefersTo getRefersTo();

    StructuralFeatureClass getStructuralFeatureClass();

    StructureTypeClass getStructureTypeClass();
}
