/*
 * Tracks every loaded or created XmiContext by resolver id and records which context each model
 * object belongs to. It also collects references that could not be linked while reading. load and
 * loadAll create or reuse contexts and pull in the resources they depend on. resolveReferences
 * then links the collected references in one batch and keeps those that fail for a later call.
 * Contexts register their elements here, so getContext can find an object's resource through its
 * composite owners.
 */
package com.elnerel.jmi.reflect.xmi;

import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.RefObject;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public class XmiStore {

  public XmiStore(AbstractRepository aRepository) {
    repository = aRepository;
  }
  
  private void addContext(AbstractXmiContextId anId, XmiContext aContext) {
    id2context.put(anId, aContext);
  }

  void changeContextResolver(XmiContext aContext, AbstractXmiResourceResolver aNewResolver) throws IOException {
    // Re-keys the context under the new resolver's id; the context must still hold the old
    // resolver so its id can be removed.
    id2context.remove(aContext.getResourceResolver().getId());
    id2context.put(aNewResolver.getId(), aContext);
  }

  void addUnresolvedReference(UnresolvedReference aReference) {
    unresolvedReferences.add(aReference);
  }
  
  public XmiContext getContext(AbstractRefBaseObject anObject) {
    XmiContext context = (XmiContext)element2context.get(anObject);
    RefObject ro = (RefObject)anObject;
    // Walks up refImmediateComposite until an owner is registered or the top is reached, e.g. an
    // attribute inside an unregistered class inside a registered package gets the package's
    // context; the object must be a RefObject for the cast.
    while (context == null && ro != null) {
      ro = (RefObject)ro.refImmediateComposite();
      if (ro != null) {
          context = (XmiContext)element2context.get(ro);
      }
    }
    return context;
  }

  public Collection getContexts() {
    return id2context.values();
  }
    
  public XmiContext getContext(AbstractXmiContextId anId) {
    return (XmiContext)id2context.get(anId);
  }
  
  public XmiContext load(AbstractXmiResourceResolver aResolver) throws IOException, SAXException {
    // An existing context for the same resolver id is reused and read again, so its maps keep
    // their earlier entries.
    XmiContext ctx = (XmiContext)id2context.get(aResolver.getId());
    if (ctx == null) {
      ctx = new XmiContext(this, aResolver);
    }
    addContext(aResolver.getId(), ctx);
    ctx.load();
    // Dependencies are gathered from all contexts in the store, not only from the one just loaded.
    HashMap dependencies = getResourceDependencies();
    if (dependencies.size() == 0) {
        logger.info("There are no XMI resource dependencies");
    } else {
        if (logger.isInfoEnabled()) {
            logger.info("There are XMI resource dependencies:");
            Iterator i = dependencies.keySet().iterator();
            while (i.hasNext()) {
                Logger.getLogger(this.getClass()).info("  " + i.next());
            }
        }
    }
    return ctx;
  }

  public void loadAll(AbstractXmiResourceResolver aResolver) throws IOException, SAXException {
    loadAll(aResolver, new HashSet());  
  }
  
  private void loadAll(AbstractXmiResourceResolver aResolver, HashSet aDone) throws IOException, SAXException {
    // aDone holds resolver ids, so a resource reachable through a cycle or through several paths
    // is loaded once.
    if (aDone.contains(aResolver.getId())) {
        return;
    }
    load(aResolver);
    aDone.add(aResolver.getId());
    // This again gathers the dependencies of every context, so each recursive call also revisits
    // resources found by others, and aDone turns those visits into early returns.
    HashMap dependencies = getResourceDependencies();
    Iterator i = dependencies.keySet().iterator();
    while (i.hasNext()) {
      loadAll((AbstractXmiResourceResolver)dependencies.get(i.next()), aDone);
    }
  }
  
  public XmiContext newContext(AbstractXmiResourceResolver aResolver) throws IOException {
    XmiContext ctx = new XmiContext(this, aResolver);
    addContext(aResolver.getId(), ctx);
    return ctx;
  }
  
  public void registerAllElements(Collection anObjects, XmiContext aContext) {
  	Iterator i = anObjects.iterator();
  	while (i.hasNext()) {
  		AbstractRefBaseObject next = (AbstractRefBaseObject)i.next();
  		aContext.registerElement(null, next);
  		aContext.getContextRoots().add(next);
  	}
  }

  void registerElement(AbstractRefBaseObject anObject, XmiContext aContext) {
    element2context.put(anObject, aContext);
  }
  
  public void resolveReferences() {
    if (logger.isInfoEnabled()) {
        logger.info("Resolving " + unresolvedReferences.size() + " REFERENCES");
    }
    // First pass: resolve every reference, set aside those that still cannot link, and group the
    // rest by key into two lists indexed by getDirection, which must therefore be 0 or 1.
    ArrayList stillUnresolved = new ArrayList();
    HashMap reducedLinks = new HashMap();
    Iterator i = unresolvedReferences.iterator();
    while (i.hasNext()) {
      UnresolvedReference reference = (UnresolvedReference)i.next();
      reference.resolve(this);
      if (!
        reference.canLink()
      ) {
        stillUnresolved.add(reference);
        continue;
      }
      ArrayList[] counters = (ArrayList[])reducedLinks.get(
        reference.getKey()
      );
      if (counters == null) {
        counters = new ArrayList[2];
        counters[0] = new ArrayList();
        counters[1] = new ArrayList();
        reducedLinks.put(
          reference.getKey(),
          counters
        );
      }
      counters[
        reference.getDirection()
      ].add(reference);
    }
    Iterator unresolvedReferencesIterator = unresolvedReferences.iterator();
    while (unresolvedReferencesIterator.hasNext()) {
      UnresolvedReference reference = (UnresolvedReference)unresolvedReferencesIterator.next();
      if (!
        reference.canLink()
      ) {
        continue;
      }
      ArrayList[] counters = (ArrayList[])reducedLinks.get(
        reference.getKey()
      );
      if (counters == null) {
        // reference either has been processed or is still unresolved
        continue;
      }
      // The larger of the two directions sets how many times link is called on this reference;
      // e.g. two references in direction 0 and one in direction 1 give max 2, a warning and two
      // link calls.
      int max = Math.max(counters[0].size(), counters[1].size());
      if (max > 1) {
        getRepository().warning(null, "'Strong reference' (" + max + "): " + reference);
      }
      for (int c = 0; c < max; c++) {
        try {
          reference.link();
          // Removing the key makes later references that share it skip, so each key is linked
          // through the first reference met.
          reducedLinks.remove(
            reference.getKey()
          );
        } catch (Throwable th) {
          th.printStackTrace();
          getRepository().warning(null,
            "Error resolving " + reference + ": " + th.getClass().getName() + "; " +th.getMessage()
          );
          reducedLinks.remove(
            reference.getKey()
          );
          // After a failure every reference grouped under this key, in both directions, is kept
          // for a later call.
          for (int direction = 0; direction < 2; direction++) {
            Iterator j = counters[direction].iterator();
            while (j.hasNext()) {
              stillUnresolved.add(j.next());
            }
          }
          break;
        }
      }
    }
    // Only references that could not link or failed are kept, so a later call retries just those.
    unresolvedReferences = stillUnresolved;
    if (unresolvedReferences.size() == 0) {
        logger.info("-- resolved all references");
    }
    i = unresolvedReferences.iterator();
    while (i.hasNext()) {
      UnresolvedReference reference = (UnresolvedReference)i.next();
      logger.warn("-- could not resolve:  " + reference.toString());
    }
  }

  public void unregisterElement(AbstractRefBaseObject anObject) {
    element2context.remove(anObject);
  }
  
  public void writeAllContexts(AbstractXMIWriter aWriter) throws IOException {
    Iterator i = getRepository().getRoots().iterator();    
    while (i.hasNext()) {
        AbstractRefBaseObject aro = (AbstractRefBaseObject)i.next();
    }
    // Contexts are written in HashMap order, and the writer is closed once after all of them.
    Iterator c = id2context.values().iterator();
    while (c.hasNext()) {
      XmiContext ctx = (XmiContext)c.next();
      ctx.writeXmi(aWriter);
    }
    aWriter.close();
  }

  public AbstractRepository getRepository() {
    return repository;
  }

  public HashMap getResourceDependencies() {
    // When several contexts depend on the same resolver id, the context visited last supplies the
    // value.
    HashMap result = new HashMap();
    Iterator c = id2context.values().iterator();
    while (c.hasNext()) {
      XmiContext ctx = (XmiContext)c.next();
      ctx.addResourceDependencies(result);
    }
    return result;
  }

  private HashMap element2context = new HashMap();
  private HashMap id2context = new HashMap();
  private AbstractRepository repository;
  private List unresolvedReferences = new ArrayList();

    private static final Logger logger = Logger.getLogger(XmiStore.class);
	    
}
