package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

/**
 * Stand-in of the runtime's API: reads the archive from a folder.
 */
public class MWCtfDirectorySource implements MWCtfSource {
    private final String fFolder;

    public MWCtfDirectorySource(String folder) {
        fFolder = folder;
    }

    /**
     * This stub looks for name.m, where the runtime's class reads a CTF archive.
     */
    public URL getArchive(String name) throws IOException {
        File archive = new File(fFolder, name + ".m");
        if (!archive.isFile()) {
            throw new FileNotFoundException(archive.getAbsolutePath());
        }
        return archive.toURI().toURL();
    }
}
