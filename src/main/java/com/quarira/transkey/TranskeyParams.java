/*
 * Holds the options for one keypad session as public fields with defaults, and flattens them into
 * an Android Parcel so they can be passed between Android components. writeToParcel fixes the
 * order of the values, and CREATOR rebuilds an instance from that order, so the two must always
 * change together.
 */
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

public class TranskeyParams implements Parcelable{
    public int keypadType = 5;

    public int inputType = 0;
    /**
     * Length bounds on the entered text; the defaults give a range of 0 to 16.
     */
    public int inputMaxLength = 16;
    public int inputMinLength = 0;
    public boolean disableSymbol = false;
    public boolean disableSpace = false;
    public String disableSymbolMessage = null;
    public String hint = null;
    public String maxLengthMessage = null;
    public String minLengthMessage = null;
    public int cancelBtnOption = 0;
    public int completeBtnOption = 0;
    public String popupTitle = null;
    public String nameLabel = null;
    public boolean useRandomNumpad = false;
    public boolean useAutoFocusing = false;
    public boolean useLandscapeScale = false;
    public boolean useNavibar = false;
    public int inputPlainVisibleLength = 0;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// The write order differs from the declaration order (nameLabel goes out third), and a
		// Parcel carries no field names, so the reader must take values back in exactly this
		// sequence.
		parcel.writeInt(this.keypadType);
		parcel.writeInt(this.inputType);
		parcel.writeString(this.nameLabel);
		parcel.writeInt(this.inputMaxLength);
		parcel.writeInt(this.inputMinLength);
		// Each boolean goes out as its own one-element array, which puts a length before the
		// value, so reading it back needs a matching array read rather than a plain int read.
		parcel.writeBooleanArray(new boolean[]{this.disableSymbol});
		parcel.writeBooleanArray(new boolean[]{this.disableSpace});
		parcel.writeString(this.disableSymbolMessage);
		parcel.writeString(this.hint);
		parcel.writeString(this.maxLengthMessage);
		parcel.writeString(this.minLengthMessage);
		parcel.writeInt(this.cancelBtnOption);
		parcel.writeInt(this.completeBtnOption);
		parcel.writeString(this.popupTitle);
		parcel.writeBooleanArray(new boolean[]{this.useRandomNumpad});
		parcel.writeBooleanArray(new boolean[]{this.useAutoFocusing});
		parcel.writeBooleanArray(new boolean[]{this.useLandscapeScale});
		parcel.writeBooleanArray(new boolean[]{this.useNavibar});
		parcel.writeInt(this.inputPlainVisibleLength);
	}

	/**
	 * Required by Parcelable: Android calls this creator to rebuild a TranskeyParams from a parcel
	 * written by writeToParcel above.
	 */
	public static final Parcelable.Creator<TranskeyParams> CREATOR = new TranskeyParamsCreator();
}
