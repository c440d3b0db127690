/*
 * Binder client for a remote device-id service: DeviceIdProxy wraps the service's IBinder and
 * turns getOaid and isTrackingLimited into blocking transactions with codes 1 and 3. Each call
 * writes the interface token, transacts, rethrows any exception the service reported, then reads a
 * String or an int mapped to boolean. DeviceIdStub declares only the flag constant, the two codes
 * and the proxy class.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String getOaid() throws RemoteException;

    boolean isTrackingLimited() throws RemoteException;

    public static abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
        /**
         * Flags of 0 make transact a normal two-way call that blocks until the reply parcel is
         * filled, unlike FLAG_ONEWAY.
         */
        public static final int NO_FLAGS = 0;

        private static final int COMMAND_GET_OAID            = 1;
        private static final int COMMAND_LIMIT_AD_TRACKING    = 3;

        public static final class DeviceIdProxy implements DeviceIdInterface {
            /**
             * Set once by the constructor and handed back unchanged by asBinder.
             */
            public IBinder remote;
            public DeviceIdProxy(IBinder remote) {
                this.remote = remote;
            }
            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getOaid() throws RemoteException {
                // readString can yield null when the service wrote a null string, so callers must
                // handle a null id.
                String result;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Write the interface token.
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");

                    // Send the transaction to the remote service.
                    this.remote.transact(COMMAND_GET_OAID, data, reply, NO_FLAGS);

                    // Wait for a reply and propagate any exception.
                    reply.readException();

                    // Read the returning result.
                    result = reply.readString();
                } finally {
                    // Release the parcels.
                    reply.recycle();
                    // Runs even when transact or readException throws, so both parcels go back to
                    // the pool on every path.
                    data.recycle();
                }
                return result;
            }

            @Override
            public final boolean isTrackingLimited() throws RemoteException {
                // Any nonzero int in the reply becomes true, e.g. 1 or -1; only 0 becomes false.
                boolean result;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Write the interface token.
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");

                    // Send the transaction to the remote service.
                    this.remote.transact(COMMAND_LIMIT_AD_TRACKING, data, reply, NO_FLAGS);

                    // Wait for a reply and propagate any exception.
                    reply.readException();

                    // Read the returning result.
                    result = reply.readInt() != 0;
                } finally {
                    // Release the parcels.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
