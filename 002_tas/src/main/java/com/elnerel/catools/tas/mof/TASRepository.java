package com.elnerel.catools.tas.mof;

import com.elnerel.catools.tas.repository.TASRepositoryDescriptor;

/**
 * The interface to be implemented by different classes, that provide an
 * interface to access a model. The TASRepository does not provide more
 * informations than those needed to connect the repository to the correct
 * MofRepository.
 * 
 */
public interface TASRepository {
    /**
     * Returns the identifier for the meta model which is backing the
     * TASMofRepository.
     */
    public String getMetamodelName();

    /**
     * Returns the version of the meta model named by getMetamodelName(). Together with the layout
     * name and version it forms the tuple that a TASRepositoryDescriptor matches on.
     */
    public String getMetamodelVersion();

    /**
     * Returns the identifier for the interface layout of the
     * implementation, e.g. "JMI".
     */
    public String getInterfaceLayoutName();

    /**
     * Returns the version belonging to getInterfaceLayoutName(). It is compared as a
     * case-insensitive string when descriptors are matched.
     */
    public String getInterfaceLayoutVersion();

    /**
     * Shutdown the repository and delete all objects the are associated with.
     */
    public void kill();

    /**
     * Returns wheather this TASMofRepository is usable or not.
     */
    public boolean isAlive();

    /**
     * Returns the interface name for the given MOF name. If there is no such
     * interface, the return value is null.
     * 
     * @param mofName
     *            the qualified MOF name of the searched element
     */
    public String getInterfaceNameForMofName( String mofName );

    /**
     * Returns an instance of {@link TASRepositoryDescriptor} which refers to
     * this TASRepository
     */
    public TASRepositoryDescriptor getRepositoryDescriptor();
}
