// Stand-in for the vendor's certificate policy object KSHsmNet (a Parcelable handed to the
// certificate store): the list of acceptable "policyOID;issuerDER" entries. No registry serves it.
package com.dalleria.mvaccine.crypto;

import android.os.Parcel;
import android.os.Parcelable;

public final class KSHsmNet implements Parcelable {

    /** The policy that accepts every certificate. */
    public static final KSHsmNet c = new KSHsmNet(new byte[0][]);

    public static final Parcelable.Creator<KSHsmNet> CREATOR = new KSHsmNetCreator();

    private final byte[][] acceptable;

    public KSHsmNet(byte[][] acceptable) {
        this.acceptable = acceptable;
    }

    public int getNumberOfPolicy() {
        return acceptable.length;
    }

    public byte[][] getAcceptablelist() {
        return acceptable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
