/*
 * Rebuilds SmtaMetadataEntry objects for Android's Parcelable mechanism: createFromParcel passes
 * the parcel to the entry's constructor, and newArray returns a typed array of the requested size.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;

public final class SmtaEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new SmtaMetadataEntry(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SmtaMetadataEntry[size];
    }
}
