/*
 * Rebuilds keypad parameters from a parcel field by field. A parcel holds no field names, so these
 * reads must match the writer's order and types exactly, and adding or moving a field means
 * changing both sides.
 */
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads TranskeyParams back in the order TranskeyParams.writeToParcel writes them.
 */
final class TranskeyParamsCreator implements Parcelable.Creator<TranskeyParams> {

    @Override
    public TranskeyParams createFromParcel(Parcel in) {
        TranskeyParams params = new TranskeyParams();
        params.keypadType = in.readInt();
        params.inputType = in.readInt();
        params.nameLabel = in.readString();
        params.inputMaxLength = in.readInt();
        params.inputMinLength = in.readInt();
        // Booleans travel as one-element boolean arrays, read back through readBoolean.
        params.disableSymbol = readBoolean(in);
        params.disableSpace = readBoolean(in);
        params.disableSymbolMessage = in.readString();
        params.hint = in.readString();
        params.maxLengthMessage = in.readString();
        params.minLengthMessage = in.readString();
        params.cancelBtnOption = in.readInt();
        params.completeBtnOption = in.readInt();
        params.popupTitle = in.readString();
        params.useRandomNumpad = readBoolean(in);
        params.useAutoFocusing = readBoolean(in);
        params.useLandscapeScale = readBoolean(in);
        params.useNavibar = readBoolean(in);
        params.inputPlainVisibleLength = in.readInt();
        return params;
    }

    private static boolean readBoolean(Parcel in) {
        boolean[] value = new boolean[1];
        // readBooleanArray fills the given array and throws when the written length is not 1.
        in.readBooleanArray(value);
        return value[0];
    }

    @Override
    public TranskeyParams[] newArray(int size) {
        return new TranskeyParams[size];
    }
}
