/*
 * JUnit tests that build their own Class1 instances and check returned text, error messages and
 * disposal. The rule gives each test a fresh TemporaryFolder for archive and extract folders, and
 * a test that redirects System.out and System.err restores them in a finally block.
 */
package testPrint;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

/**
 * Each job of Class1, run on the real octave-cli.
 */
public class Class1Test {
    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    @Test
    public void mainPrintsTheLineOrOctavesError() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // Keeps the real streams so they can be restored even when main throws; otherwise later
        // tests would print into these buffers.
        PrintStream stdout = System.out, stderr = System.err;
        System.setOut(new PrintStream(out));
        System.setErr(new PrintStream(err));
        try {
            Class1.main(new String[] {"hello", "world"});
            // With one word the second input is missing, so Octave fails; main reports this on
            // stderr instead of throwing, and nothing reaches stdout.
            Class1.main(new String[] {"hello"});
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        assertEquals("hello world\n", out.toString());
        assertTrue(err.toString(), err.toString().contains("MWException: error: 'b' undefined"));
    }

    @Test
    public void defaultOptionsReturnTheLine() throws MWException {
        Class1 component = new Class1();
        assertArrayEquals(new Object[] {"a 2.5"}, component.testPrint(1, "a", 2.5));
        try {
            component.testPrint(1, "a", 2.5, 3);
            fail();
        } catch (MWException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("called with too many inputs"));
        }
    }

    @Test
    public void folderWorksOnlyWithTheArchive() throws Exception {
        File folder = fFolder.newFolder();
        // Copies the testPrint.m resource beside Class1 into the folder, which the String
        // constructor then reads as the archive; a second, empty folder makes the constructor fail
        // with a message naming the missing file.
        try (InputStream in = Class1.class.getResourceAsStream("testPrint.m")) {
            Files.copy(in, new File(folder, "testPrint.m").toPath());
        }
        assertArrayEquals(new Object[] {"b 7"}, new Class1(folder.getPath()).testPrint(1, "b", 7));
        try {
            new Class1(fFolder.newFolder().getPath());
            fail();
        } catch (MWException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("testPrint.m"));
        }
    }

    @Test
    public void optionsWithoutSourceGetTheDefaultOnACopy() throws MWException {
        // With a null source, Class1 must supply a default, but the assert below shows that it
        // does so on a copy and leaves the caller's options unchanged.
        MWComponentOptions options
            = new MWComponentOptions(new MWCtfExtractLocation(fFolder.getRoot().getPath()), null);
        assertArrayEquals(new Object[] {"c 1"}, new Class1(options).testPrint(1, "c", 1));
        assertNull(options.getCtfSource());
    }

    @Test
    public void outputGoesIntoLhsArrayOrList() throws MWException {
        Class1 component = new Class1();
        Object[] lhs = new Object[1];
        // In the Object[] form the single output is written to lhs[0], and the double[] arrives as
        // a row vector whose shown text is "1  2".
        component.testPrint(lhs, new Object[] {"d", new double[] {1, 2}});
        assertEquals("d 1  2", lhs[0]);
        List list = Arrays.asList(new Object[1]);
        component.testPrint(list, List.of("e", "f"));
        assertEquals(List.of("e f"), list);
    }

    @Test
    public void disposedInstancesRefuseCalls() throws MWException {
        Class1 first = new Class1(), second = new Class1(), third = new Class1();
        // Disposing one instance first shows that disposeAllInstances still accepts one that is
        // already disposed and also reaches the two that were never disposed.
        first.dispose();
        Class1.disposeAllInstances();
        for (Class1 component : Arrays.asList(first, second, third)) {
            try {
                component.testPrint(1, "g", "h");
                fail();
            } catch (MWException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("disposed"));
            }
        }
    }
}
