/*
 * Acts as the factory and class proxy for Constraint objects. Both create methods call checkCreate
 * first, build the ConstraintImpl with a null MofId, register it with addInstance, and then hand
 * it with the event to commitCreate. refCreateInstance turns a positional argument list into a
 * call to one of them.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.ConstraintClass;
import org.omg.mof.model.EvaluationKind;

public class ConstraintClassImpl extends AbstractRefClass
    implements ConstraintClass
{

    ConstraintClassImpl(AbstractRepository repository)
    {
        super(repository);
    }

    protected void initDefaults()
    {
        // empty
    }

    /**
     * Creates instance of Constraint with empty property values, no links.
     */
    public org.omg.mof.model.Constraint createConstraint()
        throws JmiException
    {
        TASMofPropertyChangeEvent event = checkCreate();
        ConstraintImpl instance = new ConstraintImpl(mof_getRepository(), this, null);
        addInstance(instance);
        commitCreate(event, instance);
        return instance;
    }

    /**
     * Creates instance of Constraint with given property values, no links.
     */
    public org.omg.mof.model.Constraint createConstraint(
        String _name,
        List _qualifiedName,
        String _annotation,
        String _expression,
        String _language,
        EvaluationKind _evaluationPolicy)
        throws JmiException
    {
        // Same sequence as the empty factory. The MofId stays null, and the six values go straight
        // to the ConstraintImpl constructor.
        TASMofPropertyChangeEvent event = checkCreate();
        ConstraintImpl instance =
            new ConstraintImpl(
                mof_getRepository(),
                this,
                null,
                _name,
                _qualifiedName,
                _annotation,
                _expression,
                _language,
                _evaluationPolicy);
        addInstance(instance);
        commitCreate(event, instance);
        return instance;
    }

    /**
     * A null list gives an empty Constraint. Otherwise six entries are read by position as name,
     * qualified name, annotation, expression, language and evaluation policy. For example, a list
     * of five entries throws IndexOutOfBoundsException at get(5), and an entry of the wrong type
     * throws ClassCastException.
     */
    public RefObject refCreateInstance(
        List args)
        throws JmiException
    {
        if(args == null)
        {
            return createConstraint();
        }
        return createConstraint(
            (String) args.get(0),
            (List) args.get(1),
            (String) args.get(2),
            (String) args.get(3),
            (String) args.get(4),
            (EvaluationKind) args.get(5));
    }

    /**
     * The meta object is fetched from the model package, which requires the repository to be a
     * TASMofRepository.
     */
    public RefObject refMetaObject()
    {
        return ((ModelPackageImpl) ((TASMofRepository)repository).getModelPackage()).getMetaObjectForConstraint();
    }
}
