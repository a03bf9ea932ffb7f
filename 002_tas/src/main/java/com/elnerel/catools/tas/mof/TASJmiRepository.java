package com.elnerel.catools.tas.mof;

import com.elnerel.catools.tas.marks.TASTypeHandle;
import com.elnerel.catools.tas.mof.event.TASMofModelElementListener;
import com.elnerel.catools.tas.mof.event.TASMofRepositoryListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Map;

import javax.jmi.reflect.RefBaseObject;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;

import org.xml.sax.SAXException;

/**
 * This interface describes JMI repositories, which can be generated from an
 * UML model.
 * 
 */
public interface TASJmiRepository extends RefPackage, TASRepository {
    /**
     * Interface layout name for repositories of this type, as returned by
     * getInterfaceLayoutName(). TASRepositoryDescriptor compares this field ignoring case, so a
     * descriptor holding "jmi" also matches, and one holding "*" matches any non-null layout name.
     */
    public final static String JMI = "JMI";

    /**
     * Interface layout version paired with JMI. Descriptor matching compares versions as plain
     * strings ignoring case, not numerically. So "1.0" does not match "1", and only "*" acts as a
     * wildcard.
     */
    public final static String JMI_VERSION_1_0 = "1.0";

    /**
     * Writes the repository contents as an XML document (XMI format) to an
     * output stream. The argument <code>xmiVersion</code> selects the version
     * of the XMI standard, which is used to serialize the repository.
     * 
     * @param xmiVersion
     *            the version of the XMI standard to use for the serialization
     * @param outputStream
     *            the output stream to which the XML document is written
     */
    public void writeAsXmi( String xmiVersion, OutputStream outputStream )
            throws IOException, SAXException;

    /**
     * Loads the content of an XML-File (XMI format) to the repository.
     * 
     * @param inputStream
     *            the XML-File to be used
     */
    public void loadXmi( InputStream inputStream )
            throws IOException, SAXException;

    /**
     * Adds listener to get repository change events. considerProxies may be
     * true, if the primary proxies (only isSet) should be considered too.
     */
    public void addChangeListener( TASMofRepositoryListener changeListener,
            boolean considerProxies );

    /**
     * considerProxies may be true, if the primary proxies (only isSet) should
     * be considered too.
     */
    public void addChangeListener( TASMofModelElementListener changeListener,
            boolean considerProxies, RefBaseObject refBaseObj );

    /**
     * Removes all changeListeners added with
     * "addChangeListener(TASMofRepositoryListener, boolean)".
     */
    public void removeChangeListener( TASMofRepositoryListener changeListener );

    /**
     * Returns a list of all root packages. If there are no root packages an
     * empty list is returned.
     */
    public Collection getRoots();

    /**
     * Returns a list of all objects created but not contained in the repository.
     */
    public Collection getUncontainedElements();

    /**
     * Removes all changeListeners for a specific context added with
     * "addChangeListener(TASMofModelElementListener, boolean, RefBaseObject)".
     */
    public void removeChangeListener( TASMofModelElementListener changeListener,
            RefBaseObject refBaseObj );

    /**
     * Get a RefObject via it's uuid.
     * 
     * @param mofId
     *            The uuid of the RefObject.
     * @return If no element wit the given mofId is known, null is returned. In
     *         the other case the RefObject associated to the mofId is returned.
     */
    public RefObject getElementById( String mofId );

    /**
     * If false, the repository will generate a new uuid every time a load is
     * done, otherwise it will keep all uuids.
     */
    public boolean isMofIdPersistent();

    /**
     * Returns the MOF MetaObject for the given JMI interfaceName.
     */
    public RefObject getMetaObjectForInterfaceName( String interfaceName );

    /**
     * Returns the MOF MetaObject for the given MOF name.
     */
    public RefObject getMetaObjectForMofName( String metaObjectName );

    /**
     * Return a {@link TASTypeHandle} for the given RefObject.
     */
    public TASTypeHandle getTypeHandle( RefObject refObj );

    /**
     * Return a {@link TASTypeHandle} for the given type name and Map of
     * constraints.
     */
    public TASTypeHandle getTypeHandle( String typename, Map constraints );

    /**
     * Return a {@link TASTypeHandle} for the given MofClass and Map of
     * constraints.
     */
    public TASTypeHandle getTypeHandle( RefObject mofClass, Map constraints );
}
