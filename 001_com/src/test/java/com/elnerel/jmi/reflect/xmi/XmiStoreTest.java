/*
 * Loads book.xmi, whose hrefs name types.xmi, and checks that both documents end up in one
 * repository: two roots and one attribute, whose type is the String held by the Types package. The
 * second test copies both files into a temporary directory, loads them, and writes every context
 * back with the XMI 1.0 writer. It then checks that types.xmi was rewritten as its own document
 * and that the pair still loads the same way.
 */
package com.elnerel.jmi.reflect.xmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collection;

import org.junit.Test;
import org.omg.mof.model.MofAttribute;

import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;

public class XmiStoreTest {

    @Test
    public void loadsADocumentAndTheDocumentsItsHrefsName() throws Exception {
        assertLoadsBookAndTypes(getClass().getResource("book.xmi"));
    }

    @Test
    public void writesDocumentsLoadedTogetherBackToTheirOwnFiles() throws Exception {
        // Copies are used because writing the contexts overwrites the files. The directory is
        // registered for deletion first, and deleteOnExit deletes in reverse order, so the files
        // go before the directory.
        File dir = Files.createTempDirectory("xmi").toFile();
        dir.deleteOnExit();
        String[] names = {"book.xmi", "types.xmi"};
        for (int i = 0; i < names.length; i++) {
            Files.copy(getClass().getResourceAsStream(names[i]), new File(dir, names[i]).toPath());
            new File(dir, names[i]).deleteOnExit();
        }
        URL book = new File(dir, "book.xmi").toURI().toURL();
        new TASMofRepositoryImpl().loadAll(new DefaultXmiResourceResolver(book)).writeAllContexts(new XMI10Writer());
        assertTrue(new String(Files.readAllBytes(new File(dir, "types.xmi").toPath()), "UTF-8").contains("<Model.Package"));
        assertLoadsBookAndTypes(book);
    }

    private static void assertLoadsBookAndTypes(URL aBook) throws Exception {
        TASMofRepositoryImpl repository = new TASMofRepositoryImpl();
        repository.loadAll(new DefaultXmiResourceResolver(aBook));

        // One root per document: the package from each file.
        assertEquals(2, repository.getRoots().size());
        Collection attributes = repository.getModelPackage().getMofAttributeClass().refAllOfClass();
        assertEquals(1, attributes.size());
        MofAttribute title = (MofAttribute) attributes.iterator().next();
        assertEquals("String", title.getType().getName());
        assertEquals("Types", title.getType().getContainer().getName());
    }
}
