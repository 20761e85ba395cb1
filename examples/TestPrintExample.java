/*
 * Runs testPrint on the first two command-line words, first directly and then through a dynamic
 * proxy that acts as the remote host, and prints each returned array.
 */
import com.mathworks.toolbox.javabuilder.MWException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Arrays;

import testPrint.Class1;
import testPrint.Class1Remote;

/**
 * Calls testPrint through a Class1, then through a Class1Remote over that same instance.
 */
public class TestPrintExample {
    public static void main(String[] args) throws Exception {
        Class1 component = new Class1();
        System.out.println("Class1: " + Arrays.toString(component.testPrint(1, args[0], args[1])));
        // The host's part: a Class1Remote that forwards to the local Class1.
        Class1Remote remote = (Class1Remote) Proxy.newProxyInstance(
            Class1Remote.class.getClassLoader(), new Class[] {Class1Remote.class},
            (proxy, method, methodArgs) -> {
                try {
                    // Finds the Class1 method with the interface method's name and parameter
                    // types, so every Class1Remote method, dispose included, needs a public match
                    // on Class1.
                    return Class1.class.getMethod(method.getName(), method.getParameterTypes())
                        .invoke(component, methodArgs);
                } catch (InvocationTargetException e) {
                    // An MWException becomes a RemoteException that keeps the original as its
                    // cause; any other failure is rethrown unwrapped.
                    if (e.getCause() instanceof MWException) {
                        throw new RemoteException(e.getCause().getMessage(), e.getCause());
                    }
                    throw e.getCause();
                }
            });
        System.out.println("Class1Remote: " + Arrays.toString(remote.testPrint(1, args[0], args[1])));
        remote.dispose();
        Class1.disposeAllInstances();
    }
}
