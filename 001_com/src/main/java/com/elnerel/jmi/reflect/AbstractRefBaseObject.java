package com.elnerel.jmi.reflect;

import java.util.Collection;

import javax.jmi.reflect.RefBaseObject;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;

/**
 * Base for all reflective elements: identity (the MOF id) and the owning repository. Equality and
 * hashing depend only on the id.
 */
public abstract class AbstractRefBaseObject implements RefBaseObject {
    /**
     * Incremented before use, so the first generated id is "id_29". Shared by all instances and
     * guarded by the class lock in refMofId.
     */
    private static long idCounter = 28L;

    /**
     * The ID of this object.
     */
    protected String mofId;

    /**
     * The repository containing this object.
     */
    protected AbstractRepository repository;

    protected static void setIdCounter(int aCounter) {

    }

    /**
     * Create a new element with a generated MOF id.
     */
    public AbstractRefBaseObject(AbstractRepository repository) {
        // A null id is not generated here; refMofId creates it on first call.
        this(repository, null);
    }

    /**
     * Create a new element with the given MOF id. Generate MOF id iff aMofId is null.
     */
    public AbstractRefBaseObject(AbstractRepository repository, String aMofId) {
        setRepository(repository);
        mofId = aMofId;
    }

    /**
     * Two elements are equal when their ids match, even if their concrete classes differ. Calling
     * refMofId here assigns an id to either side that has none yet.
     */
    public boolean equals(Object other) {
        if (!(other instanceof AbstractRefBaseObject)) {
            return false;
        }
        return refMofId().equals(((AbstractRefBaseObject) other).refMofId());
    }

    /**
     * Returns the repository containing this object.
     */
    public AbstractRepository mof_getRepository() {
        return repository;
    }

    /**
     * @see javax.jmi.reflect.RefBaseObject#hashCode()
     */
    public int hashCode() {
        // Uses the same id as equals, so the two stay consistent. The call may generate the id.
        return refMofId().hashCode();
    }

    /**
     * @see javax.jmi.reflect.RefBaseObject#internalError(String,Throwable)
     */
    public void internalError(String message, Throwable throwable) {
        throw new RuntimeException("Operation has not been implemented yet: public void internalError(java.lang.String message, java.lang.Throwable throwable)");
    }

    /**
     * @see javax.jmi.reflect.RefBaseObject#refImmediatePackage()
     */
    public RefPackage refImmediatePackage() {
        throw new RuntimeException("Operation has not been implemented yet: public javax.jmi.reflect.RefPackage refImmediatePackage()");
    }

    /**
     * @see javax.jmi.reflect.RefBaseObject#refMetaObject()
     */
    public RefObject refMetaObject() {
        throw new RuntimeException("Operation has not been implemented yet: public javax.jmi.reflect.RefObject refMetaObject() for " + this.getClass().getName());
    }

    /**
     * @see javax.jmi.reflect.RefBaseObject#refMofId()
     */
    public synchronized String refMofId() {
        // The instance lock covers this object's field. The class lock is still needed because the
        // counter is static and shared by all elements. Ids are numbered in the order they are
        // first requested, not the order objects were created.
        if (mofId == null) {
            synchronized (AbstractRefBaseObject.class) {
                idCounter++;
                mofId = "id_" + idCounter;
            }
        }

        return mofId;
    }

    /**
     * Sets the MOF id of this object through the repository.
     */
    public void setMofId(String anId) {
        // Goes through the repository's setElementId rather than writing the field.
        mof_getRepository().setElementId(this, anId);
    }

    /**
     * Sets the mofId field directly, bypassing the repository.
     */
    protected void _setMofId(String anId) {
        // Writes the field only; the repository is not informed.
        mofId = anId;
    }

    /**
     * @see javax.jmi.reflect.RefBaseObject#refOutermostPackage()
     */
    public RefPackage refOutermostPackage() {
        // The repository itself serves as the outermost package.
        return mof_getRepository();
    }

    /**
     * @see javax.jmi.reflect.RefBaseObject#refVerifyConstraints(boolean)
     */
    public Collection refVerifyConstraints(boolean deepVerify) {
        throw new RuntimeException("Operation has not been implemented yet: public java.util.Collection refVerifyConstraints(boolean deepVerify)");
    }

    /**
     * Sets the repository containing this object.
     */
    protected void setRepository(AbstractRepository repository) {
        this.repository = repository;
    }
}
