/*
 * Class proxy that creates MofAttribute instances. Each create call gets an event from
 * checkCreate, builds a MofAttributeImpl with a null MOF id, registers it with addInstance, and
 * then passes the event and the instance to commitCreate. refCreateInstance maps a reflective
 * argument list onto the two create methods, and refMetaObject returns the MofAttribute descriptor
 * from the model package.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.MofAttributeClass;
import org.omg.mof.model.MultiplicityType;
import org.omg.mof.model.ScopeKind;
import org.omg.mof.model.VisibilityKind;

public class MofAttributeClassImpl extends AbstractRefClass
    implements MofAttributeClass
{

  MofAttributeClassImpl( AbstractRepository repository )
  {
    super( repository );
  }

  /**
   * Empty: no defaults are set for this proxy.
   */
  protected void initDefaults()
  {
  }

    /**
     * Create instance of MofAttribute.
     *
     * @see MofAttribute
     */
    public org.omg.mof.model.MofAttribute createMofAttribute() 
        throws JmiException
    {
        // checkCreate runs before the instance exists, and its event is kept for commitCreate,
        // which runs only after addInstance.
        TASMofPropertyChangeEvent event = checkCreate();
        MofAttributeImpl instance = new MofAttributeImpl(mof_getRepository(), this, null);
        addInstance(instance);
        commitCreate( event, instance );
        return instance;
    }

    /**
     * Create instance of MofAttribute.
     * 
     * @see MofAttribute
     */
    public org.omg.mof.model.MofAttribute createMofAttribute(
        String a_name,
        List a_qualifiedName, 
        String a_annotation, 
        ScopeKind a_scope, 
        VisibilityKind a_visibility, 
        MultiplicityType a_multiplicity, 
        boolean a_isChangeable, 
        boolean a_isDerived
    ) 
        throws JmiException
    {
        TASMofPropertyChangeEvent event = checkCreate();
        // Passes the arguments straight to the MofAttributeImpl constructor, in the same order.
        MofAttributeImpl instance = new MofAttributeImpl(
            mof_getRepository(), 
            this, 
            null,
            a_name, 
            a_qualifiedName, 
            a_annotation, 
            a_scope, 
            a_visibility, 
            a_multiplicity, 
            a_isChangeable, 
            a_isDerived
        );
        addInstance(instance);
        commitCreate(event,instance);
        return instance;
    }

    /**
     * The default <code>create</code> method of the metaobject.
     */
    public RefObject refCreateInstance(List args) 
        throws JmiException
    {
        // A null list means no initial values and uses the no-argument create.
        if (args == null )
            return createMofAttribute();

        // Positions 0 to 7 are read as name, qualifiedName, annotation, scope, visibility,
        // multiplicity, isChangeable and isDerived, and any further entries are ignored. A shorter
        // list throws IndexOutOfBoundsException, and a null at 6 or 7 throws NullPointerException
        // when unboxed.
        return createMofAttribute(
            (String) args.get( 0 ),
            (List) args.get( 1 ),
            (String) args.get( 2 ),
            (ScopeKind) args.get( 3 ),
            (VisibilityKind) args.get( 4 ),
            (MultiplicityType) args.get( 5 ),
            ((Boolean) args.get( 6 )).booleanValue(),
            ((Boolean) args.get( 7 )).booleanValue());
    }

    /**
     * Returns the metaobject descriptor for this class
     */
    public RefObject refMetaObject()
    {
        return ((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForMofAttribute();
    }
}
