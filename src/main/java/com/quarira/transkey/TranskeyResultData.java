/*
 * Carries the outcome of a keypad session as public fields: several encrypted and encoded forms of
 * the input, a key, a data length, and error and result codes. writeToParcel writes them in
 * declaration order, and CREATOR holds the matching reader, so adding or reordering a field means
 * changing both.
 */
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

public class TranskeyResultData implements Parcelable{
	public String cipherData;
	public String cipherDataEx;
	public String cipherDataExWithPadding;
	public String cipherDataPBKDF;
	public String dummyData;
	public byte[] secureKey;
	public int dataLength;
	public String secureData;
	public String secureDataEx;
	public String secureDataWithTimestamp;
	public String errorMessage;
	public int error;
	public int resultCode;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeString(this.cipherData);
		parcel.writeString(this.cipherDataEx);
		parcel.writeString(this.cipherDataExWithPadding);
		parcel.writeString(this.cipherDataPBKDF);
		parcel.writeString(this.dummyData);
		// A null secureKey is accepted here, because Parcel records a null array as a negative
		// length. The reading side must then accept a null array back.
		parcel.writeByteArray(this.secureKey);
		parcel.writeInt(this.dataLength);
		parcel.writeString(this.secureData);
		parcel.writeString(this.secureDataEx);
		parcel.writeString(this.secureDataWithTimestamp);
		parcel.writeString(this.errorMessage);
		parcel.writeInt(this.error);
		parcel.writeInt(this.resultCode);
	}

	public static final Parcelable.Creator<TranskeyResultData> CREATOR = new TranskeyResultDataCreator();
}
