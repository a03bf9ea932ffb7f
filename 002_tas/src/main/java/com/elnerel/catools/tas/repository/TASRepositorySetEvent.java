package com.elnerel.catools.tas.repository;

import com.elnerel.catools.tas.mof.TASRepository;

import org.apache.log4j.Logger;

/**
 * A TASRepositorySetEvent contains the data for repository set changed events.
 */
public class TASRepositorySetEvent {
    private static Logger logger = Logger.getLogger(TASRepositorySetEvent.class);

    /**
     * These two values are the only kinds setKind accepts. An event built with the default
     * constructor keeps kind 0, which matches neither value until setKind is called.
     */
    public static int KIND_REPOSITORY_UNAVAILABLE = 42;
    public static int KIND_REPOSITORY_AVAILABLE = 43;

    private TASRepositoryProvider repositoryProvider;
    private int kind;
    private TASRepository repository;

    /** Default constructor. */
    public TASRepositorySetEvent() {
    }

    /**
     * Constructor.
     * @param repositoryProvider The provider from the event.
     * @param kind The kind of the event.
     * @param repository The repository from the event.
     */
    public TASRepositorySetEvent(TASRepositoryProvider repositoryProvider,
            int kind,TASRepository repository) {
        // Stores all three arguments as given, with no null or kind check.
        this.repositoryProvider = repositoryProvider;
        this.kind = kind;
        this.repository = repository;
    }

    /** Converts this TASRepositorySetEvent to a String representation for debugging. */
    public String toString() {
        // Prints kind as its raw number, for example "kind=43", and leaves out the repository.
        return "[TASRepositorySetEvent:provider=" + this.getRepositoryProvider() +
            ";kind=" + this.getKind() + "]";
    }

    /**
     * Gets the repositoryProvider attribute.
     * @return The repositoryProvider attribute.
     */
    public TASRepositoryProvider getRepositoryProvider() {
        return this.repositoryProvider;
    }

    /**
     * Sets the repositoryProvider attribute.
     * @param repositoryProvider The repositoryProvider to set.
     */
    public void setRepositoryProvider(TASRepositoryProvider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Gets the kind attribute.
     * @return The kind attribute.
     */
    public int getKind() {
        return this.kind;
    }

    /**
     * Sets the kind attribute.
     * @param kind The kind to set.
     */
    public void setKind(int kind) {
        // Only these two kinds pass here; any other value throws and leaves the current kind
        // unchanged. The three-argument constructor stores kind without this check.
        if (kind != KIND_REPOSITORY_UNAVAILABLE && kind != KIND_REPOSITORY_AVAILABLE) {
            throw new IllegalArgumentException("Invalid TASRepositorySetEventKind: " + kind);
        }
        this.kind = kind;
    }

    /**
     * Gets the repository attribute.
     * @return The repository attribute.
     */
    public TASRepository getRepository() {
        return this.repository;
    }

    /**
     * Sets the repository attribute.
     * @param repository The repository to set.
     */
    public void setRepository(TASRepository repository) {
        this.repository = repository;
    }

}
