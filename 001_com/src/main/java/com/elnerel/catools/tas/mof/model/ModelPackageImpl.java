package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;
import com.elnerel.catools.tas.mof.primitivetypes.PrimitivetypesPackageImpl;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefPackage;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.ArrayList;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidNameException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefStruct;

import org.omg.mof.model.AggregationKind;
import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.AliasTypeClass;
import org.omg.mof.model.Aliases;
import org.omg.mof.model.AssociationClass;
import org.omg.mof.model.AssociationEndClass;
import org.omg.mof.model.AttachesTo;
import org.omg.mof.model.BehavioralFeatureClass;
import org.omg.mof.model.CanRaise;
import org.omg.mof.model.ClassClass;
import org.omg.mof.model.ClassifierClass;
import org.omg.mof.model.CollectionTypeClass;
import org.omg.mof.model.ConstantClass;
import org.omg.mof.model.Constrains;
import org.omg.mof.model.ConstraintClass;
import org.omg.mof.model.Contains;
import org.omg.mof.model.DataTypeClass;
import org.omg.mof.model.DependsOn;
import org.omg.mof.model.DirectionKind;
import org.omg.mof.model.DirectionKindEnum;
import org.omg.mof.model.EnumerationTypeClass;
import org.omg.mof.model.EvaluationKind;
import org.omg.mof.model.EvaluationKindEnum;
import org.omg.mof.model.Exposes;
import org.omg.mof.model.FeatureClass;
import org.omg.mof.model.GeneralizableElementClass;
import org.omg.mof.model.Generalizes;
import org.omg.mof.model.ImportClass;
import org.omg.mof.model.IsOfType;
import org.omg.mof.model.ModelElementClass;
import org.omg.mof.model.ModelPackage;
import org.omg.mof.model.MofAttributeClass;
import org.omg.mof.model.MofExceptionClass;
import org.omg.mof.model.MultiplicityType;
import org.omg.mof.model.NamespaceClass;
import org.omg.mof.model.OperationClass;
import org.omg.mof.model.PackageClass;
import org.omg.mof.model.ParameterClass;
import org.omg.mof.model.PrimitiveTypeClass;
import org.omg.mof.model.ReferenceClass;
import org.omg.mof.model.RefersTo;
import org.omg.mof.model.ScopeKind;
import org.omg.mof.model.ScopeKindEnum;
import org.omg.mof.model.StructuralFeatureClass;
import org.omg.mof.model.StructureFieldClass;
import org.omg.mof.model.StructureTypeClass;
import org.omg.mof.model.TagClass;
import org.omg.mof.model.TypedElementClass;
import org.omg.mof.model.VisibilityKind;
import org.omg.mof.model.VisibilityKindEnum;

/**
 * Package proxy that keeps no fields of its own: the name-to-proxy tables filled by addClass and
 * addAssociation, and the metadata cache reached through getMetaObjects(), all come from the
 * superclass. The metadata builders cast the inherited repository field to TASMofRepository, and
 * getMetaObjectForModelPackage casts it to TASMofRepositoryImpl. With any other repository type
 * those casts throw ClassCastException the first time metadata is requested.
 */
public class ModelPackageImpl extends AbstractRefPackage implements ModelPackage {

	/**
	 * Registers every proxy once, at construction. The typed getters below only look proxies up
	 * again by the same strings, so a key renamed here has to be renamed in its getter as well.
	 * Each proxy is built against the repository returned by mof_getRepository().
	 */
	public ModelPackageImpl(AbstractRepository repository) {
		super(repository);
		addClass("ModelElement", new ModelElementClassImpl(mof_getRepository()));
		addClass("Namespace", new NamespaceClassImpl(mof_getRepository()));
		addClass("GeneralizableElement", new GeneralizableElementClassImpl(mof_getRepository()));
		addClass("TypedElement", new TypedElementClassImpl(mof_getRepository()));
		addClass("Classifier", new ClassifierClassImpl(mof_getRepository()));
		addClass("Class", new ClassClassImpl(mof_getRepository()));
		addClass("DataType", new DataTypeClassImpl(mof_getRepository()));
		addClass("Feature", new FeatureClassImpl(mof_getRepository()));
		addClass("StructuralFeature", new StructuralFeatureClassImpl(mof_getRepository()));
		addClass("MofAttribute", new MofAttributeClassImpl(mof_getRepository()));
		// Looks up the MofAttribute proxy registered just above and registers that same object a
		// second time under Attribute, so both names lead to one proxy. This line has to stay
		// after the MofAttribute registration, because refClass can only return something that has
		// already been added.
		addClass("Attribute", (AbstractRefClass) refClass("MofAttribute"));
		addClass("Reference", new ReferenceClassImpl(mof_getRepository()));
		addClass("BehavioralFeature", new BehavioralFeatureClassImpl(mof_getRepository()));
		addClass("Operation", new OperationClassImpl(mof_getRepository()));
		addClass("MofException", new MofExceptionClassImpl(mof_getRepository()));
		// Same aliasing as for Attribute: the proxy already stored under MofException is also
		// registered as Exception, so it must follow the MofException line.
		addClass("Exception", (AbstractRefClass) refClass("MofException"));
		addClass("Association", new AssociationClassImpl(mof_getRepository()));
		addClass("AssociationEnd", new AssociationEndClassImpl(mof_getRepository()));
		addClass("Package", new PackageClassImpl(mof_getRepository()));
		addClass("Import", new ImportClassImpl(mof_getRepository()));
		addClass("Parameter", new ParameterClassImpl(mof_getRepository()));
		addClass("Constraint", new ConstraintClassImpl(mof_getRepository()));
		addClass("Constant", new ConstantClassImpl(mof_getRepository()));
		addClass("Tag", new TagClassImpl(mof_getRepository()));
		addClass("PrimitiveType", new PrimitiveTypeClassImpl(mof_getRepository()));
		addClass("StructureType", new StructureTypeClassImpl(mof_getRepository()));
		addClass("EnumerationType", new EnumerationTypeClassImpl(mof_getRepository()));
		addClass("AliasType", new AliasTypeClassImpl(mof_getRepository()));
		addClass("CollectionType", new CollectionTypeClassImpl(mof_getRepository()));
		addClass("StructureField", new StructureFieldClassImpl(mof_getRepository()));
		// Associations go into a separate table through addAssociation. The association getters
		// read them back with refAssociation, not with refClass.
		addAssociation("AttachesTo", new AttachesToImpl(mof_getRepository()));
		addAssociation("DependsOn", new DependsOnImpl(mof_getRepository()));
		addAssociation("Contains", new ContainsImpl(mof_getRepository()));
		addAssociation("Generalizes", new GeneralizesImpl(mof_getRepository()));
		addAssociation("Aliases", new AliasesImpl(mof_getRepository()));
		addAssociation("Constrains", new ConstrainsImpl(mof_getRepository()));
		addAssociation("CanRaise", new CanRaiseImpl(mof_getRepository()));
		addAssociation("Exposes", new ExposesImpl(mof_getRepository()));
		addAssociation("RefersTo", new RefersToImpl(mof_getRepository()));
		addAssociation("IsOfType", new IsOfTypeImpl(mof_getRepository()));
	}

	/**
	 * Like every class getter in this group, looks the proxy up by the key used in the constructor
	 * and casts it to the generated interface. Unlike the association getters there is no catch
	 * block, so any lookup failure or ClassCastException reaches the caller unchanged.
	 */
	public ModelElementClass getModelElementClass() {
		return (ModelElementClass) refClass("ModelElement");
	}

	public NamespaceClass getNamespaceClass() {
		return (NamespaceClass) refClass("Namespace");
	}

	public GeneralizableElementClass getGeneralizableElementClass() {
		return (GeneralizableElementClass) refClass("GeneralizableElement");
	}

	public TypedElementClass getTypedElementClass() {
		return (TypedElementClass) refClass("TypedElement");
	}

	public ClassifierClass getClassifierClass() {
		return (ClassifierClass) refClass("Classifier");
	}

	public ClassClass getClassClass() {
		return (ClassClass) refClass("Class");
	}

	public DataTypeClass getDataTypeClass() {
		return (DataTypeClass) refClass("DataType");
	}

	public FeatureClass getFeatureClass() {
		return (FeatureClass) refClass("Feature");
	}

	public StructuralFeatureClass getStructuralFeatureClass() {
		return (StructuralFeatureClass) refClass("StructuralFeature");
	}

	/**
	 * Returns the proxy stored under MofAttribute. Because the constructor registered the same
	 * object as Attribute, refClass("Attribute") yields this very instance too.
	 */
	public MofAttributeClass getMofAttributeClass() {
		return (MofAttributeClass) refClass("MofAttribute");
	}

	public ReferenceClass getReferenceClass() {
		return (ReferenceClass) refClass("Reference");
	}

	public BehavioralFeatureClass getBehavioralFeatureClass() {
		return (BehavioralFeatureClass) refClass("BehavioralFeature");
	}

	public OperationClass getOperationClass() {
		return (OperationClass) refClass("Operation");
	}

	/**
	 * The object returned here is the one the constructor also registered under Exception.
	 */
	public MofExceptionClass getMofExceptionClass() {
		return (MofExceptionClass) refClass("MofException");
	}

	public AssociationClass getAssociationClass() {
		return (AssociationClass) refClass("Association");
	}

	public AssociationEndClass getAssociationEndClass() {
		return (AssociationEndClass) refClass("AssociationEnd");
	}

	public PackageClass getPackageClass() {
		return (PackageClass) refClass("Package");
	}

	public ImportClass getImportClass() {
		return (ImportClass) refClass("Import");
	}

	public ParameterClass getParameterClass() {
		return (ParameterClass) refClass("Parameter");
	}

	public ConstraintClass getConstraintClass() {
		return (ConstraintClass) refClass("Constraint");
	}

	public ConstantClass getConstantClass() {
		return (ConstantClass) refClass("Constant");
	}

	public TagClass getTagClass() {
		return (TagClass) refClass("Tag");
	}

	public PrimitiveTypeClass getPrimitiveTypeClass() {
		return (PrimitiveTypeClass) refClass("PrimitiveType");
	}

	public StructureTypeClass getStructureTypeClass() {
		return (StructureTypeClass) refClass("StructureType");
	}

	public EnumerationTypeClass getEnumerationTypeClass() {
		return (EnumerationTypeClass) refClass("EnumerationType");
	}

	public AliasTypeClass getAliasTypeClass() {
		return (AliasTypeClass) refClass("AliasType");
	}

	public CollectionTypeClass getCollectionTypeClass() {
		return (CollectionTypeClass) refClass("CollectionType");
	}

	public StructureFieldClass getStructureFieldClass() {
		return (StructureFieldClass) refClass("StructureField");
	}

