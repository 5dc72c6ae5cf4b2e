/*
 * Rebuilds a SpliceInsertCommand by passing the whole Parcel to the command's own constructor,
 * which reads the fields itself; newArray returns an all-null array of the requested size.
 */
package exoplayer.scte35.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;

public final class SpliceInsertCommandCreator implements Parcelable.Creator<SpliceInsertCommand> {
    @Override
    public SpliceInsertCommand createFromParcel(Parcel in) {
        return new SpliceInsertCommand(in, null);
    }

    @Override
    public SpliceInsertCommand[] newArray(int size) {
        return new SpliceInsertCommand[size];
    }
}
