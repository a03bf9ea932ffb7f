/*
 * Runs the RepositoryTest and ModelComparator command-line mains on sample XMI files, with the
 * repository class name as the first argument. Standard output is captured and checked for the
 * model dump, the differences reported, and the usage message. The sample paths are relative to
 * the working directory.
 */
package com.elnerel.jmi.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

public class CommandLineToolsTest {

    /**
     * Passed as the first argument, naming the repository class each tool uses.
     */
    private static final String REPOSITORY = "com.elnerel.catools.tas.mof.TASMofRepositoryImpl";
    private final PrintStream stdout = System.out;
    /**
     * The buffer is never reset, so a second run in the same test sees the output of the first run
     * as well.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private String run(boolean aCompare, String[] anArgs) throws Exception {
        // Autoflush makes sure the tool's output has reached the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        if (aCompare) {
            ModelComparator.main(anArgs);
        } else {
            RepositoryTest.main(anArgs);
        }
        // Generated ids are replaced so that assertions do not depend on numbering; for example
        // "Package; id_17" becomes "Package; ID".
        return out.toString().replaceAll("id_\\d+", "ID");
    }

    /**
     * Puts back the original System.out after every test, including failed ones.
     */
    @After
    public void restoreStdout() {
        System.setOut(stdout);
    }

    @Test
    public void repositoryTestDumpsTheSample() throws Exception {
        String dump = run(false, new String[] {REPOSITORY, "../samples/shop.xmi"});
        assertTrue(dump.startsWith("ELEMENT: Package; ID\n  ATTRIBUTE: name = Shop\n"));
        assertTrue(dump.contains("  ATTRIBUTE: annotation = A small shop\n"));
        assertTrue(dump.contains("      ATTRIBUTE: labels = [new, used, damaged]\n"));
        assertTrue(dump.contains("          ATTRIBUTE: multiplicity = [lower=1, upper=3, isOrdered=true, isUnique=false]\n"));
        assertTrue(dump.contains("      ATTRIBUTE: name = Book\n"));
        assertTrue(dump.contains("      REFERENCE: GeneralizableElement.supertypes (GeneralizableElement)\n        VALUE = ID\n"));
        assertTrue(dump.contains("          ATTRIBUTE: aggregation = none\n"));
        assertTrue(dump.contains("          REFERENCE: TypedElement.type (Classifier)\n            VALUE = ID\n"));
    }

    @Test
    public void modelComparatorPrintsTheDifferences() throws Exception {
        String printed = run(true, new String[] {REPOSITORY, "../samples/shop.xmi", "../samples/shop-changed.xmi"});
        assertTrue(printed.contains("../samples/shop.xmi::Package: value differs for attribute annotation: A small shop/A small book shop\n"
            + "../samples/shop.xmi::Package: reference contents has fewer values\n"));
        // Every reported difference contains "::", so two differences split the output into three
        // parts and the count is 2.
        assertEquals(2, printed.split("::").length - 1);
    }

    @Test
    public void modelComparatorReportsOtherKindsAndRootsOnlyInTheSecondFile() throws Exception {
        String shop = new String(Files.readAllBytes(Paths.get("../samples/shop.xmi")), "UTF-8");
        File changed = File.createTempFile("kinds", ".xmi");
        changed.deleteOnExit();
        // Replaces the first Attribute element with id "state" by an Operation with the same id,
        // and appends a package at the end of the content. This yields a kind mismatch and a root
        // element that only the second file has.
        Files.write(changed.toPath(), shop.replaceFirst("(?s)<Attribute xmi.id=\"state\".*?</Attribute>", "<Operation xmi.id=\"state\" name=\"condition\"/>")
            .replace("</XMI.content>", "<Package xmi.id=\"extra\" name=\"Extra\"/></XMI.content>").getBytes("UTF-8"));
        String printed = run(true, new String[] {REPOSITORY, "../samples/shop.xmi", changed.getPath()});
        assertTrue(printed.contains("../samples/shop.xmi::Attribute: elements of different kinds: Attribute/Operation\nComparing: Association\n"));
        // The extra root is reported under the changed file's path as compared with null.
        assertTrue(printed.contains(changed.getPath() + "::Package: comparing with null\n"));
    }

    @Test
    public void modelComparatorPrintsNoDifferenceForEqualModels() throws Exception {
        String printed = run(true, new String[] {REPOSITORY, "../samples/shop.xmi", "../samples/shop.xmi"});
        assertTrue(printed.startsWith("Comparing: Package\n"));
        // With equal models no difference line is printed, so "::" never appears.
        assertTrue(!printed.contains("::"));
    }

    @Test
    public void bothToolsPrintTheirUsageOnMissingArguments() throws Exception {
        // One argument is too few for RepositoryTest, and one file is too few for ModelComparator,
        // so each prints its usage.
        assertTrue(run(false, new String[] {REPOSITORY}).contains("Usage: <java>com.elnerel.jmi.reflect.RepositoryTest"));
        assertTrue(run(true, new String[] {REPOSITORY, "a.xmi"}).contains("Usage: <java>com.elnerel.jmi.reflect.ModelComparator"));
    }
}
