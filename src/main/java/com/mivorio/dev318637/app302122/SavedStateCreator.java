/*
 * Recreates SlidingPanel.SavedState objects from a Parcel and makes typed arrays of them, as the
 * Parcelable.Creator contract requires.
 */
package com.mivorio.dev318637.app302122;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    SavedStateCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new SlidingPanel.SavedState(in, (byte) 0);
    }
}
