/*
 * Represents the link between Import elements and the Namespace each one imports, as a typed view
 * over the generic association base. Queries name an end, importer or imported, and return the
 * objects at that end linked to the given object. add, remove and exists map straight onto the
 * base link operations.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.Aliases;

/**
 * 
 * Aliases implementation
 * 
 */
public class AliasesImpl extends AbstractRefAssociation implements Aliases {

  AliasesImpl(AbstractRepository repository) {
    // Describes both ends to the base: an end named importer typed as Import, and an end named
    // imported typed as Namespace, each with its own flags.
    super(
        repository,
        "importer",
        null,
        false,
        true,
        org.omg.mof.model.Import.class,
        "imported",
        "importedNamespace",
        true,
        false,
        org.omg.mof.model.Namespace.class);
  }

  @Override
  public boolean exists(org.omg.mof.model.Import __importer,
      org.omg.mof.model.Namespace __imported) throws JmiException {
    return refLinkExists(__importer, __imported);
  }

  @Override
  public Collection getImporter(org.omg.mof.model.Namespace __imported)
      throws JmiException {
    return refQuery("importer", __imported);
  }

  @Override
  public org.omg.mof.model.Namespace getImported(
      org.omg.mof.model.Import __importer) throws JmiException {
    // Returns null when the import has no linked namespace, otherwise the first one found. The
    // cast to List assumes refQuery returns a List for this end.
    Collection coll = refQuery("imported", __importer);
    if (coll.size() == 0) {
      return null;
    }
    return ((org.omg.mof.model.Namespace) ((List) coll).get(0));
  }

  @Override
  public void add(org.omg.mof.model.Import __importer,
      org.omg.mof.model.Namespace __imported) throws JmiException {
    refAddLink(__importer, __imported);
  }

  @Override
  public void remove(org.omg.mof.model.Import __importer,
      org.omg.mof.model.Namespace __imported) throws JmiException {
    refRemoveLink(__importer, __imported);
  }

  @Override
  public RefObject refMetaObject() {
    return ((ModelPackageImpl) (((TASMofRepository) this.repository)
        .getModelPackage())).getMetaObjectForAliases();
  }

}
