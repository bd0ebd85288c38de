/*
 * Contract for getting a binder service interface, which may throw DeadObjectException, and for
 * disconnecting.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.IInterface;

public interface BinderConnection {
    IInterface getService() throws DeadObjectException;

    void disconnect();
}
