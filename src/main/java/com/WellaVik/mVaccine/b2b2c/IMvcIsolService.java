/*
 * Defines a Binder IPC contract with a single query, whether Magisk is present, which a Stub
 * answers on the service side and callers reach through asInterface. asInterface returns the local
 * object when caller and service share a process, and otherwise wraps the remote binder in a
 * proxy. The Stub checks the interface token, calls isMagiskPresent, and replies with a
 * no-exception header followed by 1 or 0. A process-wide default can be registered once through
 * setDefaultImpl, while Default always answers false and returns no binder.
 */
package com.WellaVik.mVaccine.b2b2c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.WellaVik.mVaccine.b2b2c.util.IntentKeys;

public interface IMvcIsolService extends IInterface {
    abstract class Stub extends Binder implements IMvcIsolService {
        private static final String DESCRIPTOR = "com.WellaVik.mVaccine.b2b2c.IMvcIsolService";
        public static final int TRANSACTION_isMagiskPresent = 1;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static IMvcIsolService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IMvcIsolService)) ? new IMvcIsolServiceProxy(iBinder) : (IMvcIsolService) queryLocalInterface;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != TRANSACTION_isMagiskPresent) {
                // Interface descriptor query
                if (i == INTERFACE_TRANSACTION) {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(i, parcel, parcel2, i2);
            }
            // enforceInterface throws SecurityException when the caller's token does not match the
            // descriptor, so a mismatched client never reaches the check.
            parcel.enforceInterface(DESCRIPTOR);
            boolean isMagiskPresent = isMagiskPresent();
            parcel2.writeNoException();
            parcel2.writeInt(isMagiskPresent ? 1 : 0);
            return true;
        }

        public static IMvcIsolService getDefaultImpl() {
            return IMvcIsolServiceProxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IMvcIsolService iMvcIsolService) {
            // A second registration throws, which keeps the first default in place, and a null
            // argument is refused with false and leaves the state unchanged.
            if (IMvcIsolServiceProxy.sDefaultImpl != null) {
                throw new IllegalStateException(IntentKeys.decodeString(""));
            }
            if (iMvcIsolService != null) {
                IMvcIsolServiceProxy.sDefaultImpl = iMvcIsolService;
                return true;
            }
            return false;
        }
    }

    boolean isMagiskPresent() throws RemoteException;

    public static final class Default implements IMvcIsolService {
        @Override // com.WellaVik.mVaccine.b2b2c.IMvcIsolService
        public boolean isMagiskPresent() throws RemoteException {
            return false;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
