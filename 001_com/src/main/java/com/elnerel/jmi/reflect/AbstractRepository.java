package com.elnerel.jmi.reflect;

import com.elnerel.catools.tas.marks.TASTypeHandle;
import com.elnerel.catools.tas.mof.TASJmiRepository;
import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;
import com.elnerel.catools.tas.mof.event.TASMofEvent;
import com.elnerel.catools.tas.mof.event.TASMofModelElementListener;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.catools.tas.mof.event.TASMofRepositoryListener;
import com.elnerel.catools.tas.repository.TASRepositoryDescriptor;
import com.elnerel.jmi.reflect.event.MofChangeSupport;
import com.elnerel.jmi.reflect.event.MofRepositoryListenerDispatcher;
import com.elnerel.jmi.reflect.xmi.AbstractXmiResourceResolver;
import com.elnerel.jmi.reflect.xmi.BasicXmiResourceResolver;
import com.elnerel.jmi.reflect.xmi.XMI10Writer;
import com.elnerel.jmi.reflect.xmi.XMI11Writer;
import com.elnerel.jmi.reflect.xmi.XmiContext;
import com.elnerel.jmi.reflect.xmi.XmiStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jmi.reflect.RefBaseObject;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;

import org.apache.log4j.Logger;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Namespace;
import org.xml.sax.SAXException;

/**
 * Base JMI repository. It keeps an index from MOF id to element, class proxy tables built on first
 * use, change support, and a MOF repository created on first use. After kill() most public methods
 * throw IllegalStateException through assertIsAlive.
 */
