/*
 * A Parcelable creator that ignores the parcel and returns the shared KSHsmNet.c instance, and
 * allocates arrays of the requested size.
 */
package com.dalleria.mvaccine.crypto;

import android.os.Parcel;
import android.os.Parcelable;

final class KSHsmNetCreator implements Parcelable.Creator<KSHsmNet> {
    @Override
    public KSHsmNet createFromParcel(Parcel parcel) {
        return KSHsmNet.c;
    }

    @Override
    public KSHsmNet[] newArray(int size) {
        return new KSHsmNet[size];
    }

    public KSHsmNetCreator() {}
}
