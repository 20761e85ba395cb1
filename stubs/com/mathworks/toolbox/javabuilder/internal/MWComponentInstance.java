package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * Stand-in of the runtime's API: a component instance that owns one runtime instance.
 */
public class MWComponentInstance<T> implements Disposable {
    protected final MWMCR fMCR;

    public MWComponentInstance(MWMCR mcr) {
        fMCR = mcr;
    }

    public void dispose() {
        fMCR.dispose();
    }
}
