/*
 * Describes a repository by metamodel name and version, interface layout name and version, and a
 * kind code, optionally linked to a source descriptor. Matching in equals ignores case, treats "*"
 * as a wildcard for any non-null string and lets UNSPECIFIED match any kind. isAssignableSource
 * applies the same test to the linked source. Kinds can be given as int codes or as names, which
 * getIntValueForRepositoryKindName maps to codes and getRepositoryKindName turns back into text.
 */
package com.elnerel.catools.tas.repository;

import org.apache.log4j.Logger;

/**
 * Instances of this class describe a TASMofRepository via a tuple
 * (metamodel, metamodelVersion, interfaceLayout, interfaceLayoutVersion). This
 * tuple reflects the metamodelType and the interfaceLayout from the view of the
 * client.
 * 
 */
public class TASRepositoryDescriptor {
    private static Logger logger = Logger.getLogger( TASRepositoryDescriptor.class );

    private String metamodelName;

    private String metamodelVersion;

    private String interfaceLayoutName;

    private String interfaceLayoutVersion;

    /**
     * Holds one of the kind constants below; the no-argument constructor leaves it 0, which
     * matches none of them, so getRepositoryKindName returns null for it.
     */
    private int repositoryKind;

    /**
     * Null unless set through setSourceRepositoryDescriptor; toString prints it and
     * isAssignableSource compares against it.
     */
    protected TASRepositoryDescriptor m_sourceRepositoryDescriptor;

    /**
     * Kind codes are distinct powers of two, but every method here compares them as single exact
     * values.
     */
    public static final int UNSPECIFIED = 1;

    public static final int WRAPPER = 2;

    public static final int NATIVE = 4;

    public static final int MAPPER = 8;

    public static final int ADAPTER = 16;

    public TASRepositoryDescriptor() {
    }

    /**
     * Constructs an instance of TASRepositoryDescriptor, which prescribes a
     * concrete repository kind.
     */
    public TASRepositoryDescriptor( String metamodelName,
                                     String metamodelVersion,
                                     String interfaceLayoutName,
                                     String interfaceLayoutVersion,
                                     int repositoryKind ) {
        this.metamodelName = metamodelName;
        this.metamodelVersion = metamodelVersion;
        this.interfaceLayoutName = interfaceLayoutName;
        this.interfaceLayoutVersion = interfaceLayoutVersion;
        this.repositoryKind = repositoryKind;
    }

    /**
     * Returns true, if <code>otherDescriptor</code> can be used as a source for
     * an conversion or mapping Repository to implement this TASRepository
     * characterized by <code>this</code>. This is the case, if
     * <code>this.getSourceRepositoryDescriptor().equals(otherDescriptor)</code>
     * returns true.
     */
    public boolean isAssignableSource( TASRepositoryDescriptor otherDescriptor ) {
        TASRepositoryDescriptor source = this
                .getSourceRepositoryDescriptor();

        // A missing source or a null argument yields false rather than throwing.
        if ( (source != null) && (otherDescriptor != null) ) {
            return source.equals( otherDescriptor );
        }

        return false;
    }

    /**
     * Overloads rather than overrides Object.equals, so it runs only when the argument's static
     * type is TASRepositoryDescriptor. Example: (UML, 1.4, JMI, 1.0, NATIVE) equals (uml, *, jmi,
     * 1.0, UNSPECIFIED): the kind passes because one side is UNSPECIFIED, the names match ignoring
     * case, and "*" matches 1.4.
     */
    public boolean equals( TASRepositoryDescriptor other ) {
        if ( other == null ) {
            return false;
        }

        // The guard skips building the message string when debug logging is off.
        if ( logger.isDebugEnabled() ) {
            logger.debug(
                    "comparing repositoryDescriptor "
                            + this
                            + " with " 
                            + other );
        }

        // The kind test and all four field tests must pass; the kind test is the only place where
        // UNSPECIFIED on either side acts as a wildcard.
        return (repositoryKind == other.getRepositoryKind()
                        || repositoryKind == TASRepositoryDescriptor.UNSPECIFIED || other
                        .getRepositoryKind() == TASRepositoryDescriptor.UNSPECIFIED)
                && safeEqualIgnoreCase( this.getMetamodelName(), other
                        .getMetamodelName() )
                && safeEqualIgnoreCase( this.getMetamodelVersion(), other
                        .getMetamodelVersion() )
                && safeEqualIgnoreCase( this.getInterfaceLayoutName(), other
                        .getInterfaceLayoutName() )
                && safeEqualIgnoreCase( this.getInterfaceLayoutVersion(),
                        other.getInterfaceLayoutVersion() );
    }

    /**
     * Returns null for any code other than the five constants, such as 0 or 6.
     */
    public String getRepositoryKindName() {
        switch ( getRepositoryKind() ) {
            case UNSPECIFIED:
                return "UNSPECIFIED";

            case WRAPPER:
                return "WRAPPER";

            case NATIVE:
                return "NATIVE";

            case MAPPER:
                return "MAPPER";

            case ADAPTER:
                return "ADAPTER";

            default:
                return null;
        }
    }

