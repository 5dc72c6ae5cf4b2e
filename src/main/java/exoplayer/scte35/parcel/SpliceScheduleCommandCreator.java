/*
 * Rebuilds a SpliceScheduleCommand by handing the entire Parcel to the command's own constructor,
 * which reads the fields itself; newArray returns an all-null array of the requested size.
 */
package exoplayer.scte35.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;

public final class SpliceScheduleCommandCreator
        implements Parcelable.Creator<SpliceScheduleCommand> {
    @Override
    public SpliceScheduleCommand createFromParcel(Parcel in) {
        return new SpliceScheduleCommand(in, null);
    }

    @Override
    public SpliceScheduleCommand[] newArray(int size) {
        return new SpliceScheduleCommand[size];
    }
}
