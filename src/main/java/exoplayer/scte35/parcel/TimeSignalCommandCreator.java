/*
 * Rebuilds a TimeSignalCommand from two longs read from a Parcel; newArray returns an all-null
 * array of the requested size.
 */
package exoplayer.scte35.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

public final class TimeSignalCommandCreator implements Parcelable.Creator<TimeSignalCommand> {
    @Override
    public TimeSignalCommand createFromParcel(Parcel in) {
        // The two longs are read strictly in sequence, so their order here must match the order in
        // which they were written.
        return new TimeSignalCommand(in.readLong(), in.readLong(), null);
    }

    @Override
    public TimeSignalCommand[] newArray(int size) {
        return new TimeSignalCommand[size];
    }
}
