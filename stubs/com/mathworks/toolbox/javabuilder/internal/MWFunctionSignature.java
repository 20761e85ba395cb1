package com.mathworks.toolbox.javabuilder.internal;

/**
 * Stand-in of the runtime's API: an M function's signature. Octave checks the counts itself, so
 * only the name is kept.
 */
public class MWFunctionSignature {
    final String fName;

    public MWFunctionSignature(int nargout, boolean varargout, String name, int nargin,
                               boolean varargin) {
        fName = name;
    }
}