	/**
	 * Reads the association proxy registered as AttachesTo. If refAssociation throws
	 * InvalidCallException, the failure is first reported through internalError and the same
	 * exception is then rethrown, so callers still receive it. Other exceptions, such as a
	 * ClassCastException from the cast, are not caught.
	 */
	public AttachesTo getAttachesTo() {
		try {
			return (AttachesTo) refAssociation("AttachesTo");
		} catch(InvalidCallException ex) {
			internalError("Could not read association", ex);
			// Rethrowing the caught instance keeps its type and its stack trace for the caller;
			// only the report through internalError is added.
			throw ex;
		}
	}

	/**
	 * Same lookup, report and rethrow as getAttachesTo, for the DependsOn proxy. The metadata for
	 * its dependent and provider ends is built separately, by the AE_DependsOn getters.
	 */
	public DependsOn getDependsOn() {
		try {
			return (DependsOn) refAssociation("DependsOn");
		} catch(InvalidCallException ex) {
			internalError("Could not read association", ex);
			throw ex;
		}
	}

	/**
	 * Returns the Contains proxy. Its ends, container and containedElement, are described by
	 * getMetaObjectForAE_Contains__container and getMetaObjectForAE_Contains__containedElement.
	 */
	public Contains getContains() {
		try {
			return (Contains) refAssociation("Contains");
		} catch(InvalidCallException ex) {
			internalError("Could not read association", ex);
			throw ex;
		}
	}

	/**
	 * Returns the Generalizes proxy, which links supertype and subtype ends. A lookup failure is
	 * reported and rethrown exactly as in getAttachesTo.
	 */
	public Generalizes getGeneralizes() {
		try {
			return (Generalizes) refAssociation("Generalizes");
		} catch(InvalidCallException ex) {
			internalError("Could not read association", ex);
			throw ex;
		}
	}

	/**
	 * Returns the Aliases proxy. Its importer and imported ends back the importedNamespace
	 * reference of Import in the metadata.
	 */
	public Aliases getAliases() {
		try {
			return (Aliases) refAssociation("Aliases");
		} catch(InvalidCallException ex) {
			internalError("Could not read association", ex);
			throw ex;
		}
	}

	/**
	 * Returns the Constrains proxy. Its constraint and constrainedElement ends are shared by
	 * ModelElement.constraints and Constraint.constrainedElements in the metadata.
	 */
	public Constrains getConstrains() {
		try {
			return (Constrains) refAssociation("Constrains");
		} catch(InvalidCallException ex) {
			internalError("Could not read association", ex);
			throw ex;
		}
	}

	/**
	 * Returns the CanRaise proxy, whose except end backs Operation.exceptions. Failures are
	 * reported and rethrown as above.
	 */
	public CanRaise getCanRaise() {
		try {
			return (CanRaise) refAssociation("CanRaise");
		} catch(InvalidCallException ex) {
			internalError("Could not read association", ex);
			throw ex;
		}
	}

	/**
	 * Returns the Exposes proxy, whose ends referrer and exposedEnd back Reference.exposedEnd in
	 * the metadata.
	 */
	public Exposes getExposes() {
		try {
			return (Exposes) refAssociation("Exposes");
		} catch(InvalidCallException ex) {
			internalError("Could not read association", ex);
			throw ex;
		}
	}

	/**
	 * Returns the RefersTo proxy, whose ends referent and referencedEnd back
	 * Reference.referencedEnd.
	 */
	public RefersTo getRefersTo() {
		try {
			return (RefersTo) refAssociation("RefersTo");
		} catch(InvalidCallException ex) {
			internalError("Could not read association", ex);
			throw ex;
		}
	}

	/**
	 * Returns the IsOfType proxy, whose type end backs TypedElement.type. Failures are reported
	 * and rethrown as above.
	 */
	public IsOfType getIsOfType() {
		try {
			return (IsOfType) refAssociation("IsOfType");
		} catch(InvalidCallException ex) {
			internalError("Could not read association", ex);
			throw ex;
		}
	}

	/**
	 * Builds a new MultiplicityTypeImpl on every call; nothing is cached or shared between calls.
	 * The values are passed through unchecked, in the order lower, upper, isOrdered, isUnique. The
	 * builders below pass an upper bound of -1, MOF's marker for an unbounded upper limit, for
	 * many-valued features: (0, -1, false, false) means any number of values, unordered and not
	 * unique.
	 */
	public MultiplicityType createMultiplicityType(int __lower, int __upper, boolean __isOrdered, boolean __isUnique) throws JmiException {
		return new MultiplicityTypeImpl(mof_getRepository(), __lower, __upper, __isOrdered, __isUnique);
	}

	/**
	 * Maps a literal string to its VisibilityKindEnum constant by exact, case-sensitive
	 * comparison. Because equals is called on the constant, a null value does not throw
	 * NullPointerException; it falls through to the exception instead. Example: public_vis gives
	 * PUBLIC_VIS, while Public_Vis or null throws InvalidNameException.
	 */
	public VisibilityKind createVisibilityKind(String value) throws JmiException {
		if ("public_vis".equals(value))
			return VisibilityKindEnum.PUBLIC_VIS;
		if ("protected_vis".equals(value))
			return VisibilityKindEnum.PROTECTED_VIS;
		if ("private_vis".equals(value))
			return VisibilityKindEnum.PRIVATE_VIS;
		// The message embeds the rejected value, so a null argument reads as no such literal:
		// null.
		throw new InvalidNameException(value, "no such literal: " + value);
	}

	/**
	 * Accepts exactly two literals, instance_level and class_level, the same two strings that
	 * getMetaObjectForScopeKind adds as labels. Anything else, null included, throws
	 * InvalidNameException.
	 */
	public ScopeKind createScopeKind(String value) throws JmiException {
		if ("instance_level".equals(value))
			return ScopeKindEnum.INSTANCE_LEVEL;
		if ("class_level".equals(value))
			return ScopeKindEnum.CLASS_LEVEL;
		throw new InvalidNameException(value, "no such literal: " + value);
	}

	/**
	 * Accepts none, shared and composite. The literal none is an ordinary value that maps to
	 * AggregationKindEnum.NONE; it does not stand for a missing value.
	 */
	public AggregationKind createAggregationKind(String value) throws JmiException {
		if ("none".equals(value))
			return AggregationKindEnum.NONE;
		if ("shared".equals(value))
			return AggregationKindEnum.SHARED;
		if ("composite".equals(value))
			return AggregationKindEnum.COMPOSITE;
		throw new InvalidNameException(value, "no such literal: " + value);
	}

	/**
	 * Accepts four literals in the order the DirectionKind labels are added below. Example:
	 * inout_dir gives INOUT_DIR, the direction the metadata builders give to every input
	 * parameter, and return_dir gives RETURN_DIR.
	 */
	public DirectionKind createDirectionKind(String value) throws JmiException {
		if ("in_dir".equals(value))
			return DirectionKindEnum.IN_DIR;
		if ("out_dir".equals(value))
			return DirectionKindEnum.OUT_DIR;
		if ("inout_dir".equals(value))
			return DirectionKindEnum.INOUT_DIR;
		if ("return_dir".equals(value))
			return DirectionKindEnum.RETURN_DIR;
		throw new InvalidNameException(value, "no such literal: " + value);
	}

	/**
	 * Accepts immediate and deferred. Any other string, null included, throws InvalidNameException
	 * with the value in its message.
	 */
	public EvaluationKind createEvaluationKind(String value) throws JmiException {
		if ("immediate".equals(value))
			return EvaluationKindEnum.IMMEDIATE;
		if ("deferred".equals(value))
			return EvaluationKindEnum.DEFERRED;
		throw new InvalidNameException(value, "no such literal: " + value);
	}

	/**
	 * Reflective entry point. It first picks the enumeration by its type name, then delegates to
	 * the matching create method, so two different exceptions can come out: InvalidCallException
	 * for an unknown enumeration name and InvalidNameException for an unknown literal. Example:
	 * (DirectionKind, return_dir) gives DirectionKindEnum.RETURN_DIR, while (DirectionKind,
	 * return) throws InvalidNameException from createDirectionKind.
	 */
	public RefEnum refGetEnum(String enumName, String name) {
		if ("VisibilityKind".equals(enumName))
			return createVisibilityKind(name);
		if ("ScopeKind".equals(enumName))
			return createScopeKind(name);
		if ("AggregationKind".equals(enumName))
			return createAggregationKind(name);
		if ("DirectionKind".equals(enumName))
			return createDirectionKind(name);
		if ("EvaluationKind".equals(enumName))
			return createEvaluationKind(name);
		// Reached for any enumeration name outside the five checked above, null included, since
		// each comparison calls equals on the constant.
		throw new InvalidCallException(enumName, null, "no such enum: " + enumName);
	}

	/**
	 * MultiplicityType is the only struct this package can create. The params list is read by
	 * position: 0 is lower, 1 is upper, 2 is isOrdered and 3 is isUnique, cast to Integer and
	 * Boolean and then unboxed. A list shorter than four throws IndexOutOfBoundsException, a wrong
	 * element type throws ClassCastException, and a null element throws NullPointerException on
	 * unboxing; none of these are turned into JMI exceptions. Example: the list [0, -1, false,
	 * false] yields the multiplicity used for requiredElements.
	 */
	public RefStruct refCreateStruct(String structName, List params) {
		if ("MultiplicityType".equals(structName))
			return createMultiplicityType((Integer) params.get(0), (Integer) params.get(1), (Boolean) params.get(2), (Boolean) params.get(3));
		// Any other struct name, null included, is rejected with InvalidCallException.
		throw new InvalidCallException(structName, null, "no such struct: " + structName);
	}

