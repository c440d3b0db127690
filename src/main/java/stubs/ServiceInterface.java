/*
 * Binder interface with no remote calls: ServiceStub holds a zero flag constant and ServiceProxy,
 * which only wraps an IBinder and returns it from asBinder.
 */
package stubs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceInterface extends IInterface {

    public static abstract class ServiceStub extends Binder implements ServiceInterface {
        public static final int NO_FLAGS = 0;

        public static final class ServiceProxy implements ServiceInterface {
            public IBinder remote;

            public ServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
