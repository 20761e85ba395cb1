package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * Stand-in of the runtime's API: the folder that the archive is extracted to.
 */
public class MWCtfExtractLocation extends File {
    /**
     * The cache; each component extracts to a folder of its own in it.
     */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE
        = new MWCtfExtractLocation(System.getProperty("java.io.tmpdir") + "/mcrCache");

    public MWCtfExtractLocation(String folder) {
        super(folder);
    }
}