	/**
	 * Returns the Package meta object named Model, building it on the first call. Every top-level
	 * element of the metamodel is later added to its contents. The cache key is ModelPackage
	 * rather than the element name, so this entry cannot collide with the Package class meta
	 * object, which is cached under Package.
	 */
	public org.omg.mof.model.Package getMetaObjectForModelPackage() {
		org.omg.mof.model.Package mo = (org.omg.mof.model.Package) getMetaObjects().get("ModelPackage");
		if (mo == null) {
			List _Model_qualifiedName = new ArrayList();
			    _Model_qualifiedName.add("Model");
			// Created through the PackageClass proxy of the repository's model package. Its
			// qualified name is the single segment Model, and it passes the flag pattern (true,
			// true, false), which differs from the one the class and association builders use.
			mo = mof_getRepository().getMofRepository().getModelPackage().getPackageClass().createPackage(
				"Model",
				_Model_qualifiedName,
				"",
				true,
				true,
				false,
				VisibilityKindEnum.PUBLIC_VIS
			);
			// The object is cached before it is added to the MOF package, so any call that comes
			// back into this getter meanwhile gets this object and does not create a second Model
			// package. The add on the next line casts the repository to TASMofRepositoryImpl,
			// which throws ClassCastException for any other repository type.
			getMetaObjects().put("ModelPackage", mo);
			((TASMofRepositoryImpl) repository).getMetaObjectForMOFPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Returns the Association meta object for AttachesTo, creating it on the first call. Its ends
	 * are not built here: the two AE_AttachesTo getters add themselves to this association's
	 * contents when they are first requested.
	 */
	public org.omg.mof.model.Association getMetaObjectForAttachesTo() {
		org.omg.mof.model.Association mo = (org.omg.mof.model.Association) getMetaObjects().get("AttachesTo");
		if (mo == null) {
			List _AttachesTo_qualifiedName = new ArrayList();
			    _AttachesTo_qualifiedName.add("AttachesTo");
			// Associations get a qualified name of one segment, the bare association name, whereas
			// class meta objects are prefixed with Model.
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationClass().createAssociation(
				"AttachesTo",
				_AttachesTo_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			// The association is cached before it joins the Model package, so its end getters,
			// which call back into this method to reach the association, find it in the cache.
			getMetaObjects().put("AttachesTo", mo);
			// If this is the first metadata request, this call also creates the Model package
			// itself. Whichever metadata is requested first therefore decides the package's
			// position in the MOF package's contents.
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Same lazy pattern for DependsOn. Its ends dependent and provider are attached later by their
	 * own getters, and the provider getter asks for dependent first.
	 */
	public org.omg.mof.model.Association getMetaObjectForDependsOn() {
		org.omg.mof.model.Association mo = (org.omg.mof.model.Association) getMetaObjects().get("DependsOn");
		if (mo == null) {
			List _DependsOn_qualifiedName = new ArrayList();
			    _DependsOn_qualifiedName.add("DependsOn");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationClass().createAssociation(
				"DependsOn",
				_DependsOn_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			// Cached before the add below, like every other element built in this class, so
			// re-entry through the end getters ends at this entry.
			getMetaObjects().put("DependsOn", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Meta object for Contains, the association behind ModelElement.container and
	 * Namespace.contents. The container end is the only end in this class that is built with
	 * composite aggregation.
	 */
	public org.omg.mof.model.Association getMetaObjectForContains() {
		org.omg.mof.model.Association mo = (org.omg.mof.model.Association) getMetaObjects().get("Contains");
		if (mo == null) {
			List _Contains_qualifiedName = new ArrayList();
			    _Contains_qualifiedName.add("Contains");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationClass().createAssociation(
				"Contains",
				_Contains_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Contains", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Meta object for Generalizes, which backs the supertypes reference of GeneralizableElement
	 * through its supertype and subtype ends.
	 */
	public org.omg.mof.model.Association getMetaObjectForGeneralizes() {
		org.omg.mof.model.Association mo = (org.omg.mof.model.Association) getMetaObjects().get("Generalizes");
		if (mo == null) {
			List _Generalizes_qualifiedName = new ArrayList();
			    _Generalizes_qualifiedName.add("Generalizes");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationClass().createAssociation(
				"Generalizes",
				_Generalizes_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Generalizes", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Meta object for Aliases, which backs Import.importedNamespace through its imported and
	 * importer ends.
	 */
	public org.omg.mof.model.Association getMetaObjectForAliases() {
		org.omg.mof.model.Association mo = (org.omg.mof.model.Association) getMetaObjects().get("Aliases");
		if (mo == null) {
			List _Aliases_qualifiedName = new ArrayList();
			    _Aliases_qualifiedName.add("Aliases");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationClass().createAssociation(
				"Aliases",
				_Aliases_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Aliases", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Meta object for Constrains. Its two ends are used in both directions: by
	 * ModelElement.constraints and by Constraint.constrainedElements.
	 */
	public org.omg.mof.model.Association getMetaObjectForConstrains() {
		org.omg.mof.model.Association mo = (org.omg.mof.model.Association) getMetaObjects().get("Constrains");
		if (mo == null) {
			List _Constrains_qualifiedName = new ArrayList();
			    _Constrains_qualifiedName.add("Constrains");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationClass().createAssociation(
				"Constrains",
				_Constrains_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Constrains", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Meta object for CanRaise, which backs Operation.exceptions through its except and operation
	 * ends.
	 */
	public org.omg.mof.model.Association getMetaObjectForCanRaise() {
		org.omg.mof.model.Association mo = (org.omg.mof.model.Association) getMetaObjects().get("CanRaise");
		if (mo == null) {
			List _CanRaise_qualifiedName = new ArrayList();
			    _CanRaise_qualifiedName.add("CanRaise");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationClass().createAssociation(
				"CanRaise",
				_CanRaise_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("CanRaise", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Meta object for Exposes, which backs Reference.exposedEnd through its exposedEnd and
	 * referrer ends.
	 */
	public org.omg.mof.model.Association getMetaObjectForExposes() {
		org.omg.mof.model.Association mo = (org.omg.mof.model.Association) getMetaObjects().get("Exposes");
		if (mo == null) {
			List _Exposes_qualifiedName = new ArrayList();
			    _Exposes_qualifiedName.add("Exposes");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationClass().createAssociation(
				"Exposes",
				_Exposes_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Exposes", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Meta object for RefersTo, which backs Reference.referencedEnd through its referencedEnd and
	 * referent ends.
	 */
	public org.omg.mof.model.Association getMetaObjectForRefersTo() {
		org.omg.mof.model.Association mo = (org.omg.mof.model.Association) getMetaObjects().get("RefersTo");
		if (mo == null) {
			List _RefersTo_qualifiedName = new ArrayList();
			    _RefersTo_qualifiedName.add("RefersTo");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationClass().createAssociation(
				"RefersTo",
				_RefersTo_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("RefersTo", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Meta object for IsOfType, which backs TypedElement.type through its type and typedElements
	 * ends.
	 */
	public org.omg.mof.model.Association getMetaObjectForIsOfType() {
		org.omg.mof.model.Association mo = (org.omg.mof.model.Association) getMetaObjects().get("IsOfType");
		if (mo == null) {
			List _IsOfType_qualifiedName = new ArrayList();
			    _IsOfType_qualifiedName.add("IsOfType");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationClass().createAssociation(
				"IsOfType",
				_IsOfType_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("IsOfType", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Builds the ModelElement class meta object. Its contents are three String attributes, then
	 * three references, then four operations, in that order, and no supertype is added. Several of
	 * these point back to ModelElement: requiredElements and some operation parameters are typed
	 * by it, and Namespace, which the container reference needs, names it as its supertype. All of
	 * these calls end in the cache entry stored right after creation.
	 */
	public org.omg.mof.model.Class getMetaObjectForModelElement() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("ModelElement");
		if (mo == null) {
			List _ModelElement_qualifiedName = new ArrayList();
			    _ModelElement_qualifiedName.add("Model");
			    _ModelElement_qualifiedName.add("ModelElement");
			// Class meta objects get a two-segment qualified name, Model followed by the class
			// name. Associations, enumerations and the MultiplicityType struct get a single
			// segment.
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"ModelElement",
				_ModelElement_qualifiedName,
				"",
				false,
				false,
				true,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			// Cache first. Every self-reference further down in this method resolves through this
			// entry instead of starting a second build.
			getMetaObjects().put("ModelElement", mo);
			// When ModelElement is the first metadata requested, joining the Model package here
			// puts it ahead of everything this build pulls in, such as DependsOn, Namespace and
			// Constraint.
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _name_qualifiedName = new ArrayList();
				    _name_qualifiedName.add("name");
				// Multiplicity (1, 1, false, true) reads as lower 1, upper 1, not ordered, unique:
				// exactly one String name.
				org.omg.mof.model.MofAttribute _name = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"name",
					_name_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				// Attributes are created untyped and typed afterwards. The String meta object
				// comes from the primitive types package, which the repository has to return as a
				// PrimitivetypesPackageImpl for the cast to succeed.
				_name.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
				mo.getContents().add(_name);
				List _qualifiedName_qualifiedName = new ArrayList();
				    _qualifiedName_qualifiedName.add("qualifiedName");
				// Multiplicity (1, -1, true, true) reads as lower 1, unbounded, ordered, unique:
				// one or more String segments in a fixed order. This is the shape of the
				// qualified-name lists built throughout this class, for example Model followed by
				// ModelElement.
				org.omg.mof.model.MofAttribute _qualifiedName = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"qualifiedName",
					_qualifiedName_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						-1,
						true,
						true
					),
					true,
					false
				);
				_qualifiedName.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
				mo.getContents().add(_qualifiedName);
				List _annotation_qualifiedName = new ArrayList();
				    _annotation_qualifiedName.add("annotation");
				// annotation uses the same single-valued String multiplicity as name.
				org.omg.mof.model.MofAttribute _annotation = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"annotation",
					_annotation_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_annotation.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
				mo.getContents().add(_annotation);
				List _requiredElements_qualifiedName = new ArrayList();
				    _requiredElements_qualifiedName.add("requiredElements");
				// Reference with multiplicity (0, -1, false, false): any number of elements,
				// unordered, not unique. Its referenced end is DependsOn's provider end and its
				// exposed end is the dependent end.
				org.omg.mof.model.Reference _requiredElements = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"requiredElements",
					_requiredElements_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						0,
						-1,
						false,
						false
					),
					false
				);
				// Requesting the provider end builds DependsOn and both of its ends if they do not
				// exist yet. The provider getter asks for the dependent end before adding itself,
				// so the association lists dependent before provider. When the provider end is
				// later typed, the call back into this method returns the cached mo.
				_requiredElements.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_DependsOn__provider());
				_requiredElements.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_DependsOn__dependent());
				// A call back into this same getter. It returns the cached mo stored above rather
				// than recursing.
				_requiredElements.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
				mo.getContents().add(_requiredElements);
				List _container_qualifiedName = new ArrayList();
				    _container_qualifiedName.add("container");
				// Multiplicity (0, 1): at most one owning Namespace. The reference rides on
				// Contains, with container as its referenced end and containedElement as its
				// exposed end.
				org.omg.mof.model.Reference _container = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"container",
					_container_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						0,
						1,
						false,
						false
					),
					false
				);
				_container.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Contains__container());
				_container.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Contains__containedElement());
				// This builds Namespace if needed. Its supertype is ModelElement, and that lookup
				// hits the cache entry stored at the top of this method.
				_container.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForNamespace());
				mo.getContents().add(_container);
				List _constraints_qualifiedName = new ArrayList();
				    _constraints_qualifiedName.add("constraints");
				// Reference over Constrains, with constraint as its referenced end and
				// constrainedElement as its exposed end. Constraint.constrainedElements uses the
				// same pair the other way round.
				org.omg.mof.model.Reference _constraints = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"constraints",
					_constraints_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						0,
						-1,
						false,
						false
					),
					false
				);
				_constraints.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Constrains__constraint());
				_constraints.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Constrains__constrainedElement());
				// Typing by Constraint builds that class if needed, and building it in turn nests
				// the EvaluationKind enumeration inside Constraint when its evaluationPolicy
				// attribute is typed.
				_constraints.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForConstraint());
				mo.getContents().add(_constraints);
			}
			{
				// These two holders are reused for every operation in turn. Each operation must be
				// added to mo after all of its parameters are attached and before the variable is
				// reassigned to the next operation; otherwise parameters end up on the wrong
				// operation or an operation is lost.
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
				{
					List _fqName = new ArrayList();
					    _fqName.add("findRequiredElements");
					// Each operation is built in the same steps: create the Operation, create its
					// input parameters with direction INOUT_DIR, then create a return parameter
					// named after the operation plus .Return with direction RETURN_DIR. Every
					// parameter is typed and then added to the operation in that order.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"findRequiredElements",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("kinds");
					// Multiplicity (1, -1, false, true) reads as one or more unique String values,
					// not ordered.
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"kinds",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							-1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("recursive");
					// recursive is a single Boolean input.
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"recursive",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("findRequiredElements.Return");
					// The return parameter is declared (1, 1) and typed by ModelElement.
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"findRequiredElements.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					// Another self-reference, answered from the cache.
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
					__operation.getContents().add(__parameter);
				}
				// Added only after its three parameters are attached; the next block reassigns
				// __operation.
				mo.getContents().add(__operation);
				{
					List _fqName = new ArrayList();
					    _fqName.add("isRequiredBecause");
					// isRequiredBecause takes otherElement (ModelElement) and reason (String) and
					// returns a Boolean.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"isRequiredBecause",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("otherElement");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"otherElement",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("reason");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"reason",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("isRequiredBecause.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"isRequiredBecause.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
					__operation.getContents().add(__parameter);
				}
				mo.getContents().add(__operation);
				{
					List _fqName = new ArrayList();
					    _fqName.add("isFrozen");
					// isFrozen has no input parameter, only a Boolean return.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"isFrozen",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("isFrozen.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"isFrozen.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
					__operation.getContents().add(__parameter);
				}
				mo.getContents().add(__operation);
				{
					List _fqName = new ArrayList();
					    _fqName.add("isVisible");
					// isVisible takes one ModelElement input and returns a Boolean.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"isVisible",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("otherElement");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"otherElement",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("isVisible.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"isVisible.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
					__operation.getContents().add(__parameter);
				}
				// With this add the contents are complete: name, qualifiedName, annotation,
				// requiredElements, container, constraints, then findRequiredElements,
				// isRequiredBecause, isFrozen and isVisible.
				mo.getContents().add(__operation);
			}
		}
		return mo;
	}

	/**
	 * Builds the EnumerationType meta object for VisibilityKind. Its labels public_vis,
	 * protected_vis and private_vis are the exact strings createVisibilityKind accepts, and the
	 * label order follows the add calls.
	 */
	public org.omg.mof.model.EnumerationType getMetaObjectForVisibilityKind() {
		org.omg.mof.model.EnumerationType mo = (org.omg.mof.model.EnumerationType) getMetaObjects().get("VisibilityKind");
		if (mo == null) {
			List _VisibilityKind_qualifiedName = new ArrayList();
			    _VisibilityKind_qualifiedName.add("VisibilityKind");
			// The trailing null is passed as given; labels are not supplied through the create
			// call but added afterwards through getLabels().
			mo = mof_getRepository().getMofRepository().getModelPackage().getEnumerationTypeClass().createEnumerationType(
				"VisibilityKind",
				_VisibilityKind_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				null
			);
			// Cached before the labels are added and before the object joins the Model package.
			getMetaObjects().put("VisibilityKind", mo);
			mo.getLabels().add("public_vis");
			mo.getLabels().add("protected_vis");
			mo.getLabels().add("private_vis");
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Builds the Namespace class meta object: a contents reference, four operations, and then
	 * ModelElement as its supertype. If Namespace is requested first, the supertype call at the
	 * end builds ModelElement, and ModelElement's container reference then finds Namespace already
	 * in the cache.
	 */
	public org.omg.mof.model.Class getMetaObjectForNamespace() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Namespace");
		if (mo == null) {
			List _Namespace_qualifiedName = new ArrayList();
			    _Namespace_qualifiedName.add("Model");
			    _Namespace_qualifiedName.add("Namespace");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Namespace",
				_Namespace_qualifiedName,
				"",
				false,
				false,
				true,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Namespace", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _contents_qualifiedName = new ArrayList();
				    _contents_qualifiedName.add("contents");
				// Multiplicity (0, -1, true, false): any number of elements, ordered, not unique.
				// It is the reverse view of Contains: referenced end containedElement, exposed end
				// container, the opposite pairing to ModelElement.container.
				org.omg.mof.model.Reference _contents = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"contents",
					_contents_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						0,
						-1,
						true,
						false
					),
					false
				);
				// The containedElement getter asks for the container end first, so Contains lists
				// container before containedElement whichever reference is built first.
				_contents.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Contains__containedElement());
				_contents.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Contains__container());
				_contents.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
				mo.getContents().add(_contents);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
				{
					List _fqName = new ArrayList();
					    _fqName.add("lookupElement");
					// lookupElement takes a String name and returns a ModelElement.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"lookupElement",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("name");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"name",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("lookupElement.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"lookupElement.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
					__operation.getContents().add(__parameter);
				}
				mo.getContents().add(__operation);
				{
					List _fqName = new ArrayList();
					    _fqName.add("resolveQualifiedName");
					// resolveQualifiedName takes the qualifiedName list with multiplicity (1, -1,
					// true, true), the same ordered, one-or-more shape as the
					// ModelElement.qualifiedName attribute.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"resolveQualifiedName",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("qualifiedName");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"qualifiedName",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							-1,
							true,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("resolveQualifiedName.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"resolveQualifiedName.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
					__operation.getContents().add(__parameter);
				}
				mo.getContents().add(__operation);
				{
					List _fqName = new ArrayList();
					    _fqName.add("findElementsByType");
					// findElementsByType takes ofType and includeSubtypes. Typing ofType builds
					// Class, which pulls in Classifier and GeneralizableElement;
					// GeneralizableElement's supertype is Namespace, and that call closes on the
					// cache entry stored at the top of this method.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"findElementsByType",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("ofType");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"ofType",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForClass());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("includeSubtypes");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"includeSubtypes",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("findElementsByType.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"findElementsByType.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
					__operation.getContents().add(__parameter);
				}
				mo.getContents().add(__operation);
				{
					List _fqName = new ArrayList();
					    _fqName.add("nameIsValid");
					// nameIsValid takes a String proposedName and returns a Boolean.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"nameIsValid",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("proposedName");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"proposedName",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("nameIsValid.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"nameIsValid.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
					__operation.getContents().add(__parameter);
				}
				mo.getContents().add(__operation);
			}
			// The supertype is linked only after every feature has been added to Namespace.
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * Builds GeneralizableElement: Boolean attributes isRoot, isLeaf and isAbstract, a visibility
	 * attribute typed by VisibilityKind, a supertypes reference over Generalizes, three
	 * operations, and Namespace as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForGeneralizableElement() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("GeneralizableElement");
		if (mo == null) {
			List _GeneralizableElement_qualifiedName = new ArrayList();
			    _GeneralizableElement_qualifiedName.add("Model");
			    _GeneralizableElement_qualifiedName.add("GeneralizableElement");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"GeneralizableElement",
				_GeneralizableElement_qualifiedName,
				"",
				false,
				false,
				true,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("GeneralizableElement", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _isRoot_qualifiedName = new ArrayList();
				    _isRoot_qualifiedName.add("isRoot");
				org.omg.mof.model.MofAttribute _isRoot = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isRoot",
					_isRoot_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isRoot.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isRoot);
				List _isLeaf_qualifiedName = new ArrayList();
				    _isLeaf_qualifiedName.add("isLeaf");
				org.omg.mof.model.MofAttribute _isLeaf = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isLeaf",
					_isLeaf_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isLeaf.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isLeaf);
				List _isAbstract_qualifiedName = new ArrayList();
				    _isAbstract_qualifiedName.add("isAbstract");
				org.omg.mof.model.MofAttribute _isAbstract = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isAbstract",
					_isAbstract_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isAbstract.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isAbstract);
				List _visibility_qualifiedName = new ArrayList();
				    _visibility_qualifiedName.add("visibility");
				org.omg.mof.model.MofAttribute _visibility = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"visibility",
					_visibility_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				// Typing by VisibilityKind builds that enumeration on its first use and adds it to
				// the Model package.
				_visibility.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForVisibilityKind());
				mo.getContents().add(_visibility);
				List _supertypes_qualifiedName = new ArrayList();
				    _supertypes_qualifiedName.add("supertypes");
				// Multiplicity (0, -1, true, false): ordered, not unique. Referenced end
				// supertype, exposed end subtype of Generalizes.
				org.omg.mof.model.Reference _supertypes = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"supertypes",
					_supertypes_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						0,
						-1,
						true,
						false
					),
					false
				);
				// The supertype end's getter does not request the subtype end; the next call adds
				// subtype afterwards, so Generalizes lists supertype first either way.
				_supertypes.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Generalizes__supertype());
				_supertypes.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Generalizes__subtype());
				// Typed by GeneralizableElement itself, which is answered from the cache.
				_supertypes.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForGeneralizableElement());
				mo.getContents().add(_supertypes);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
				{
					List _fqName = new ArrayList();
					    _fqName.add("allSupertypes");
					// allSupertypes has no input and returns a GeneralizableElement.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"allSupertypes",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("allSupertypes.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"allSupertypes.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForGeneralizableElement());
					__operation.getContents().add(__parameter);
				}
				mo.getContents().add(__operation);
				{
					List _fqName = new ArrayList();
					    _fqName.add("lookupElementExtended");
					// lookupElementExtended takes a String name and returns a ModelElement, the
					// same signature as Namespace.lookupElement.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"lookupElementExtended",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("name");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"name",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("lookupElementExtended.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"lookupElementExtended.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
					__operation.getContents().add(__parameter);
				}
				mo.getContents().add(__operation);
				{
					List _fqName = new ArrayList();
					    _fqName.add("findElementsByTypeExtended");
					// findElementsByTypeExtended takes the same parameters as
					// Namespace.findElementsByType, with ofType again typed by Class.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"findElementsByTypeExtended",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("ofType");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"ofType",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForClass());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("includeSubtypes");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"includeSubtypes",
						_fqName,
						"",
						DirectionKindEnum.INOUT_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
					__operation.getContents().add(__parameter);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("findElementsByTypeExtended.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"findElementsByTypeExtended.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
					__operation.getContents().add(__parameter);
				}
				mo.getContents().add(__operation);
			}
			// Namespace may already be cached. If not, it is built here, and its own supertype
			// ModelElement is resolved in turn.
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForNamespace());
		}
		return mo;
	}

	/**
	 * Builds TypedElement: one type reference over IsOfType, and ModelElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForTypedElement() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("TypedElement");
		if (mo == null) {
			List _TypedElement_qualifiedName = new ArrayList();
			    _TypedElement_qualifiedName.add("Model");
			    _TypedElement_qualifiedName.add("TypedElement");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"TypedElement",
				_TypedElement_qualifiedName,
				"",
				false,
				false,
				true,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("TypedElement", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _type_qualifiedName = new ArrayList();
				    _type_qualifiedName.add("type");
				// Multiplicity (1, 1, false, false): exactly one Classifier. Referenced end type,
				// exposed end typedElements.
				org.omg.mof.model.Reference _type = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"type",
					_type_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						false
					),
					false
				);
				_type.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_IsOfType__type());
				_type.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_IsOfType__typedElements());
				// This builds Classifier if needed, and its supertype GeneralizableElement brings
				// in Namespace and ModelElement.
				_type.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForClassifier());
				mo.getContents().add(_type);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * Classifier adds no attributes or operations of its own; the method only creates it and links
	 * GeneralizableElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForClassifier() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Classifier");
		if (mo == null) {
			List _Classifier_qualifiedName = new ArrayList();
			    _Classifier_qualifiedName.add("Model");
			    _Classifier_qualifiedName.add("Classifier");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Classifier",
				_Classifier_qualifiedName,
				"",
				false,
				false,
				true,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Classifier", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForGeneralizableElement());
		}
		return mo;
	}

	/**
	 * Builds Class with a single Boolean attribute, isSingleton, and Classifier as its supertype.
	 * Its third createClass flag is false, as for Attribute, Reference, Operation and most classes
	 * further down, whereas ModelElement, Namespace, GeneralizableElement, TypedElement,
	 * Classifier, DataType, Feature, StructuralFeature and BehavioralFeature pass true.
	 */
	public org.omg.mof.model.Class getMetaObjectForClass() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Class");
		if (mo == null) {
			List _Class_qualifiedName = new ArrayList();
			    _Class_qualifiedName.add("Model");
			    _Class_qualifiedName.add("Class");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Class",
				_Class_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Class", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _isSingleton_qualifiedName = new ArrayList();
				    _isSingleton_qualifiedName.add("isSingleton");
				org.omg.mof.model.MofAttribute _isSingleton = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isSingleton",
					_isSingleton_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isSingleton.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isSingleton);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			// Class is cached before this call, so when Classifier's chain reaches back to Class,
			// for example through GeneralizableElement's ofType parameter, it gets this object.
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForClassifier());
		}
		return mo;
	}

	/**
	 * DataType passes true as its third flag, like Classifier, and has Classifier as its
	 * supertype. PrimitiveType, StructureType, EnumerationType, AliasType and CollectionType all
	 * list it among their supertypes.
	 */
	public org.omg.mof.model.Class getMetaObjectForDataType() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("DataType");
		if (mo == null) {
			List _DataType_qualifiedName = new ArrayList();
			    _DataType_qualifiedName.add("Model");
			    _DataType_qualifiedName.add("DataType");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"DataType",
				_DataType_qualifiedName,
				"",
				false,
				false,
				true,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("DataType", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForClassifier());
		}
		return mo;
	}

	/**
	 * Builds the ScopeKind enumeration with the labels instance_level and then class_level, the
	 * two strings createScopeKind accepts.
	 */
	public org.omg.mof.model.EnumerationType getMetaObjectForScopeKind() {
		org.omg.mof.model.EnumerationType mo = (org.omg.mof.model.EnumerationType) getMetaObjects().get("ScopeKind");
		if (mo == null) {
			List _ScopeKind_qualifiedName = new ArrayList();
			    _ScopeKind_qualifiedName.add("ScopeKind");
			mo = mof_getRepository().getMofRepository().getModelPackage().getEnumerationTypeClass().createEnumerationType(
				"ScopeKind",
				_ScopeKind_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				null
			);
			getMetaObjects().put("ScopeKind", mo);
			mo.getLabels().add("instance_level");
			mo.getLabels().add("class_level");
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Builds Feature: a scope attribute typed by ScopeKind, a visibility attribute typed by
	 * VisibilityKind, and ModelElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForFeature() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Feature");
		if (mo == null) {
			List _Feature_qualifiedName = new ArrayList();
			    _Feature_qualifiedName.add("Model");
			    _Feature_qualifiedName.add("Feature");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Feature",
				_Feature_qualifiedName,
				"",
				false,
				false,
				true,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Feature", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _scope_qualifiedName = new ArrayList();
				    _scope_qualifiedName.add("scope");
				org.omg.mof.model.MofAttribute _scope = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"scope",
					_scope_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				// Typing scope builds the ScopeKind enumeration on its first use and adds it to
				// the Model package.
				_scope.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForScopeKind());
				mo.getContents().add(_scope);
				List _visibility_qualifiedName = new ArrayList();
				    _visibility_qualifiedName.add("visibility");
				org.omg.mof.model.MofAttribute _visibility = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"visibility",
					_visibility_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_visibility.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForVisibilityKind());
				mo.getContents().add(_visibility);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * Builds the StructureType meta object that describes the struct returned by
	 * createMultiplicityType. No supertype is set.
	 */
	public org.omg.mof.model.StructureType getMetaObjectForMultiplicityType() {
		org.omg.mof.model.StructureType mo = (org.omg.mof.model.StructureType) getMetaObjects().get("MultiplicityType");
		if (mo == null) {
			List _MultiplicityType_qualifiedName = new ArrayList();
			    _MultiplicityType_qualifiedName.add("MultiplicityType");
			// The qualified name is the single segment MultiplicityType, and this create call
			// takes no argument after visibility.
			mo = mof_getRepository().getMofRepository().getModelPackage().getStructureTypeClass().createStructureType(
				"MultiplicityType",
				_MultiplicityType_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS
			);
			getMetaObjects().put("MultiplicityType", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				// The fields lower, upper, isOrdered and isUnique are added in the same order in
				// which createMultiplicityType takes its parameters and refCreateStruct reads its
				// list. Keep the three in step when changing any of them.
				List _lower_qualifiedName = new ArrayList();
				    _lower_qualifiedName.add("lower");
				org.omg.mof.model.MofAttribute _lower = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"lower",
					_lower_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				// lower and upper are typed Integer from the primitive types package; isOrdered
				// and isUnique below are typed Boolean.
				_lower.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForInteger());
				mo.getContents().add(_lower);
				List _upper_qualifiedName = new ArrayList();
				    _upper_qualifiedName.add("upper");
				org.omg.mof.model.MofAttribute _upper = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"upper",
					_upper_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_upper.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForInteger());
				mo.getContents().add(_upper);
				List _isOrdered_qualifiedName = new ArrayList();
				    _isOrdered_qualifiedName.add("isOrdered");
				org.omg.mof.model.MofAttribute _isOrdered = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isOrdered",
					_isOrdered_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isOrdered.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isOrdered);
				List _isUnique_qualifiedName = new ArrayList();
				    _isUnique_qualifiedName.add("isUnique");
				org.omg.mof.model.MofAttribute _isUnique = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isUnique",
					_isUnique_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isUnique.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isUnique);
			}
		}
		return mo;
	}

