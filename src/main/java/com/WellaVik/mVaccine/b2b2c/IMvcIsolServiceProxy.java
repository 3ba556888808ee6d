/*
 * Client side of a binder interface that asks a remote service whether Magisk is present. The call
 * writes the interface token, transacts with a fixed code and reads a boolean reply. asBinder
 * returns the wrapped binder.
 */
package com.WellaVik.mVaccine.b2b2c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class IMvcIsolServiceProxy implements IMvcIsolService {
    private IBinder mRemote;
    public static IMvcIsolService sDefaultImpl;

    public IMvcIsolServiceProxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.WellaVik.mVaccine.b2b2c.IMvcIsolService";
    }

    @Override // com.WellaVik.mVaccine.b2b2c.IMvcIsolService
    public boolean isMagiskPresent() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.WellaVik.mVaccine.b2b2c.IMvcIsolService");
            boolean present = false;
            // Fall back to the default implementation when the remote call is not handled
            if (!this.mRemote.transact(IMvcIsolService.Stub.TRANSACTION_isMagiskPresent, data, reply, 0) && (IMvcIsolService.Stub.getDefaultImpl()) != null) {
                return (IMvcIsolService.Stub.getDefaultImpl()).isMagiskPresent();
            }
            // This rethrows here an exception the service wrote into the reply, before any result
            // is read.
            reply.readException();
            // Any nonzero int means true.
            if (reply.readInt() != 0) {
                present = true;
            }
            return present;
        } finally {
            // Both parcels are returned to the pool whether the call returns or throws.
            reply.recycle();
            data.recycle();
        }
    }
}
