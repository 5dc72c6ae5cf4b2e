/*
 * Rebuilds a PrivateCommand by passing the whole Parcel to the command's own constructor, which
 * does the reading; newArray returns an all-null array of the requested size.
 */
package exoplayer.scte35.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;

public final class PrivateCommandCreator implements Parcelable.Creator<PrivateCommand> {
    @Override
    public PrivateCommand createFromParcel(Parcel in) {
        return new PrivateCommand(in, null);
    }

    @Override
    public PrivateCommand[] newArray(int size) {
        return new PrivateCommand[size];
    }
}
