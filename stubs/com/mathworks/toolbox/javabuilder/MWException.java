package com.mathworks.toolbox.javabuilder;

/**
 * Stand-in of the runtime's API: a failure of the runtime or of an M function.
 */
public class MWException extends Exception {
    public MWException(String message) {
        super(message);
    }
}
