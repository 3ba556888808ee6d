package com.WellaVik.mVaccine.b2b2c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class Proxy2 implements IMvcIsolService {
    private IBinder mRemote;
    public static IMvcIsolService sDefaultImpl;

    public Proxy2(IBinder iBinder) {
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
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.WellaVik.mVaccine.b2b2c.IMvcIsolService");
            boolean z = false;
            // Fall back to the default implementation when the remote call is not handled
            if (!this.mRemote.transact(1, obtain, obtain2, 0) && (IMvcIsolService.Stub.getDefaultImpl()) != null) {
                return (IMvcIsolService.Stub.getDefaultImpl()).isMagiskPresent();
            }
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
