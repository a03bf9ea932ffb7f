/*
 * Structure value holding a multiplicity's lower and upper bounds and its ordered and unique
 * flags. The constructor stores each field in boxed form under its feature name with setValue, and
 * each getter reads it back with refGetValue and unboxes it. refMetaObject supplies the structure
 * type from the model package.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefStruct;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.MultiplicityType;

//MultiplicityTypeImpl
public class MultiplicityTypeImpl extends AbstractRefStruct implements MultiplicityType {

    //public constructor
    public MultiplicityTypeImpl(
        AbstractRepository repository,
        int __lower,
        int __upper,
        boolean __isOrdered,
        boolean __isUnique
    ) {
        super(repository);
        // Example: bounds 0 and 1 with flags false and true are stored as Integer 0, Integer 1,
        // Boolean false and Boolean true, and getUpper then returns 1.
        setValue("lower", new Integer(__lower));
        setValue("upper", new Integer(__upper));
        setValue("isOrdered", new Boolean(__isOrdered));
        setValue("isUnique", new Boolean(__isUnique));
    }

    //MultiplicityType.lower
    public int getLower () {
        return ((Integer)refGetValue("lower")).intValue();
    }

    //MultiplicityType.upper
    public int getUpper () {
        return ((Integer)refGetValue("upper")).intValue();
    }

    //MultiplicityType.isOrdered
    public boolean isOrdered () {
        return ((Boolean)refGetValue("isOrdered")).booleanValue();
    }

    //MultiplicityType.isUnique
    public boolean isUnique () {
        return ((Boolean)refGetValue("isUnique")).booleanValue();
    }

    //AbstractRefStruct.refMetaObject
    public RefObject refMetaObject (
    ) {
        return 
            ((ModelPackageImpl)((TASMofRepository)repository).getModelPackage()).
                getMetaObjectForMultiplicityType();
    }

    //MultiplicityTypeImpl
}