public class AbstractRepository
extends AbstractRefPackage
implements TASJmiRepository
{
	/**
	 * Returns null for an unknown id. Every indexed element must be a RefObject for this cast to
	 * hold.
	 */
	public RefObject getElementById(String id) {
	assertIsAlive() ;
	
	return (RefObject) elementById.get(id);
}
public boolean isMofIdPersistent() {
	return false;
}

private static final Logger logger;

static { logger =  Logger.getLogger(AbstractRepository.class); }

private boolean isWriteable = true;
/**
 * Keys are MOF ids. setElementId keeps the key in step when an element's id changes.
 */
HashMap elementById = new HashMap();
protected HashMap classProxiesByName;
/**
 * Handed to the MOF repository as level + 1 only when that repository is created. Changing it
 * later does not reach an existing MOF repository.
 */
int level = 2;

public AbstractRepository() {
	
	super(null);
	// Concatenating this calls toString, which calls getMetamodelName and getMetamodelVersion.
	// Those throw in this class, so a subclass must override them or construction fails.
	logger.info("Created repository: " + this);
}

/**
 * Built together with classProxies by one call, so the two tables always describe the same
 * proxies.
 */
protected HashMap classProxiesByName() {
    	
    		if (classProxiesByName == null) initClassProxyLookupTables();
    		return classProxiesByName;
    	
}

public AbstractRefClass getClassProxyByName(String aName) {
    	
    		// Returns null when no proxy is registered under that name.
    		return (AbstractRefClass) classProxiesByName().get(aName);
    	
}

    /**
     * Returns the containment path of the passed element, starting with the
     * outermost container and ending with the element itself.
     *
     * @param anElement the element whose path is requested
     */
    public List getNamespacePath(ModelElement anElement) {
    	
    	ArrayList path = new ArrayList();
    		ModelElement e = anElement;
    		while (e != null) {
    			// Inserting at index 0 puts the outermost container first. For C inside B inside A
    			// the result is [A, B, C]. A null element gives an empty list.
    			path.add(0, e);
    			e = e.getContainer();
    		}
    		return path;
    	
}
    /**
     * Loads an XMI stream into this repository.
     *
     * @param aStream the XML input stream
     */
    public void load(InputStream aStream) throws SAXException, IOException {
    	
    	assertIsAlive();
    		XmiStore store = new XmiStore(this);
    		store.load(new BasicXmiResourceResolver(aStream, null));
    		// Runs only after the whole stream is read, so references to elements that appear
    		// later in the stream can be resolved.
    		store.resolveReferences();
    	
}

    public XmiStore loadAll(AbstractXmiResourceResolver aResolver) throws SAXException, IOException {
    	
    	assertIsAlive();
    		XmiStore store = new XmiStore(this);
    		store.loadAll(aResolver);
    		store.resolveReferences();
    		// The store is returned so the caller can reach the loaded resources after resolution.
    		return store;
    	
}

    /**
     * Writes out the complete extent of the repository in an XMI V1.0 format
     *
     * @param aStream              OutputStream to write to
     * @param aUnisysCompatibility whether the writer uses Unisys compatibility
     */
    public void writeAsXMI10(OutputStream aStream, boolean aUnisysCompatibility)
                      throws IOException {
    	
    	assertIsAlive();
    		XmiStore store = new XmiStore(this);
    		// The resolver gets only the output stream; nothing is read while writing.
    		XmiContext ctx = store.newContext(new BasicXmiResourceResolver(null, aStream));
    		XMI10Writer writer = new XMI10Writer();
    		writer.setUnisysCompatibility(aUnisysCompatibility);
    		store.registerAllElements(this.getRoots(), ctx);
    		store.writeAllContexts(writer);
    	
}

    /**
     * Writes out the complete extent of the repository in an XMI V1.1 format
     *
     * @param aStream              OutputStream to write to
     * @param aUnisysCompatibility whether the writer uses Unisys compatibility
     */
    public void writeAsXMI11(OutputStream aStream, boolean aUnisysCompatibility)
                      throws IOException {
    	
    	assertIsAlive();
    		XmiStore store = new XmiStore(this);
    		XmiContext ctx = store.newContext(new BasicXmiResourceResolver(null, aStream));
    		XMI11Writer writer = new XMI11Writer();
    		writer.setUnisysCompatibility(aUnisysCompatibility);
    		store.registerAllElements(this.getRoots(), ctx);
    		store.writeAllContexts(writer);
    
	
}

    /**
     * Answers a descriptor of the metamodel and interface layout of this repository.
     */
    public TASRepositoryDescriptor getRepositoryDescriptor() {
	// Calls getMetamodelName and getMetamodelVersion, which throw unless a subclass overrides
	// them.
	return new TASRepositoryDescriptor(getMetamodelName(), getMetamodelVersion(),
					   getInterfaceLayoutName(), getInterfaceLayoutVersion());
    }

    public TASTypeHandle getTypeHandle(RefObject refObj) {
	return getTypeHandle(refObj.refMetaObject(), null);
    }

    /**
     * @param typename the name of a MOF class, e.g. "Class"
     */
    public TASTypeHandle getTypeHandle(String typename, Map constraints) {
	AbstractRefClass proxy = getClassProxyByName(typename);
	// An unknown type name gives null rather than an exception.
	return proxy != null ? getTypeHandle(proxy.refMetaObject(), constraints) : null;
    }

    public TASTypeHandle getTypeHandle(RefObject mofClass, Map constraints) {
	return new TASTypeHandleImpl(mofClass, constraints);
    }

/**
 * Not supported; always throws.
 */
public List rootObjects() {
	
	assertIsAlive(); 
		// The liveness check comes first, so a killed repository reports IllegalStateException
		// instead of this message.
		throw new RuntimeException("invalid call");
	
}

public void setLevel(int aLevel) {
    	
    		this.level = aLevel;
    
}

public void warning(AbstractRefBaseObject anElementInError, String aMessage) {
    	
    		this.warning(anElementInError, aMessage, null);
}

/**
 * Only logs and never throws. The name shown is that of the element's meta object, or "none" when
 * no element is given.
 */
public void warning(AbstractRefBaseObject anElementInError, String aMessage, Throwable throwable) {
    	
    		String name = null;
    		if (anElementInError != null) {
    		 		ModelElement mo = (ModelElement) anElementInError.refMetaObject();
    				name = mo.getName();
    		} else {
    			name = "none";
    		}
    		if (throwable != null)
    			logger.warn("Element [" + name + "]: " + aMessage, throwable);
    		else
    			logger.warn("Element [" + name + "]: " + aMessage);
    	
}

    /**
     * The uri of the namespace corresponding to this repository. Not
     * implemented here.
     */
    public String getNamespaceURI() {
	
	throw new RuntimeException("not implemented");
	
}
    /**
     * The name of the metamodel for which an interface was generated. Not
     * implemented here.
     */
    public String getMetamodelName() {
	
	throw new RuntimeException("not implemented");
	
}
    /**
     * The version of the metamodel for which an interface was generated. Not
     * implemented here.
     */
    public String getMetamodelVersion() {
	
	throw new RuntimeException("not implemented");
	
}
    /**
     * The name of the layout specification (e.g. javamof, jmi etc).
     */
    public String getInterfaceLayoutName() {
	return "JMI";
	}

    /**
     * The version number according to the layout specification.
     */
    public String getInterfaceLayoutVersion() {
	
	return "1.0";
	
}
    /**
     * Answers the MofRepository that conforms to this JMI Repository.
     */
    public TASMofRepositoryImpl getMofRepository() {
	assertIsAlive();
	
	// Created on first request, one level deeper than this repository.
	if (mofRepository == null) {
	    mofRepository = new TASMofRepositoryImpl();
	    mofRepository.setLevel(this.level + 1);
	}
	return mofRepository;
    }

    /**
     * @param mofRepository
     */
    public void setMofRepository(TASMofRepositoryImpl mofRepository) {
	this.mofRepository = mofRepository;
    }

    private TASMofRepositoryImpl mofRepository;

    /**
     * Answers the name of the Namespace of the format: "a.b.c". Not
     * implemented here.
     */
    public String getNamespaceName() {
	throw new RuntimeException("not implemented");
    }

    /**
     * Writes out the complete contents of the repository into the given
     * outputStream in the specified XMI version.
     *
     * @param xmiVersion Which XMI version should be used. Currently "1.0" and
     *               "1.1" are supported.
     * @param outputStream Writes to the given stream.
     */
    public void writeAsXmi(String xmiVersion, OutputStream outputStream)
                    throws IOException, SAXException {
	assertIsAlive();
	
	// Only the exact strings "1.0" and "1.1" are accepted, always without Unisys compatibility.
	if ("1.0".equals(xmiVersion)) {
	    writeAsXMI10(outputStream, false);
	} else if ("1.1".equals(xmiVersion)) {
	    writeAsXMI11(outputStream, false);
	} else {
	    throw new IllegalArgumentException("XMI version not supported: " + xmiVersion);
	}
    }

    /**
     * Adds the contents of the XMI stream into the extent of the repository.
     *
     * @param inputStream
     */
    public void loadXmi(InputStream inputStream) throws IOException, SAXException {
	assertIsAlive();
	this.load(inputStream);
    }

    /**
     * Releases the change support and the MOF repository and sets the
     * isAlive property to false.
     */
    public void kill() {
			logger.info("Killing repository: " + this);
	// changeSupport becomes null here. The listener methods that use it call assertIsAlive first;
	// removeChangeListener checks for null instead.
	changeSupport = null;
	metamodelElementsReferencedByAttributes = null;

	if (mofRepository != null) {
	    // Skips the call when this repository is its own MOF repository, which would re-enter
	    // kill. A second kill does nothing further, because mofRepository is already null.
	    if (mofRepository != this) {
		mofRepository.kill();
	    }
	    mofRepository = null;
	}
	isAlive = false;
	
    }

    private boolean isAlive = true;

    /**
     * Answer whether the repository has been killed or not.
     * @return the current value of isAlive.
     */
    public boolean isAlive() {
	return this.isAlive;
    }

    /**
     * Implements the contract specified in isAlive.
     */
    protected void assertIsAlive() {
	if (!isAlive()) {
	    throw new IllegalStateException("Repository has been killed: " + this);
	}
    }

    /**
     * @param listener
     * @param vetoable
     */
    public void addChangeListener(TASMofRepositoryListener listener, boolean vetoable) {
	assertIsAlive();
	
	if (vetoable) {
	    addVetoableChangeListener(listener);
	} else {
	    addChangeListener(listener);
	}
    }

    /**
     * @param listener
     * @param vetoable
     * @param observable
     */
    public void addChangeListener(TASMofModelElementListener listener, boolean vetoable,
				  RefBaseObject observable) {
	assertIsAlive();
	
	// observable must be an AbstractRefObject, or this cast throws ClassCastException.
	AbstractRefObject aro = (AbstractRefObject) observable;

	// in order for change notifications to arrive, the thing that was observed must belong to this repository instance.
	if (this != aro.mof_getRepository()) {
	    throw new IllegalArgumentException("When registering for change notifications " +
					       "the observed element must belong to this repository instance");
	}
	if (vetoable) {
	    aro.addVetoableChangeListener(listener);
	} else {
	    aro.addChangeListener(listener);
	}
    }

    /**
     * @param aListener
     */
    public void removeChangeListener(TASMofRepositoryListener aListener) {
			// Lets a listener be removed even after kill has cleared changeSupport.
			if (changeSupport != null) {
				changeSupport.removeChangeListener(aListener);
			}
    }

    /**
     * @param aListener
     * @param anObservable
     */
    public void removeChangeListener(TASMofModelElementListener aListener,
					     RefBaseObject anObservable) {
	// Unlike the add method, this checks neither liveness nor which repository owns the element.
	AbstractRefObject aro = (AbstractRefObject) anObservable;

	aro.removeChangeListener(aListener);
    }

    /**
     * Answers all instances that have no immediate composite and are not
     * types of metamodel attributes.
     */
    public Collection getRoots() {
	assertIsAlive();
	
	// A set, so an instance returned by more than one class proxy is kept once.
	HashSet result = new HashSet();
	Collection proxies = classProxies();
	Iterator p = proxies.iterator();

	while (p.hasNext()) {
	    Collection instances = ((AbstractRefClass) p.next()).refAllOfClass();
	    Iterator i = instances.iterator();

	    while (i.hasNext()) {
		AbstractRefObject aro = (AbstractRefObject) i.next();

		// Instances whose metaclass is the type of a metamodel attribute are excluded even when
		// nothing contains them.
		if ((aro.refImmediateComposite() == null) &&
			!getMetamodelElementsReferencedByAttributes().contains(aro.refMetaObject())) {
		    result.add(aro);
		}
	    }
	}
	return result;
    }

    /**
     * Not supported; returns null.
     */
    public Collection getUncontainedElements() {
	return null;
    }

    private HashSet metamodelElementsReferencedByAttributes;

    /**
     * Collects the types of all attributes of the metamodel classes;
     * calculated on demand.
     */
    protected HashSet getMetamodelElementsReferencedByAttributes() {
	// Computed once and cached. kill resets it to null.
	if (metamodelElementsReferencedByAttributes == null) {
	    metamodelElementsReferencedByAttributes = new HashSet();

	    Collection proxies = classProxies();
	    Iterator p = proxies.iterator();

	    while (p.hasNext()) {
				RefClass rc = (RefClass) p.next();
				Namespace ns = (Namespace) rc.refMetaObject();
				Iterator c = ns.getContents().iterator();

				while (c.hasNext()) {
		  		ModelElement next = (ModelElement) c.next();
					ModelElement nextMe = (ModelElement) next.refMetaObject();

					// Only contents whose own metaclass is named "Attribute" contribute a type.
					if (!"Attribute".equals(nextMe.getName()))
						continue;
					metamodelElementsReferencedByAttributes.add(
							((MofAttribute) next).getType());
					}
	    }
	}
	return metamodelElementsReferencedByAttributes;
    }

    /**
     * @see TASJmiRepository
     * 
     * @param element
     * @param id
     */
    public void setElementId(RefBaseObject element, String id) {
		// Must run before _setMofId so that the old id is removed. If another element is already
		// indexed under id, put replaces it.
		elementById.remove(element.refMofId());
		((AbstractRefBaseObject) element)._setMofId(id);
		elementById.put(id, element);
    }

    /**
     * @param aConfigurator
     */
    public void setDefaultsConfigurator(FeaturesDefaultsConfigurator aConfigurator) {
	defaultsConfigurator = aConfigurator;
    }

    /**
     * Answers the defaults configurator, creating a CMOD style one if none was set.
     */
    public FeaturesDefaultsConfigurator getDefaultsConfigurator() {
	// A CMOD-style configurator is created on first use if none was set.
	if (defaultsConfigurator == null) {
	    defaultsConfigurator = new CMODStyleFeaturesDefaultsConfigurator(this);
	}
	return defaultsConfigurator;
    }

    private FeaturesDefaultsConfigurator defaultsConfigurator;


    private void initClassProxyLookupTables() {
    	
    		this.classProxiesByName = new HashMap(); 
    		this.classProxies = new ArrayList();
    		this.collectClassProxies(this.classProxiesByName, this.classProxies);
    	
}

public ArrayList classProxies() {
    	
    		// Returns the cached list itself, so changes made by a caller alter what the
    		// repository sees.
    		if (this.classProxies == null) initClassProxyLookupTables();
    		return this.classProxies;
    	
}

// private metamodel knowledge; calculated on demand 

private ArrayList classProxies = null;
/**
 * @return com.elnerel.jmi.reflect.event.MofChangeSupport
 */
public MofChangeSupport getChangeSupport() {
	return changeSupport;
}

public void addChangeListener(TASMofRepositoryListener aListener) {
    	
    	// Runs before changeSupport is used, because kill sets changeSupport to null.
    	assertIsAlive();
    		changeSupport.addChangeListener(aListener);
}

public void addVetoableChangeListener(TASMofRepositoryListener aListener) {
    	
    	assertIsAlive();
    		changeSupport.addVetoableChangeListener(aListener);
}

public void genericForward(TASMofEvent anEvent, MofRepositoryListenerDispatcher aDispatcher) {
	
	assertIsAlive();
		changeSupport.genericForward(anEvent, aDispatcher);
	
}

public void commitChange(TASMofEvent anEvent, MofRepositoryListenerDispatcher aDispatcher) {
	
	assertIsAlive();
		changeSupport.commitChange(anEvent, aDispatcher);
	
}

public boolean isChangePermitted(TASMofEvent anEvent, MofRepositoryListenerDispatcher aDispatcher) {
	
	assertIsAlive();
		return changeSupport.isChangePermitted(anEvent, aDispatcher);
	
}

public boolean hasVetoableChangeListeners() {
    	
    	assertIsAlive();
    		return changeSupport.hasVetoableChangeListeners() ;
    	
}

public boolean hasChangeListeners() {
	
	assertIsAlive();
		return changeSupport.hasChangeListeners();
	
}

public void cancelChange(TASMofPropertyChangeEvent anEvent, MofRepositoryListenerDispatcher aDispatcher) {
	
	assertIsAlive();
		changeSupport.cancelChange(anEvent, aDispatcher);
	
}

/**
 * Uses getMetamodelName and getMetamodelVersion, so logging this repository throws unless a
 * subclass overrides them.
 */
public String toString() {
    	
    	return new StringBuffer()
    						.append("REP_")
    						.append(this.getMetamodelName())
    						.append("_")
    						.append(this.getMetamodelVersion())
    						.append("/")
    						.append(this.getInterfaceLayoutName())
    						.append("_")
    						.append(this.getInterfaceLayoutVersion())
    						.append("[")
    						.append(this.getClass().getName())
    						.append("][")
    						.append(super.toString())
    						.append(",")
    						.append(this.isAlive() ? "ALIVE" : "DEAD")
    						.append("]")
    						.toString();
    
	
}

    /**
     * Dispatches change events to the repository listeners.
     */
    protected MofChangeSupport changeSupport = new MofChangeSupport(null);
    /**
     * Answers the number of instances of all class proxies.
     */
public int getNumberOfInstances() {
    	
    		
    		int result = 0;
    		// a set, as alias names ("Attribute", "Exception") list a class proxy twice
    		Iterator i = new HashSet(classProxies()).iterator();
    		while (i.hasNext()) {
    			RefClass p = (RefClass) i.next();
    			result += p.refAllOfClass().size();
    		}
    		return result;
    	
}
    /**
     * Replaces the default metaobjects this repository uses by the passed 
     * repositories metamodel.
     */
    public void useMetamodel(AbstractRepository aRepository) {
    	
    		// Both the name and the version must be equal.
    		if (!this.getMetamodelName().equals(aRepository.getMetamodelName()) || 
    			!this.getMetamodelVersion().equals(aRepository.getMetamodelVersion())) 
    			throw new RuntimeException("metamodels do not match");
    		
			// make sure the other repository's class proxies are initialised
			aRepository.classProxies();
    		Map packages = aRepository.getPackages();
    		// The MOF repository is now shared, so killing this repository also kills the other's
    		// MOF repository.
    		setMofRepository(aRepository.getMofRepository());
    		
    		Iterator i = packages.keySet().iterator();
    		while (i.hasNext())  {
    			String name = (String) i.next();
    			AbstractRefPackage pakkage = (AbstractRefPackage) packages.get(name);
    			// Every package name of the other repository must exist here. A missing one makes
    			// here null.
    			AbstractRefPackage here = (AbstractRefPackage) getPackages().get(name);
    			here.setMetaObjects(pakkage.getMetaObjects());
    		}    	
    	
}

    /**
     * Throws if the repository is write protected.
     */
	public void assertIsWriteable() {
		// Repositories are writable by default. Only callers of this method are affected by the
		// flag.
		if (!isWriteable) {
  			throw new RuntimeException("Write access attempted on write protected repository: " + this);
		}
	}

	/**
	 * Sets whether the repository may be modified.
	 */
	public void setWriteable(boolean aFlag)
	{
		isWriteable = aFlag;
	}
    

protected HashMap interfacePackagePrefixToRefPackage = null;

protected ArrayList interfacePackagePrefixes = null;

/**
 * Answers the meta object of the class proxy for the fully qualified interface name.
 *
 * @return the meta object, or null if no class proxy was found
*/
public RefObject getMetaObjectForInterfaceName(String qualifiedName) {
	if (qualifiedName == null)
		throw new IllegalArgumentException("Argument 'qualifiedName' must NOT be null!");
	RefClass classProxy = getClassProxyForInterfaceName(qualifiedName);
	if (classProxy == null)
		return null;
	else
		return classProxy.refMetaObject();
}

/**
 * Answers the Interface Name for a MOF name by prefixing it with a known
 * interface package prefix.
 * 
 * @param mofName the MOF name
 * @return The qualified interface name, or null
*/
public String getInterfaceNameForMofName(String mofName) {
	if (mofName == null)
		throw new IllegalArgumentException("Argument 'mofName' must NOT be null!");
	// Lowercases only the package part. "Core.Class" gives dot 5 and becomes "core.Class". A name
	// without a dot gives 0 and stays unchanged.
	int dot = mofName.lastIndexOf('.') + 1;
	mofName = mofName.substring(0, dot).toLowerCase() + mofName.substring(dot);
	if (interfacePackagePrefixes.size() > 0) {
		RefClass classProxy = null;
		int i = 0;
		// Prefixes are tried in list order and the first one that finds a proxy wins.
		while (i < interfacePackagePrefixes.size() && classProxy == null) {
			classProxy = getClassProxyForInterfaceName(interfacePackagePrefixes.get(i) + "." + mofName);
			i++;
		}
		// i has already been advanced past the matching prefix
		if (classProxy != null)
			return interfacePackagePrefixes.get(i - 1) + "." + mofName;
		else
			return null;
	} else {
		return null;
	}
}

/**
 * Answers the RefClass object for the fully qualified interface name.
 * e.g. 'org.omg.uml.behavioralelements.activitygraphs.ActionState' -> JMI interface
 * 
 * @param qualifiedName
 * @return the class proxy, or null if none was found
*/
protected RefClass getClassProxyForInterfaceName(String qualifiedName) {
	if (qualifiedName == null)
		throw new IllegalArgumentException("Argument 'qualifiedName' must NOT be null!");
	Set packages = interfacePackagePrefixToRefPackage.keySet();
	Iterator it = packages.iterator();
	while (it.hasNext()) {
		String packageName = (String) it.next();
		// The first matching key in the map's iteration order is used. If that package yields
		// nothing, null is returned without trying other prefixes.
		if (qualifiedName.startsWith(packageName)) {
			RefPackage m_package = (RefPackage) this.interfacePackagePrefixToRefPackage.get(packageName);
			// Strips the prefix and its dot, then splits the rest. All but the last segment are
			// sub-package names, looked up lowercased. The last is the class name. For prefix
			// "org.omg.uml", "org.omg.uml.foundation.core.Attribute" gives ["foundation", "core",
			// "Attribute"].
			String[] mofPackages = qualifiedName.replaceFirst(packageName + ".", "").split("\\.");
			for (int i = 0; i < mofPackages.length - 1; i++) {
				m_package = (RefPackage) ((AbstractRefPackage) m_package).getPackages().get(mofPackages[i].toLowerCase());
				if (m_package == null)
					return null;
			}
			RefClass classProxy = (RefClass) ((AbstractRefPackage) m_package).getClasses().get(mofPackages[mofPackages.length - 1]);
			return classProxy;
		}
	}
	return null;
}

/**
 * Answers the meta object of the class proxy for the MOF name.
 *
 * @return the meta object, or null if no class proxy was found
*/
public RefObject getMetaObjectForMofName(String qualifiedMofName) {
	if (qualifiedMofName == null)
		throw new IllegalArgumentException("Argument 'qualifiedMofName' must NOT be null!");
	RefClass classProxy = getClassProxyForMofName(qualifiedMofName);
	if (classProxy == null)
		return null;
	else
		return classProxy.refMetaObject();
}

/**
 * Answers the RefClass object for the MOF name, trying each known
 * interface package prefix.
 * 
 * @param mofName
 * @return the class proxy, or null if none was found
*/
protected RefClass getClassProxyForMofName(String mofName) {
	if (mofName == null)
		throw new IllegalArgumentException("Argument 'mofName' must NOT be null!");
	// With several prefixes the first hit wins. With one prefix it is tried directly. With none
	// the result is null. Unlike getInterfaceNameForMofName, the name is not lowercased here.
	if (interfacePackagePrefixes.size() > 1) {
		RefClass result = null;
		int i = 0;
		while (i < interfacePackagePrefixes.size() && result == null) {
			result = getClassProxyForInterfaceName(interfacePackagePrefixes.get(i) + "." + mofName);
			i++;
		}
		return result;
	} else if (interfacePackagePrefixes.size() == 1) {
		return getClassProxyForInterfaceName(interfacePackagePrefixes.get(0) + "." + mofName);
	} else {
		return null;
	}
}
}
