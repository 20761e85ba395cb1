package testPrint;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * <p>Represents a remote or local Class1 instance.</p>
 * <p>Call {@link #dispose()} to end this Class1 session orderly and
 * remove all remote resources associated with this instance.</p>
 * <p>An instance allows you to access the testPrint function.</p>
 */
public interface Class1Remote extends Poolable {
    /**
     * The first numArgsOut results are returned for the given inputs. RemoteException signals a
     * failure of the remote call.
     */
    Object[] testPrint(int numArgsOut, Object... args) throws RemoteException;
    /**
     * Ends this Class1Remote session associated with this
     * instance in an orderly manner.
     * @throws RemoteException      An error has occurred during this operation
     */
    public void dispose () throws RemoteException;
}
