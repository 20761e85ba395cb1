package com.mathworks.toolbox.javabuilder;

/**
 * Stand-in of the runtime's API: an object that holds resources until dispose().
 */
public interface Disposable {
    void dispose();
}
