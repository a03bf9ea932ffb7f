package com.elnerel.jmi.reflect.xmi;

import static org.junit.Assert.assertEquals;

import java.util.Collection;

import org.junit.Test;
import org.omg.mof.model.MofAttribute;

import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;

public class XmiStoreTest {

    @Test
    public void loadsADocumentAndTheDocumentsItsHrefsName() throws Exception {
        TASMofRepositoryImpl repository = new TASMofRepositoryImpl();
        repository.loadAll(new DefaultXmiResourceResolver(getClass().getResource("book.xmi")));

        assertEquals(2, repository.getRoots().size());
        Collection attributes = repository.getModelPackage().getMofAttributeClass().refAllOfClass();
        assertEquals(1, attributes.size());
        MofAttribute title = (MofAttribute) attributes.iterator().next();
        assertEquals("String", title.getType().getName());
        assertEquals("Types", title.getType().getContainer().getName());
    }
}