    public String toString() {
        String returnValue = "TASRepositoryDescriptor "
                + this.getMetamodelName() + "/" + this.getMetamodelVersion()
                + "  " + this.getInterfaceLayoutName() + "/"
                + this.getInterfaceLayoutVersion() + "  repositoryKind: "
                + this.getRepositoryKindName();

        // The source is appended only when present, and its own toString may append its own source
        // in turn.
        if ( this.getSourceRepositoryDescriptor() != null ) {
            returnValue += " - sourceRepositoryDescriptor: "
                    + this.getSourceRepositoryDescriptor().toString();
        }

        return returnValue;
    }

    /**
     * Constructs an instance of TASRepositoryDescriptor with a repositoryKind
     * = UNSPECIFIED
     */
    public TASRepositoryDescriptor( String metamodelName,
                                     String metamodelVersion,
                                     String interfaceLayoutName,
                                     String interfaceLayoutVersion ) {
        // Same as the five-argument int constructor with UNSPECIFIED, which equals treats as
        // matching any kind.
        this.metamodelName = metamodelName;
        this.metamodelVersion = metamodelVersion;
        this.interfaceLayoutName = interfaceLayoutName;
        this.interfaceLayoutVersion = interfaceLayoutVersion;
        this.repositoryKind = UNSPECIFIED;
    }

    /**
     * Constructs an instance of TASRepositoryDescriptor, which prescribes a
     * concrete repository kind given by its name.
     */
    public TASRepositoryDescriptor( String metamodelName,
                                     String metamodelVersion,
                                     String interfaceLayoutName,
                                     String interfaceLayoutVersion,
                                     String repositoryKind ) {
        this.metamodelName = metamodelName;
        this.metamodelVersion = metamodelVersion;
        this.interfaceLayoutName = interfaceLayoutName;
        this.interfaceLayoutVersion = interfaceLayoutVersion;
        // Unknown names fall back to UNSPECIFIED with an error logged, and a null name throws.
        this.repositoryKind = getIntValueForRepositoryKindName( repositoryKind );
    }

    /**
     * Returns the SourceRepositoryDescriptor otherwise this value is null
     */
    public TASRepositoryDescriptor getSourceRepositoryDescriptor() {
        return m_sourceRepositoryDescriptor;
    }

    /**
     * Sets the SourceRepositoryDescriptor.
     */
    public void setSourceRepositoryDescriptor( TASRepositoryDescriptor param ) {
        this.m_sourceRepositoryDescriptor = param;
    }

    public String getMetamodelName() {
        return metamodelName;
    }

    public void setMetamodelName( String metamodelName ) {
        this.metamodelName = metamodelName;
    }

    public String getMetamodelVersion() {
        return metamodelVersion;
    }

    public void setMetamodelVersion( String metamodelVersion ) {
        this.metamodelVersion = metamodelVersion;
    }

    public String getInterfaceLayoutName() {
        return interfaceLayoutName;
    }

    public void setInterfaceLayoutName( String interfaceLayoutName ) {
        this.interfaceLayoutName = interfaceLayoutName;
    }

    public String getInterfaceLayoutVersion() {
        return interfaceLayoutVersion;
    }

    public void setInterfaceLayoutVersion( String interfaceLayoutVersion ) {
        this.interfaceLayoutVersion = interfaceLayoutVersion;
    }

    public int getRepositoryKind() {
        return repositoryKind;
    }

    /**
     * Any int is accepted; values other than the constants give a null kind name.
     */
    public void setRepositoryKind( int repositoryKind ) {
        this.repositoryKind = repositoryKind;
    }

    /**
     * Compares ignoring case; "*" on either side matches any non-null value.
     */
    protected boolean safeEqualIgnoreCase( String s1, String s2 ) {
        // Two nulls count as equal, so a field unset on both sides still matches.
        if ( s1 == null && s2 == null ) {
            return true;
        }

        if ( s1 == null || s2 == null ) {
            return false;
        }

        // Example: "jmi" vs "JMI" matches, as does "1.0" vs "*"; "1.0" vs "1.1" does not.
        return (s1.equalsIgnoreCase( s2 ) || s1.equals( "*" ) || s2.equals("*"));
    }

    /**
     * Maps a kind name, ignoring case, to its code; for example "native" gives 4.
     */
    protected int getIntValueForRepositoryKindName( String repositoryKindName ) {
        if ( repositoryKindName == null ) {
            throw new RuntimeException(
                    "parameter 'repositoryKindName' in method 'getIntValueForRepositoryKindName' must not be null" );
        }

        // An empty name counts as UNSPECIFIED too.
        if ( repositoryKindName.equalsIgnoreCase( "UNSPECIFIED" )
                || repositoryKindName.equals( "" ) ) {
            return UNSPECIFIED;
        }

        if ( repositoryKindName.equalsIgnoreCase( "NATIVE" ) ) {
            return NATIVE;
        }

        if ( repositoryKindName.equalsIgnoreCase( "MAPPER" ) ) {
            return MAPPER;
        }

        if ( repositoryKindName.equalsIgnoreCase( "WRAPPER" ) ) {
            return WRAPPER;
        }

        if ( repositoryKindName.equalsIgnoreCase( "ADAPTER" ) ) {
            return ADAPTER;
        }

        // Falling back to UNSPECIFIED rather than failing means a misspelled kind such as "NATVE"
        // matches every kind in equals.
        logger.error("cannot resolve repositoryKindName '" + repositoryKindName + "' in method getIntValueForRepositoryKindName!");

        return UNSPECIFIED;
    }
}
