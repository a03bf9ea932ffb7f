/*
 * Walks the repository depth-first: run takes each element returned by the repository's getRoots,
 * and iterate visits that element before descending into the values of the composite references
 * its metaclass defines. Subclasses supply visit and may override doWalk to prune single
 * references; by default every composite reference is followed. The Reference metaclass is fetched
 * once in the constructor and reused to find the reference features of each visited element's
 * metaclass.
 */
package com.elnerel.jmi.reflect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.Reference;

/**
 * Iterates over all composites starting at the root elements.
 */
public abstract class AbstractRepositoryWalker {

    protected AbstractRepository repository;
    protected org.omg.mof.model.Class referenceFeatureMetaObject;

    /**
     * @param aRepository
     */
    public AbstractRepositoryWalker(AbstractRepository aRepository) {
        repository = aRepository;
        // Requires a live repository, since getMofRepository throws IllegalStateException once the
        // repository has been killed.
        referenceFeatureMetaObject = (org.omg.mof.model.Class) repository.getMofRepository().getModelPackage()
                .getReferenceClass().refMetaObject();
    }

    public void run() {
        Iterator i = repository.getRoots().iterator();

        while (i.hasNext()) {
            RefObject next = (RefObject) i.next();

            // getRoots collects instances into a HashSet, so a null entry here means an instance
            // proxy returned null.
            if (next == null) {
                throw new RuntimeException("Panic: root element is <null>");
            }
            iterate(next);
        }
    }

    /**
     * Visits the element and walks down its composite references.
     * 
     * @param aRoot
     */
    private void iterate(RefObject aRoot) {
        visit(aRoot);

        org.omg.mof.model.Class cl = (org.omg.mof.model.Class) aRoot.refMetaObject();
        List features = cl.findElementsByTypeExtended(referenceFeatureMetaObject, true);
        Iterator i = features.iterator();

        while (i.hasNext()) {
            Reference r = (Reference) i.next();
            // Only references whose exposed end is composite are followed, so each element is
            // reached through its owner rather than through plain associations.
            if (r.getExposedEnd().getAggregation() != AggregationKindEnum.COMPOSITE) {
                continue;
            }

            if (doWalk(aRoot, r)) {

                int upper = r.getMultiplicity().getUpper();
                // An upper bound of -1 (unbounded) or 3 yields a Collection value; an upper bound
                // of 0 or 1 yields a single object or null.
                boolean multiValued = (upper < 0) || (upper > 1);

                Object next = null;

                next = aRoot.refGetValue(r);
                if (next == null) {
                    // next feature;
                } else if (multiValued) {
                    Collection values = (Collection) next;
                    Iterator j = values.iterator();

                    while (j.hasNext()) {
                        iterate((RefObject) j.next());
                    }
                } else {
                    iterate((RefObject) next);
                }
            }
        }
    }

    /**
     * @param anElement
     */
    public abstract void visit(RefObject anElement);

    /**
     * Answers whether the walker follows the given composite reference.
     * 
     * @param anElement
     * @param aReference
     */
    public boolean doWalk(RefObject anElement, Reference aReference) {
        return true;
    }
}
