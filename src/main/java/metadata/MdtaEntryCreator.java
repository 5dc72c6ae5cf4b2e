/*
 * Rebuilds MdtaMetadataEntry objects for Android's Parcelable mechanism: createFromParcel passes
 * the parcel to the entry's constructor, and newArray returns a typed array of the requested size.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;

public final class MdtaEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new MdtaMetadataEntry(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new MdtaMetadataEntry[size];
    }
}
