package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.net.URL;

/**
 * Stand-in of the runtime's API: where a component's archive, its plain M file, is read from.
 */
public interface MWCtfSource {
    /**
     * @param name component name
     * @exception IOException naming where it looked, when there is no archive
     */
    URL getArchive(String name) throws IOException;
}
