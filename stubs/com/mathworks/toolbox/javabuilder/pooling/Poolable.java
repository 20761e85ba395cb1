package com.mathworks.toolbox.javabuilder.pooling;

/**
 * Stand-in of the runtime's API: a component type that the runtime's remoting layer may pool.
 */
public interface Poolable {
}
