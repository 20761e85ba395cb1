package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.net.URL;

/**
 * Stand-in of the runtime's API: reads the archive as a resource beside a class.
 */
public class MWCtfClassLoaderSource implements MWCtfSource {
    private final Class fClass;

    public MWCtfClassLoaderSource(Class clazz) {
        fClass = clazz;
    }

    public URL getArchive(String name) throws FileNotFoundException {
        URL archive = fClass.getResource(name + ".m");
        if (null == archive) {
            throw new FileNotFoundException(name + ".m beside " + fClass.getName());
        }
        return archive;
    }
}
