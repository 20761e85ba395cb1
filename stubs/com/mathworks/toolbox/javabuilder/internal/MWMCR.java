package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

/**
 * Stand-in of the runtime, which is not rebuilt: each call runs in GNU Octave, one octave-cli
 * process a call, in the folder that the archive was extracted to.
 */
public class MWMCR {
    private final File fFolder;

    private boolean fDisposed;

    private MWMCR(File folder) {
        fFolder = folder;
    }

    /**
     * Extracts the component's archive into the options' extract location.
     * @exception MWException naming where it looked, when there is no archive
     */
    public static MWMCR newInstance(MWComponentOptions options, Class clazz, String name,
                                    String id, int[] version) throws MWException {
        File folder = options.getExtractLocation();
        if (folder == MWCtfExtractLocation.EXTRACT_TO_CACHE) {
            folder = new File(folder, id);
        }
        File target = new File(folder, name + ".m");
        try {
            URL archive = options.getCtfSource().getArchive(name);
            if (!archive.equals(target.toURI().toURL())) {
                folder.mkdirs();
                try (InputStream in = archive.openStream()) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new MWException("Cannot extract the archive of " + name + ": " + e);
        }
        return new MWMCR(folder);
    }

    /**
     * The inputs as the List that invoke takes.
     */
    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
        return Arrays.asList(rhs);
    }

    /**
     * Calls the function with rhs as its inputs and puts the text that disp shows for each of its
     * lhs.size() outputs into lhs. What the function prints goes to System.out.
     * @exception MWException Octave's error, or a call on a disposed instance
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
        if (fDisposed) {
            throw new MWException("This runtime instance has been disposed of");
        }
        StringJoiner args = new StringJoiner(", ");
        for (Object arg : rhs) {
            args.add(toOctave(arg));
        }
        // Each output follows a NUL, which separates it from what the function prints.
        String script = "[o{1:" + lhs.size() + "}] = " + signature.fName + "(" + args
            + "); for k = 1:" + lhs.size() + ", printf('%c', 0); disp(o{k}); end";
        try {
            Process octave = new ProcessBuilder("octave-cli", "--norc", "--eval", script)
                .directory(fFolder).start();
            String[] out = new String(octave.getInputStream().readAllBytes()).split("\0");
            String err = new String(octave.getErrorStream().readAllBytes());
            System.out.print(out[0]);
            if (octave.waitFor() != 0) {
                throw new MWException(err.split("\n")[0]);
            }
            for (int i = 1; i < out.length; i++) {
                lhs.set(i - 1, out[i].stripTrailing());
            }
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }

    /**
     * Calls the function with the words of args as char inputs, asking for no output.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        invoke(List.of(), List.of(args), signature);
    }

    public void dispose() {
        fDisposed = true;
    }

    /**
     * An input as Octave source: a String as a char array, a double[] as a row vector, a Number
     * as a number.
     */
    private static String toOctave(Object arg) {
        if (arg instanceof String) {
            return "'" + ((String) arg).replace("'", "''") + "'";
        }
        return arg instanceof double[] ? Arrays.toString((double[]) arg) : String.valueOf(arg);
    }
}
