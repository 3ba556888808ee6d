/*
 * Rebuilds a keypad result from a parcel in the writer's exact order. Strings, key bytes and ints
 * must line up one by one, or every later field reads shifted data.
 */
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads TranskeyResultData back in the order TranskeyResultData.writeToParcel writes them.
 */
final class TranskeyResultDataCreator implements Parcelable.Creator<TranskeyResultData> {

    @Override
    public TranskeyResultData createFromParcel(Parcel in) {
        TranskeyResultData data = new TranskeyResultData();
        data.cipherData = in.readString();
        data.cipherDataEx = in.readString();
        data.cipherDataExWithPadding = in.readString();
        data.cipherDataPBKDF = in.readString();
        data.dummyData = in.readString();
        // createByteArray returns a new array of the written length, or null when a null array was
        // written.
        data.secureKey = in.createByteArray();
        data.dataLength = in.readInt();
        data.secureData = in.readString();
        data.secureDataEx = in.readString();
        data.secureDataWithTimestamp = in.readString();
        data.errorMessage = in.readString();
        data.error = in.readInt();
        data.resultCode = in.readInt();
        return data;
    }

    @Override
    public TranskeyResultData[] newArray(int size) {
        return new TranskeyResultData[size];
    }
}