	/**
	 * Builds StructuralFeature: a multiplicity attribute typed by the MultiplicityType struct, a
	 * Boolean isChangeable, and the supertypes TypedElement and then Feature.
	 */
	public org.omg.mof.model.Class getMetaObjectForStructuralFeature() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("StructuralFeature");
		if (mo == null) {
			List _StructuralFeature_qualifiedName = new ArrayList();
			    _StructuralFeature_qualifiedName.add("Model");
			    _StructuralFeature_qualifiedName.add("StructuralFeature");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"StructuralFeature",
				_StructuralFeature_qualifiedName,
				"",
				false,
				false,
				true,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("StructuralFeature", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _multiplicity_qualifiedName = new ArrayList();
				    _multiplicity_qualifiedName.add("multiplicity");
				org.omg.mof.model.MofAttribute _multiplicity = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"multiplicity",
					_multiplicity_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				// Builds the MultiplicityType struct meta object on its first use.
				_multiplicity.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForMultiplicityType());
				mo.getContents().add(_multiplicity);
				List _isChangeable_qualifiedName = new ArrayList();
				    _isChangeable_qualifiedName.add("isChangeable");
				org.omg.mof.model.MofAttribute _isChangeable = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isChangeable",
					_isChangeable_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isChangeable.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isChangeable);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			// Two supertypes, kept in this order in the list: TypedElement first, then Feature.
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTypedElement());
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForFeature());
		}
		return mo;
	}

	/**
	 * Cached under the key MofAttribute but created with the name Attribute and the qualified name
	 * Model, Attribute, mirroring the alias the constructor registers. It has one Boolean
	 * attribute, isDerived, and StructuralFeature as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForMofAttribute() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("MofAttribute");
		if (mo == null) {
			List _Attribute_qualifiedName = new ArrayList();
			    _Attribute_qualifiedName.add("Model");
			    _Attribute_qualifiedName.add("Attribute");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Attribute",
				_Attribute_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			// The cache key is MofAttribute, not the element name Attribute, so lookups must use
			// MofAttribute.
			getMetaObjects().put("MofAttribute", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _isDerived_qualifiedName = new ArrayList();
				    _isDerived_qualifiedName.add("isDerived");
				org.omg.mof.model.MofAttribute _isDerived = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isDerived",
					_isDerived_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isDerived.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isDerived);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForStructuralFeature());
		}
		return mo;
	}

	/**
	 * Builds Reference: two references, exposedEnd and referencedEnd, each (1, 1) and typed by
	 * AssociationEnd, over Exposes and RefersTo respectively; the supertype is StructuralFeature.
	 */
	public org.omg.mof.model.Class getMetaObjectForReference() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Reference");
		if (mo == null) {
			List _Reference_qualifiedName = new ArrayList();
			    _Reference_qualifiedName.add("Model");
			    _Reference_qualifiedName.add("Reference");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Reference",
				_Reference_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Reference", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _exposedEnd_qualifiedName = new ArrayList();
				    _exposedEnd_qualifiedName.add("exposedEnd");
				org.omg.mof.model.Reference _exposedEnd = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"exposedEnd",
					_exposedEnd_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						false
					),
					false
				);
				// The exposedEnd end getter asks for the referrer end first, so Exposes lists
				// referrer before exposedEnd.
				_exposedEnd.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Exposes__exposedEnd());
				_exposedEnd.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Exposes__referrer());
				// Typing by AssociationEnd builds it if needed; its otherEnd operation is typed by
				// AssociationEnd itself and is answered from the cache.
				_exposedEnd.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAssociationEnd());
				mo.getContents().add(_exposedEnd);
				List _referencedEnd_qualifiedName = new ArrayList();
				    _referencedEnd_qualifiedName.add("referencedEnd");
				org.omg.mof.model.Reference _referencedEnd = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"referencedEnd",
					_referencedEnd_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						false
					),
					false
				);
				// The same pairing for RefersTo: the referencedEnd getter asks for referent first,
				// and both ends end up in RefersTo's contents.
				_referencedEnd.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_RefersTo__referencedEnd());
				_referencedEnd.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_RefersTo__referent());
				_referencedEnd.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAssociationEnd());
				mo.getContents().add(_referencedEnd);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForStructuralFeature());
		}
		return mo;
	}

	/**
	 * BehavioralFeature has no features of its own; it links the supertypes Namespace and then
	 * Feature.
	 */
	public org.omg.mof.model.Class getMetaObjectForBehavioralFeature() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("BehavioralFeature");
		if (mo == null) {
			List _BehavioralFeature_qualifiedName = new ArrayList();
			    _BehavioralFeature_qualifiedName.add("Model");
			    _BehavioralFeature_qualifiedName.add("BehavioralFeature");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"BehavioralFeature",
				_BehavioralFeature_qualifiedName,
				"",
				false,
				false,
				true,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("BehavioralFeature", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForNamespace());
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForFeature());
		}
		return mo;
	}

	/**
	 * Builds Operation: a Boolean isQuery attribute, an exceptions reference, and
	 * BehavioralFeature as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForOperation() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Operation");
		if (mo == null) {
			List _Operation_qualifiedName = new ArrayList();
			    _Operation_qualifiedName.add("Model");
			    _Operation_qualifiedName.add("Operation");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Operation",
				_Operation_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Operation", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _isQuery_qualifiedName = new ArrayList();
				    _isQuery_qualifiedName.add("isQuery");
				org.omg.mof.model.MofAttribute _isQuery = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isQuery",
					_isQuery_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isQuery.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isQuery);
				List _exceptions_qualifiedName = new ArrayList();
				    _exceptions_qualifiedName.add("exceptions");
				// Multiplicity (0, -1, true, false): an ordered list of MofException meta objects,
				// not unique, over CanRaise with except as the referenced end and operation as the
				// exposed end.
				org.omg.mof.model.Reference _exceptions = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"exceptions",
					_exceptions_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						0,
						-1,
						true,
						false
					),
					false
				);
				// The except end getter asks for the operation end first; typing that end by
				// Operation returns the object cached in this method.
				_exceptions.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_CanRaise__except());
				_exceptions.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_CanRaise__operation());
				// Builds MofException if needed; its supertype BehavioralFeature is usually cached
				// already by the time this runs.
				_exceptions.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForMofException());
				mo.getContents().add(_exceptions);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForBehavioralFeature());
		}
		return mo;
	}

	/**
	 * Cached under MofException but named Exception, with the qualified name Model, Exception,
	 * matching the Exception alias in the constructor. It adds no features and has
	 * BehavioralFeature as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForMofException() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("MofException");
		if (mo == null) {
			List _Exception_qualifiedName = new ArrayList();
			    _Exception_qualifiedName.add("Model");
			    _Exception_qualifiedName.add("Exception");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Exception",
				_Exception_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("MofException", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForBehavioralFeature());
		}
		return mo;
	}

	/**
	 * Builds Association: one Boolean isDerived attribute and Classifier as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForAssociation() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Association");
		if (mo == null) {
			List _Association_qualifiedName = new ArrayList();
			    _Association_qualifiedName.add("Model");
			    _Association_qualifiedName.add("Association");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Association",
				_Association_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Association", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _isDerived_qualifiedName = new ArrayList();
				    _isDerived_qualifiedName.add("isDerived");
				org.omg.mof.model.MofAttribute _isDerived = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isDerived",
					_isDerived_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isDerived.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isDerived);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForClassifier());
		}
		return mo;
	}

	/**
	 * Builds the AggregationKind enumeration with the labels none, shared and composite, the
	 * strings createAggregationKind accepts.
	 */
	public org.omg.mof.model.EnumerationType getMetaObjectForAggregationKind() {
		org.omg.mof.model.EnumerationType mo = (org.omg.mof.model.EnumerationType) getMetaObjects().get("AggregationKind");
		if (mo == null) {
			List _AggregationKind_qualifiedName = new ArrayList();
			    _AggregationKind_qualifiedName.add("AggregationKind");
			mo = mof_getRepository().getMofRepository().getModelPackage().getEnumerationTypeClass().createEnumerationType(
				"AggregationKind",
				_AggregationKind_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				null
			);
			getMetaObjects().put("AggregationKind", mo);
			mo.getLabels().add("none");
			mo.getLabels().add("shared");
			mo.getLabels().add("composite");
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Builds AssociationEnd: the attributes isNavigable, aggregation, multiplicity and
	 * isChangeable, an otherEnd operation, and TypedElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForAssociationEnd() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("AssociationEnd");
		if (mo == null) {
			List _AssociationEnd_qualifiedName = new ArrayList();
			    _AssociationEnd_qualifiedName.add("Model");
			    _AssociationEnd_qualifiedName.add("AssociationEnd");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"AssociationEnd",
				_AssociationEnd_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("AssociationEnd", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _isNavigable_qualifiedName = new ArrayList();
				    _isNavigable_qualifiedName.add("isNavigable");
				org.omg.mof.model.MofAttribute _isNavigable = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isNavigable",
					_isNavigable_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isNavigable.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isNavigable);
				List _aggregation_qualifiedName = new ArrayList();
				    _aggregation_qualifiedName.add("aggregation");
				org.omg.mof.model.MofAttribute _aggregation = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"aggregation",
					_aggregation_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				// Typing aggregation builds the AggregationKind enumeration on its first use.
				_aggregation.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAggregationKind());
				mo.getContents().add(_aggregation);
				List _multiplicity_qualifiedName = new ArrayList();
				    _multiplicity_qualifiedName.add("multiplicity");
				org.omg.mof.model.MofAttribute _multiplicity = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"multiplicity",
					_multiplicity_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_multiplicity.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForMultiplicityType());
				mo.getContents().add(_multiplicity);
				List _isChangeable_qualifiedName = new ArrayList();
				    _isChangeable_qualifiedName.add("isChangeable");
				org.omg.mof.model.MofAttribute _isChangeable = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isChangeable",
					_isChangeable_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isChangeable.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isChangeable);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
				{
					List _fqName = new ArrayList();
					    _fqName.add("otherEnd");
					// otherEnd has no input and returns an AssociationEnd, a self-reference
					// answered from the cache.
					__operation = mof_getRepository().getMofRepository().getModelPackage().getOperationClass().createOperation(
						"otherEnd",
						_fqName,
						"",
						ScopeKindEnum.INSTANCE_LEVEL,
						VisibilityKindEnum.PUBLIC_VIS,
						false
					);
				}
				{
					List _fqName = new ArrayList();
					    _fqName.add("otherEnd.Return");
					__parameter = mof_getRepository().getMofRepository().getModelPackage().getParameterClass().createParameter(
						"otherEnd.Return",
						_fqName,
						"",
						DirectionKindEnum.RETURN_DIR,
						mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
							1,
							1,
							false,
							true
						)
					);
					__parameter.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAssociationEnd());
					__operation.getContents().add(__parameter);
				}
				mo.getContents().add(__operation);
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTypedElement());
		}
		return mo;
	}

	/**
	 * Package adds no features; it only links GeneralizableElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForPackage() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Package");
		if (mo == null) {
			List _Package_qualifiedName = new ArrayList();
			    _Package_qualifiedName.add("Model");
			    _Package_qualifiedName.add("Package");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Package",
				_Package_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Package", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForGeneralizableElement());
		}
		return mo;
	}

	/**
	 * Builds Import: a visibility attribute, a Boolean isClustered, an importedNamespace
	 * reference, and ModelElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForImport() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Import");
		if (mo == null) {
			List _Import_qualifiedName = new ArrayList();
			    _Import_qualifiedName.add("Model");
			    _Import_qualifiedName.add("Import");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Import",
				_Import_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Import", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _visibility_qualifiedName = new ArrayList();
				    _visibility_qualifiedName.add("visibility");
				org.omg.mof.model.MofAttribute _visibility = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"visibility",
					_visibility_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_visibility.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForVisibilityKind());
				mo.getContents().add(_visibility);
				List _isClustered_qualifiedName = new ArrayList();
				    _isClustered_qualifiedName.add("isClustered");
				org.omg.mof.model.MofAttribute _isClustered = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"isClustered",
					_isClustered_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_isClustered.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForBoolean());
				mo.getContents().add(_isClustered);
				List _importedNamespace_qualifiedName = new ArrayList();
				    _importedNamespace_qualifiedName.add("importedNamespace");
				// Multiplicity (1, 1): exactly one Namespace, over Aliases with imported as the
				// referenced end and importer as the exposed end.
				org.omg.mof.model.Reference _importedNamespace = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"importedNamespace",
					_importedNamespace_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						false
					),
					false
				);
				// The imported end getter asks for the importer end first; that end is typed by
				// Import, which is answered from the cache.
				_importedNamespace.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Aliases__imported());
				_importedNamespace.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Aliases__importer());
				_importedNamespace.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForNamespace());
				mo.getContents().add(_importedNamespace);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * Builds DirectionKind with the labels in_dir, out_dir, inout_dir and return_dir, in the order
	 * createDirectionKind checks them.
	 */
	public org.omg.mof.model.EnumerationType getMetaObjectForDirectionKind() {
		org.omg.mof.model.EnumerationType mo = (org.omg.mof.model.EnumerationType) getMetaObjects().get("DirectionKind");
		if (mo == null) {
			List _DirectionKind_qualifiedName = new ArrayList();
			    _DirectionKind_qualifiedName.add("DirectionKind");
			mo = mof_getRepository().getMofRepository().getModelPackage().getEnumerationTypeClass().createEnumerationType(
				"DirectionKind",
				_DirectionKind_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				null
			);
			getMetaObjects().put("DirectionKind", mo);
			mo.getLabels().add("in_dir");
			mo.getLabels().add("out_dir");
			mo.getLabels().add("inout_dir");
			mo.getLabels().add("return_dir");
			getMetaObjectForModelPackage().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Builds Parameter: a direction attribute typed by DirectionKind, a multiplicity attribute
	 * typed by the struct, and TypedElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForParameter() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Parameter");
		if (mo == null) {
			List _Parameter_qualifiedName = new ArrayList();
			    _Parameter_qualifiedName.add("Model");
			    _Parameter_qualifiedName.add("Parameter");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Parameter",
				_Parameter_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Parameter", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _direction_qualifiedName = new ArrayList();
				    _direction_qualifiedName.add("direction");
				org.omg.mof.model.MofAttribute _direction = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"direction",
					_direction_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_direction.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForDirectionKind());
				mo.getContents().add(_direction);
				List _multiplicity_qualifiedName = new ArrayList();
				    _multiplicity_qualifiedName.add("multiplicity");
				org.omg.mof.model.MofAttribute _multiplicity = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"multiplicity",
					_multiplicity_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_multiplicity.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForMultiplicityType());
				mo.getContents().add(_multiplicity);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTypedElement());
		}
		return mo;
	}

	/**
	 * Builds Constraint: the String attributes expression and language, an evaluationPolicy
	 * attribute, a constrainedElements reference, and ModelElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForConstraint() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Constraint");
		if (mo == null) {
			List _Constraint_qualifiedName = new ArrayList();
			    _Constraint_qualifiedName.add("Model");
			    _Constraint_qualifiedName.add("Constraint");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Constraint",
				_Constraint_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Constraint", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _expression_qualifiedName = new ArrayList();
				    _expression_qualifiedName.add("expression");
				org.omg.mof.model.MofAttribute _expression = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"expression",
					_expression_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_expression.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
				mo.getContents().add(_expression);
				List _language_qualifiedName = new ArrayList();
				    _language_qualifiedName.add("language");
				org.omg.mof.model.MofAttribute _language = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"language",
					_language_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_language.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
				mo.getContents().add(_language);
				List _evaluationPolicy_qualifiedName = new ArrayList();
				    _evaluationPolicy_qualifiedName.add("evaluationPolicy");
				org.omg.mof.model.MofAttribute _evaluationPolicy = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"evaluationPolicy",
					_evaluationPolicy_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				// Typing evaluationPolicy builds EvaluationKind, which nests itself inside this
				// Constraint meta object. That works because Constraint was cached before its
				// features were filled in.
				_evaluationPolicy.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForEvaluationKind());
				mo.getContents().add(_evaluationPolicy);
				List _constrainedElements_qualifiedName = new ArrayList();
				    _constrainedElements_qualifiedName.add("constrainedElements");
				// Multiplicity (1, -1, false, false): at least one element. Referenced end
				// constrainedElement, exposed end constraint, the reverse of
				// ModelElement.constraints.
				org.omg.mof.model.Reference _constrainedElements = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"constrainedElements",
					_constrainedElements_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						-1,
						false,
						false
					),
					false
				);
				_constrainedElements.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Constrains__constrainedElement());
				_constrainedElements.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Constrains__constraint());
				_constrainedElements.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
				mo.getContents().add(_constrainedElements);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * Unlike the other enumerations, EvaluationKind is added to the Constraint class's contents
	 * rather than to the Model package.
	 */
	public org.omg.mof.model.EnumerationType getMetaObjectForEvaluationKind() {
		org.omg.mof.model.EnumerationType mo = (org.omg.mof.model.EnumerationType) getMetaObjects().get("EvaluationKind");
		if (mo == null) {
			List _EvaluationKind_qualifiedName = new ArrayList();
			    _EvaluationKind_qualifiedName.add("EvaluationKind");
			mo = mof_getRepository().getMofRepository().getModelPackage().getEnumerationTypeClass().createEnumerationType(
				"EvaluationKind",
				_EvaluationKind_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				null
			);
			getMetaObjects().put("EvaluationKind", mo);
			mo.getLabels().add("immediate");
			mo.getLabels().add("deferred");
			// Asking for Constraint here builds it if needed. Constraint's evaluationPolicy then
			// finds EvaluationKind in the cache, because it was stored just above.
			getMetaObjectForConstraint().getContents().add(mo);
		}
		return mo;
	}

	/**
	 * Builds Constant: a single String value attribute and TypedElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForConstant() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Constant");
		if (mo == null) {
			List _Constant_qualifiedName = new ArrayList();
			    _Constant_qualifiedName.add("Model");
			    _Constant_qualifiedName.add("Constant");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Constant",
				_Constant_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Constant", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _value_qualifiedName = new ArrayList();
				    _value_qualifiedName.add("value");
				org.omg.mof.model.MofAttribute _value = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"value",
					_value_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_value.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
				mo.getContents().add(_value);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTypedElement());
		}
		return mo;
	}

	/**
	 * Builds Tag: a String tagId, a values attribute, an elements reference over AttachesTo, and
	 * ModelElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForTag() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("Tag");
		if (mo == null) {
			List _Tag_qualifiedName = new ArrayList();
			    _Tag_qualifiedName.add("Model");
			    _Tag_qualifiedName.add("Tag");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"Tag",
				_Tag_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("Tag", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _tagId_qualifiedName = new ArrayList();
				    _tagId_qualifiedName.add("tagId");
				org.omg.mof.model.MofAttribute _tagId = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"tagId",
					_tagId_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_tagId.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
				mo.getContents().add(_tagId);
				List _values_qualifiedName = new ArrayList();
				    _values_qualifiedName.add("values");
				// Multiplicity (0, -1, true, true): any number of String values, ordered and
				// unique.
				org.omg.mof.model.MofAttribute _values = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"values",
					_values_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						0,
						-1,
						true,
						true
					),
					true,
					false
				);
				_values.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
				mo.getContents().add(_values);
				List _elements_qualifiedName = new ArrayList();
				    _elements_qualifiedName.add("elements");
				// Multiplicity (1, -1, false, false): a tag is attached to at least one
				// ModelElement. Referenced end modelElement, exposed end tag.
				org.omg.mof.model.Reference _elements = mof_getRepository().getMofRepository().getModelPackage().getReferenceClass().createReference(
					"elements",
					_elements_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						-1,
						false,
						false
					),
					false
				);
				// The modelElement end is created without a partner call, while the tag end getter
				// asks for modelElement first, so AttachesTo lists modelElement before tag in
				// either case.
				_elements.setReferencedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_AttachesTo__modelElement());
				_elements.setExposedEnd(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_AttachesTo__tag());
				_elements.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
				mo.getContents().add(_elements);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * PrimitiveType adds no features and has DataType as its supertype. The String, Boolean and
	 * Integer types used for attributes in this class come from the primitive types package, not
	 * from this builder.
	 */
	public org.omg.mof.model.Class getMetaObjectForPrimitiveType() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("PrimitiveType");
		if (mo == null) {
			List _PrimitiveType_qualifiedName = new ArrayList();
			    _PrimitiveType_qualifiedName.add("Model");
			    _PrimitiveType_qualifiedName.add("PrimitiveType");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"PrimitiveType",
				_PrimitiveType_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("PrimitiveType", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForDataType());
		}
		return mo;
	}

	/**
	 * StructureType adds no features here and has DataType as its supertype; the MultiplicityType
	 * meta object built above is created through this class's proxy.
	 */
	public org.omg.mof.model.Class getMetaObjectForStructureType() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("StructureType");
		if (mo == null) {
			List _StructureType_qualifiedName = new ArrayList();
			    _StructureType_qualifiedName.add("Model");
			    _StructureType_qualifiedName.add("StructureType");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"StructureType",
				_StructureType_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("StructureType", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForDataType());
		}
		return mo;
	}

	/**
	 * Builds EnumerationType with a labels attribute of multiplicity (1, -1, true, true): one or
	 * more String labels, ordered and unique. This is the list the enumeration builders fill
	 * through getLabels().
	 */
	public org.omg.mof.model.Class getMetaObjectForEnumerationType() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("EnumerationType");
		if (mo == null) {
			List _EnumerationType_qualifiedName = new ArrayList();
			    _EnumerationType_qualifiedName.add("Model");
			    _EnumerationType_qualifiedName.add("EnumerationType");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"EnumerationType",
				_EnumerationType_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("EnumerationType", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _labels_qualifiedName = new ArrayList();
				    _labels_qualifiedName.add("labels");
				org.omg.mof.model.MofAttribute _labels = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"labels",
					_labels_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						-1,
						true,
						true
					),
					true,
					false
				);
				_labels.setType(((PrimitivetypesPackageImpl) (((TASMofRepository) repository).getPrimitivetypesPackage())).getMetaObjectForString());
				mo.getContents().add(_labels);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForDataType());
		}
		return mo;
	}

	/**
	 * AliasType lists two supertypes, DataType first and then TypedElement.
	 */
	public org.omg.mof.model.Class getMetaObjectForAliasType() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("AliasType");
		if (mo == null) {
			List _AliasType_qualifiedName = new ArrayList();
			    _AliasType_qualifiedName.add("Model");
			    _AliasType_qualifiedName.add("AliasType");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"AliasType",
				_AliasType_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("AliasType", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForDataType());
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTypedElement());
		}
		return mo;
	}

	/**
	 * CollectionType has a multiplicity attribute and lists its supertypes in the order
	 * TypedElement, then DataType, the opposite order to AliasType.
	 */
	public org.omg.mof.model.Class getMetaObjectForCollectionType() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("CollectionType");
		if (mo == null) {
			List _CollectionType_qualifiedName = new ArrayList();
			    _CollectionType_qualifiedName.add("Model");
			    _CollectionType_qualifiedName.add("CollectionType");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"CollectionType",
				_CollectionType_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("CollectionType", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
				List _multiplicity_qualifiedName = new ArrayList();
				    _multiplicity_qualifiedName.add("multiplicity");
				org.omg.mof.model.MofAttribute _multiplicity = mof_getRepository().getMofRepository().getModelPackage().getMofAttributeClass().createMofAttribute(
					"multiplicity",
					_multiplicity_qualifiedName,
					"",
					ScopeKindEnum.INSTANCE_LEVEL,
					VisibilityKindEnum.PUBLIC_VIS,
					mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
						1,
						1,
						false,
						true
					),
					true,
					false
				);
				_multiplicity.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForMultiplicityType());
				mo.getContents().add(_multiplicity);
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTypedElement());
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForDataType());
		}
		return mo;
	}

	/**
	 * StructureField adds no features and has TypedElement as its supertype.
	 */
	public org.omg.mof.model.Class getMetaObjectForStructureField() {
		org.omg.mof.model.Class mo = (org.omg.mof.model.Class) getMetaObjects().get("StructureField");
		if (mo == null) {
			List _StructureField_qualifiedName = new ArrayList();
			    _StructureField_qualifiedName.add("Model");
			    _StructureField_qualifiedName.add("StructureField");
			mo = mof_getRepository().getMofRepository().getModelPackage().getClassClass().createClass(
				"StructureField",
				_StructureField_qualifiedName,
				"",
				false,
				false,
				false,
				VisibilityKindEnum.PUBLIC_VIS,
				false
			);
			getMetaObjects().put("StructureField", mo);
			getMetaObjectForModelPackage().getContents().add(mo);
			{
				List _fqName = null;
			}
			{
				org.omg.mof.model.Operation __operation = null;
				org.omg.mof.model.Parameter __parameter = null;
			}
			mo.getSupertypes().add(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTypedElement());
		}
		return mo;
	}

	/**
	 * Builds the modelElement end of AttachesTo with multiplicity (1, -1, false, false) and
	 * aggregation NONE. It is created, cached, added to the AttachesTo association (built if
	 * needed), and typed only at the end. Across all end getters, the first boolean is true for
	 * every end that some Reference in this class names as its referenced end, and false for the
	 * others, such as tag.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_AttachesTo__modelElement() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_AttachesTo__modelElement");
		if (mo == null) {
			List _modelElement_qualifiedName = new ArrayList();
			    _modelElement_qualifiedName.add("modelElement");
			// Association ends use the bare end name as their one-segment qualified name.
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"modelElement",
				_modelElement_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					1,
					-1,
					false,
					false
				),
				false
			);
			// Cached before it joins AttachesTo, so building the association and the Model package
			// cannot start a second copy of this end.
			getMetaObjects().put("AE_AttachesTo__modelElement", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAttachesTo().getContents().add(mo);
			// Typed last: if ModelElement is not built yet, its whole graph is built here while
			// this end is already cached.
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * Builds the tag end: multiplicity (0, -1, true, false), ordered and not unique, with the
	 * first boolean false.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_AttachesTo__tag() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_AttachesTo__tag");
		if (mo == null) {
			List _tag_qualifiedName = new ArrayList();
			    _tag_qualifiedName.add("tag");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"tag",
				_tag_qualifiedName,
				"",
				false,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					true,
					false
				),
				false
			);
			// Cached first. The call that follows asks for the modelElement end, so that end joins
			// AttachesTo before this one; typing by Tag comes last.
			getMetaObjects().put("AE_AttachesTo__tag", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_AttachesTo__modelElement();
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAttachesTo().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTag());
		}
		return mo;
	}

	/**
	 * Builds the dependent end with multiplicity (0, -1, true, false). It joins DependsOn
	 * directly, without a partner call, which is why the provider getter can place it first.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_DependsOn__dependent() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_DependsOn__dependent");
		if (mo == null) {
			List _dependent_qualifiedName = new ArrayList();
			    _dependent_qualifiedName.add("dependent");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"dependent",
				_dependent_qualifiedName,
				"",
				false,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					true,
					false
				),
				false
			);
			getMetaObjects().put("AE_DependsOn__dependent", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForDependsOn().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * Builds the provider end with multiplicity (0, -1, false, false), the end that
	 * ModelElement.requiredElements references.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_DependsOn__provider() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_DependsOn__provider");
		if (mo == null) {
			List _provider_qualifiedName = new ArrayList();
			    _provider_qualifiedName.add("provider");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"provider",
				_provider_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					false,
					false
				),
				false
			);
			// Requests dependent before adding itself, so DependsOn holds dependent and then
			// provider.
			getMetaObjects().put("AE_DependsOn__provider", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_DependsOn__dependent();
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForDependsOn().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * The container end is the only end built here with AggregationKindEnum.COMPOSITE. Its
	 * multiplicity (0, 1) allows at most one containing Namespace.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_Contains__container() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_Contains__container");
		if (mo == null) {
			List _container_qualifiedName = new ArrayList();
			    _container_qualifiedName.add("container");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"container",
				_container_qualifiedName,
				"",
				true,
				AggregationKindEnum.COMPOSITE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_Contains__container", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForContains().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForNamespace());
		}
		return mo;
	}

	/**
	 * Builds the containedElement end with multiplicity (0, -1, true, false) and aggregation NONE;
	 * its getter requests the container end before adding itself.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_Contains__containedElement() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_Contains__containedElement");
		if (mo == null) {
			List _containedElement_qualifiedName = new ArrayList();
			    _containedElement_qualifiedName.add("containedElement");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"containedElement",
				_containedElement_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					true,
					false
				),
				false
			);
			getMetaObjects().put("AE_Contains__containedElement", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Contains__container();
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForContains().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * Builds the supertype end with multiplicity (0, -1, true, false). It is added to Generalizes
	 * without any partner call.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_Generalizes__supertype() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_Generalizes__supertype");
		if (mo == null) {
			List _supertype_qualifiedName = new ArrayList();
			    _supertype_qualifiedName.add("supertype");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"supertype",
				_supertype_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					true,
					false
				),
				false
			);
			getMetaObjects().put("AE_Generalizes__supertype", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForGeneralizes().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForGeneralizableElement());
		}
		return mo;
	}

	/**
	 * Builds the subtype end with multiplicity (0, -1, false, false). Its getter asks for the
	 * supertype end first, then joins Generalizes.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_Generalizes__subtype() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_Generalizes__subtype");
		if (mo == null) {
			List _subtype_qualifiedName = new ArrayList();
			    _subtype_qualifiedName.add("subtype");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"subtype",
				_subtype_qualifiedName,
				"",
				false,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_Generalizes__subtype", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Generalizes__supertype();
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForGeneralizes().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForGeneralizableElement());
		}
		return mo;
	}

	/**
	 * Builds the importer end with multiplicity (0, -1, false, false), typed by Import, and adds
	 * it straight to Aliases.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_Aliases__importer() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_Aliases__importer");
		if (mo == null) {
			List _importer_qualifiedName = new ArrayList();
			    _importer_qualifiedName.add("importer");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"importer",
				_importer_qualifiedName,
				"",
				false,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_Aliases__importer", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAliases().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForImport());
		}
		return mo;
	}

	/**
	 * Builds the imported end with multiplicity (1, 1), typed by Namespace. Its getter requests
	 * importer first so Aliases lists importer before imported.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_Aliases__imported() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_Aliases__imported");
		if (mo == null) {
			List _imported_qualifiedName = new ArrayList();
			    _imported_qualifiedName.add("imported");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"imported",
				_imported_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					1,
					1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_Aliases__imported", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Aliases__importer();
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAliases().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForNamespace());
		}
		return mo;
	}

	/**
	 * Builds the constraint end with multiplicity (0, -1, false, false), typed by Constraint, and
	 * adds it straight to Constrains.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_Constrains__constraint() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_Constrains__constraint");
		if (mo == null) {
			List _constraint_qualifiedName = new ArrayList();
			    _constraint_qualifiedName.add("constraint");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"constraint",
				_constraint_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_Constrains__constraint", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForConstrains().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForConstraint());
		}
		return mo;
	}

	/**
	 * Builds the constrainedElement end with multiplicity (1, -1, false, false); its getter
	 * requests the constraint end first and types this end by ModelElement.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_Constrains__constrainedElement() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_Constrains__constrainedElement");
		if (mo == null) {
			List _constrainedElement_qualifiedName = new ArrayList();
			    _constrainedElement_qualifiedName.add("constrainedElement");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"constrainedElement",
				_constrainedElement_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					1,
					-1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_Constrains__constrainedElement", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Constrains__constraint();
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForConstrains().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement());
		}
		return mo;
	}

	/**
	 * Builds the operation end of CanRaise with multiplicity (0, -1, false, false), typed by
	 * Operation.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_CanRaise__operation() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_CanRaise__operation");
		if (mo == null) {
			List _operation_qualifiedName = new ArrayList();
			    _operation_qualifiedName.add("operation");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"operation",
				_operation_qualifiedName,
				"",
				false,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_CanRaise__operation", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForCanRaise().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForOperation());
		}
		return mo;
	}

	/**
	 * Builds the except end with multiplicity (0, -1, true, false), ordered. Its getter requests
	 * the operation end first, then types this end by MofException.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_CanRaise__except() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_CanRaise__except");
		if (mo == null) {
			List _except_qualifiedName = new ArrayList();
			    _except_qualifiedName.add("except");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"except",
				_except_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					true,
					false
				),
				false
			);
			getMetaObjects().put("AE_CanRaise__except", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_CanRaise__operation();
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForCanRaise().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForMofException());
		}
		return mo;
	}

	/**
	 * Builds the referrer end with multiplicity (0, -1, false, false), typed by Reference, and
	 * adds it straight to Exposes.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_Exposes__referrer() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_Exposes__referrer");
		if (mo == null) {
			List _referrer_qualifiedName = new ArrayList();
			    _referrer_qualifiedName.add("referrer");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"referrer",
				_referrer_qualifiedName,
				"",
				false,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_Exposes__referrer", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForExposes().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForReference());
		}
		return mo;
	}

	/**
	 * Builds the exposedEnd end with multiplicity (1, 1); its getter requests referrer first and
	 * types this end by AssociationEnd.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_Exposes__exposedEnd() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_Exposes__exposedEnd");
		if (mo == null) {
			List _exposedEnd_qualifiedName = new ArrayList();
			    _exposedEnd_qualifiedName.add("exposedEnd");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"exposedEnd",
				_exposedEnd_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					1,
					1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_Exposes__exposedEnd", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_Exposes__referrer();
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForExposes().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAssociationEnd());
		}
		return mo;
	}

	/**
	 * Builds the referent end with multiplicity (0, -1, false, false), typed by Reference, and
	 * adds it straight to RefersTo.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_RefersTo__referent() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_RefersTo__referent");
		if (mo == null) {
			List _referent_qualifiedName = new ArrayList();
			    _referent_qualifiedName.add("referent");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"referent",
				_referent_qualifiedName,
				"",
				false,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_RefersTo__referent", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForRefersTo().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForReference());
		}
		return mo;
	}

	/**
	 * Builds the referencedEnd end with multiplicity (1, 1); its getter requests referent first
	 * and types this end by AssociationEnd.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_RefersTo__referencedEnd() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_RefersTo__referencedEnd");
		if (mo == null) {
			List _referencedEnd_qualifiedName = new ArrayList();
			    _referencedEnd_qualifiedName.add("referencedEnd");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"referencedEnd",
				_referencedEnd_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					1,
					1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_RefersTo__referencedEnd", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_RefersTo__referent();
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForRefersTo().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAssociationEnd());
		}
		return mo;
	}

	/**
	 * Builds the type end with multiplicity (1, 1), typed by Classifier, and adds it straight to
	 * IsOfType.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_IsOfType__type() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_IsOfType__type");
		if (mo == null) {
			List _type_qualifiedName = new ArrayList();
			    _type_qualifiedName.add("type");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"type",
				_type_qualifiedName,
				"",
				true,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					1,
					1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_IsOfType__type", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForIsOfType().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForClassifier());
		}
		return mo;
	}

	/**
	 * Builds the typedElements end with multiplicity (0, -1, false, false); its getter requests
	 * the type end first and types this end by TypedElement.
	 */
	public org.omg.mof.model.AssociationEnd getMetaObjectForAE_IsOfType__typedElements() {
		org.omg.mof.model.AssociationEnd mo = (org.omg.mof.model.AssociationEnd) getMetaObjects().get("AE_IsOfType__typedElements");
		if (mo == null) {
			List _typedElements_qualifiedName = new ArrayList();
			    _typedElements_qualifiedName.add("typedElements");
			mo = mof_getRepository().getMofRepository().getModelPackage().getAssociationEndClass().createAssociationEnd(
				"typedElements",
				_typedElements_qualifiedName,
				"",
				false,
				AggregationKindEnum.NONE,
				mof_getRepository().getMofRepository().getModelPackage().createMultiplicityType(
					0,
					-1,
					false,
					false
				),
				false
			);
			getMetaObjects().put("AE_IsOfType__typedElements", mo);
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForAE_IsOfType__type();
			((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForIsOfType().getContents().add(mo);
			mo.setType(((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTypedElement());
		}
		return mo;
	}

	/**
	 * The reflective meta object of this package is the Model Package meta object. The first call
	 * builds and registers it, and later calls return the cached object. This call does not by
	 * itself build the classes, enumerations or associations inside the package; each of those is
	 * built by its own getter.
	 */
	public RefObject refMetaObject() {
		return getMetaObjectForModelPackage();
	}
}
