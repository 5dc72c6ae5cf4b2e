/*
 * Rebuilds TextInformationFrame objects for Android's Parcelable mechanism: createFromParcel hands
 * the whole parcel to the frame's constructor, and newArray returns a typed array of the requested
 * size.
 */
package adapters;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;

public final class TextFrameCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new TextInformationFrame(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TextInformationFrame[size];
    }
}
