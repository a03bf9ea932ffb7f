/*
 * Instance class for a namespace, a model element that holds other elements. Its contents are
 * fetched from the repository's Contains association, and both lookupElement and
 * findElementsByType scan that list. Each operation has a static form that takes the target as
 * __this; the instance method calls it with this, and the static form accepts any Namespace. The
 * full constructor seeds name, qualified name and annotation with doTriggerEvents cleared, and
 * refGetValue and refSetValue expose the features by name.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

//NamespaceImpl
public class NamespaceImpl extends ModelElementImpl implements Namespace {

    //public constructor
    public NamespaceImpl(
        AbstractRepository repository, 
        AbstractRefClass proxy,
        String aMofId
    ) {
        super(repository, proxy, aMofId);
    }

    //public constructor
    public NamespaceImpl(
        AbstractRepository repository, 
        AbstractRefClass proxy,
        String aMofId,
        String __name,
        List __qualifiedName,
        String __annotation
    ) {
        this(repository, proxy, aMofId);
        try {
            // setName and setAnnotation run while doTriggerEvents is false. The finally block
            // restores true even if one of them throws.
            doTriggerEvents = false;
            setName(__name);
            if (__qualifiedName != null) {
                getQualifiedName().addAll(__qualifiedName);
            }
            setAnnotation(__annotation);
        } finally {
            doTriggerEvents = true;
        }
    }

    //Namespace.contents
    public static List __getContents(Namespace __this) throws JmiException {
        // The repository must be a TASMofRepository. The list is whatever the Contains association
        // returns for this namespace as container.
        return 
            ((TASMofRepository)((AbstractRefBaseObject)__this).mof_getRepository()).
                getModelPackage().getContains().getContainedElement(__this);
    }

    //Namespace.contents
    public java.util.List getContents(
    ) 
        throws
             javax.jmi.reflect.JmiException
    {
        return __getContents(this);
    }

    //Namespace.lookupElement
    public static org.omg.mof.model.ModelElement __lookupElement(
        Namespace __this,
        java.lang.String __name
    ) 
        throws
             javax.jmi.reflect.JmiException,
             org.omg.mof.model.NameNotFoundException
    {
        // A null name is rejected at once with a NullPointerException that names the parameter,
        // because the loop calls equals on it.
        if (__name == null) {
             throw new NullPointerException("parameter __name");
        };
        // Linear scan in contents order that returns the first element whose name equals __name.
        // With duplicate names the earlier element wins, and elements with a null name never
        // match. Example: for contents [a, b, c] where a and c are both named "x",
        // lookupElement("x") returns a.
        Iterator i = __this.getContents().iterator();
        while (i.hasNext()) {
            org.omg.mof.model.ModelElement e = (org.omg.mof.model.ModelElement)i.next();
            if (__name.equals(e.getName())) {
                 return e;
            };
        };
        // This line is reached only when nothing matched, which includes an empty contents list.
        // The message names both this namespace and the missing name.
        throw new org.omg.mof.model.NameNotFoundException(
            "name not found in " + __this.getName() + ": " + __name
        );

    }

    //Namespace.lookupElement
    public org.omg.mof.model.ModelElement lookupElement(
        java.lang.String __name
    ) 
        throws
             javax.jmi.reflect.JmiException,
             org.omg.mof.model.NameNotFoundException
    {
        return __lookupElement(this, __name);
    }

    //Namespace.resolveQualifiedName
    public static org.omg.mof.model.ModelElement __resolveQualifiedName(
        Namespace __this,
        java.util.List __qualifiedName
    ) 
        throws
             javax.jmi.reflect.JmiException,
             org.omg.mof.model.NameNotResolvedException
    {
          throw new RuntimeException("not implemented");
    }

    //Namespace.resolveQualifiedName
    public org.omg.mof.model.ModelElement resolveQualifiedName(
        java.util.List __qualifiedName
    ) 
        throws
             javax.jmi.reflect.JmiException,
             org.omg.mof.model.NameNotResolvedException
    {
        return __resolveQualifiedName(this, __qualifiedName);
    }

    //Namespace.findElementsByType
    public static List __findElementsByType(
        Namespace __this,
        org.omg.mof.model.Class __ofType,
        boolean __includeSubtypes
    ) 
        throws
             javax.jmi.reflect.JmiException
    {
        // A new list is built on each call, in contents order. It is empty when nothing matches,
        // and later changes to contents do not affect it.
        ArrayList result = new ArrayList();
        Iterator i = __this.getContents().iterator();
        while (i.hasNext()) {
            org.omg.mof.model.ModelElement me = (org.omg.mof.model.ModelElement)i.next();
            // Each contained element's metaobject must be a MOF Class, or this cast throws
            // ClassCastException.
            org.omg.mof.model.Class memo = (org.omg.mof.model.Class)me.refMetaObject();
            // Metaclasses are compared by identity. Without subtypes only an exact match counts;
            // with subtypes, isSubType also accepts a metaclass that reaches __ofType through its
            // supertypes. Example: an element with metaclass C, whose supertype is B, queried with
            // __ofType B, is included when __includeSubtypes is true and skipped when it is false.
            if ((__ofType == memo) || (__includeSubtypes && isSubType(memo, __ofType))) {
                result.add(me);
            };
        };
        return result;
    }

    //Namespace.findElementsByType
    public java.util.List findElementsByType(
        org.omg.mof.model.Class __ofType,
        boolean __includeSubtypes
    ) 
        throws
             javax.jmi.reflect.JmiException
    {
        return __findElementsByType(this, __ofType, __includeSubtypes);
    }

    //Namespace.nameIsValid
    public static boolean __nameIsValid(
        Namespace __this,
        java.lang.String __proposedName
    ) 
        throws
             javax.jmi.reflect.JmiException
    {
        throw new RuntimeException("not implemented");
    }

    //Namespace.nameIsValid
    public boolean nameIsValid(
        java.lang.String __proposedName
    ) 
        throws
             javax.jmi.reflect.JmiException
    {
        return __nameIsValid(this, __proposedName);
    }

    //AbstractRefObject.refImmediateComposite
    public RefFeatured refImmediateComposite () {
        // The container comes from ContainsImpl.getContainer for this namespace, and null means
        // none was found.
        RefObject composite = 
            ((ContainsImpl)((TASMofRepository)mof_getRepository()).getModelPackage().getContains()).
                getContainer(this);
        if (composite != null) {
            return composite;
        } else {
            return null;
        }
    }

    //AbstractRefObject.refSetValue
    public void refSetValue(
        String featureName,
        Object value
    )
        throws javax.jmi.reflect.JmiException 
    {
        // Scope and visibility are not handled for a namespace, so those names reach
        // InvalidCallException. For constraints and contents, the value is added to the collection
        // from refGetValue instead of replacing it.
        if ("name".equals(featureName)) {
            setName((String)value);
        } else if ("annotation".equals(featureName)) {
            setAnnotation((String)value);
        } else if ("container".equals(featureName)) {
            setContainer((org.omg.mof.model.Namespace)value);
        } else if ("constraints".equals(featureName)) {
            Collection c = (Collection)refGetValue("constraints");
            c.add(value);
        } else if ("contents".equals(featureName)) {
            Collection c = (Collection)refGetValue("contents");
            c.add(value);
        } else {
            throw new InvalidCallException(
                featureName,
                this,
                "no such feature: " + featureName
            );
        };
    }

    //AbstractRefObject.refGetValue
    public Object refGetValue(
        String featureName
    )
        throws javax.jmi.reflect.JmiException 
    {
        // qualifiedName and requiredElements are returned here, but refSetValue does not accept
        // them.
        if ("name".equals(featureName)) {
            return getName();
        } else if ("qualifiedName".equals(featureName)) {
            return getQualifiedName();
        } else if ("annotation".equals(featureName)) {
            return getAnnotation();
        } else if ("requiredElements".equals(featureName)) {
            return getRequiredElements();
        } else if ("container".equals(featureName)) {
            return getContainer();
        } else if ("constraints".equals(featureName)) {
            return getConstraints();
        } else if ("contents".equals(featureName)) {
            return getContents();
        } else {
            throw new InvalidCallException(
                featureName,
                this,
                "no such feature: " + featureName
            );
        }
    }

    //NamespaceImpl.isSubType
    private static boolean isSubType(
        org.omg.mof.model.Class __aType, 
        org.omg.mof.model.Class __ofType
    ) {
        // Depth-first walk up the supertype graph using identity. It returns true when __aType is
        // __ofType or when any supertype, searched recursively, is. The loop stops at the first
        // match. Example: C has supertypes [A, B], and B's supertype is D; asked for D, A's branch
        // fails, then B recurses to D and returns true.
        if (__aType == __ofType) {
            return true;
        } else {
            boolean match = false;
            Iterator i = __aType.getSupertypes().iterator();
            while (!match && i.hasNext()) {
                org.omg.mof.model.Class next = (org.omg.mof.model.Class)i.next();
                match = isSubType(next, __ofType);
            };
            return match;
        }
    }

    //NamespaceImpl
}
