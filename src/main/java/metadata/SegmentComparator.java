/*
 * Provides many ordering rules behind one Comparator, with the int kind chosen at construction
 * selecting the rule. Several kinds forward to static compare helpers in ExoPlayer classes, while
 * others compare fields or byte arrays directly. Kinds 13, 16 and 17 work together: 13 builds
 * fresh 16 and 17 comparators to find the maximum of each list and then compares those maxima.
 * Callers must pass objects matching the kind, or the casts throw ClassCastException.
 */
package metadata;

import percentile.Sample;
import ranking.PriorityEntry;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.g;
import com.google.android.exoplayer2.trackselection.i;
import com.google.android.exoplayer2.upstream.SlidingPercentile;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SegmentComparator implements Comparator {
    /**
     * Any value not listed in the switch, for example 18 or -1, compares the arguments as Double.
     */
    public final int kind;

    public SegmentComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The default label sits before case 0, but Java still tries every case label first, so
        // its position changes nothing.
        switch (this.kind) {
            case 7:
                // Orders downloads by start time, earliest first.
                return Util.compareLong(((Download) first).startTimeMs, ((Download) second).startTimeMs);
            default:
                return Double.compare(((Double) first).doubleValue(), ((Double) second).doubleValue());
            case 0:
                return SlowMotionData.Segment.c((SlowMotionData.Segment) first, (SlowMotionData.Segment) second);
            case 1:
                // Descending order
                return Integer.compare(((PriorityEntry) second).priority, ((PriorityEntry) first).priority);
            case 2:
                return SlidingPercentile.a((Sample) first, (Sample) second);
            case 3:
                return SlidingPercentile.b((Sample) first, (Sample) second);
            case 4:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) first, (CacheSpan) second);
            case 5:
                // Lexicographic order on signed bytes with null first. For example, {1,2} against
                // {1,3} gives -1, and {1,2} against {1,2,0} gives -1 because a shorter prefix
                // sorts first. A byte of -128 sorts before 1.
                byte[] left = (byte[]) first;
                byte[] right = (byte[]) second;
                if (left == right) {
                    return 0;
                }
                if (left == null) {
                    return -1;
                }
                if (right == null) {
                    return 1;
                }
                for (int index = 0; index < Math.min(left.length, right.length); index++) {
                    int diff = left[index] - right[index];
                    if (diff != 0) {
                        return diff;
                    }
                }
                return left.length - right.length;
            case 6:
                // Length decides before content, unlike kind 5: {9} sorts before {0,0} because 1 -
                // 2 = -1. Both arrays must be non-null, since their lengths are read without a
                // check.
                byte[] leftBytes = (byte[]) first;
                byte[] rightBytes = (byte[]) second;
                if (leftBytes.length != rightBytes.length) {
                    return leftBytes.length - rightBytes.length;
                }
                for (int index = 0; index < leftBytes.length; index++) {
                    int diff = leftBytes[index] - rightBytes[index];
                    if (diff != 0) {
                        return diff;
                    }
                }
                return 0;
            case 8:
                return Integer.compare(((com.google.android.exoplayer2.text.webvtt.b) first).a.b, ((com.google.android.exoplayer2.text.webvtt.b) second).a.b);
            case 9:
                // Orders cues by start time, earliest first.
                return Long.compare(((WebvttCueInfo) first).startTimeUs, ((WebvttCueInfo) second).startTimeUs);
            case 10:
                return BaseTrackSelection.a((Format) first, (Format) second);
            case 11:
                return DefaultTrackSelector.d((Integer) first, (Integer) second);
            case 12:
                return DefaultTrackSelector.c((Integer) first, (Integer) second);
            case 13:
                // Compares in three steps: the maximum of each list under rule 16, then list size
                // if those tie, then the maximum under rule 17. Collections.max throws
                // NoSuchElementException on an empty list, so both lists need at least one
                // element.
                List leftGroups = (List) first;
                List rightGroups = (List) second;
                return ComparisonChain.start().compare((i) Collections.max(leftGroups, new SegmentComparator(16)), (i) Collections.max(rightGroups, new SegmentComparator(16)), new SegmentComparator(16)).compare(leftGroups.size(), rightGroups.size()).compare((i) Collections.max(leftGroups, new SegmentComparator(17)), (i) Collections.max(rightGroups, new SegmentComparator(17)), new SegmentComparator(17)).result();
            case 14:
                List leftSelections = (List) first;
                List rightSelections = (List) second;
                // Uses each list's natural maximum, so the elements must be Comparable and the
                // lists non-empty.
                return ((com.google.android.exoplayer2.trackselection.c) Collections.max(leftSelections)).g((com.google.android.exoplayer2.trackselection.c) Collections.max(rightSelections));
            case 15:
                List leftTracks = (List) first;
                List rightTracks = (List) second;
                // Only the first element of each list counts, and an empty list throws
                // IndexOutOfBoundsException.
                return ((g) leftTracks.get(0)).g((g) rightTracks.get(0));
            case 16:
                i leftTrack = (i) first;
                i rightTrack = (i) second;
                // compareFalseFirst ranks true above false, so a true flag makes an element
                // greater. m goes through reversed natural order, so a smaller m makes the element
                // greater.
                ComparisonChain chain = ComparisonChain.start().compareFalseFirst(leftTrack.j, rightTrack.j).compare(leftTrack.n, rightTrack.n).compareFalseFirst(leftTrack.o, rightTrack.o).compareFalseFirst(leftTrack.g, rightTrack.g).compareFalseFirst(leftTrack.i, rightTrack.i).compare(Integer.valueOf(leftTrack.m), Integer.valueOf(rightTrack.m), Ordering.natural().reverse()).compareFalseFirst(leftTrack.r, rightTrack.r).compareFalseFirst(leftTrack.s, rightTrack.s);
                boolean rFlag = leftTrack.r;
                boolean sFlag = leftTrack.s;
                // Only the left element's flags are tested, but if the right element's r or s
                // differed, the chain already holds a nonzero result, which later compare calls
                // leave unchanged.
                if (rFlag && sFlag) {
                    chain = chain.compare(leftTrack.t, rightTrack.t);
                }
                return chain.result();
            case 17:
                i leftInfo = (i) first;
                i rightInfo = (i) second;
                // The direction used for l and for the final k comparison depends on the left
                // element's g and j flags alone.
                Ordering ordering = (leftInfo.g && leftInfo.j) ? DefaultTrackSelector.FORMAT_VALUE_ORDERING : DefaultTrackSelector.FORMAT_VALUE_ORDERING.reverse();
                ComparisonChain start = ComparisonChain.start();
                int leftValue = leftInfo.k;
                int rightValue = rightInfo.k;
                Ordering bitrateOrdering;
                // The first k comparison uses reversed order only when forceLowestBitrate is set
                // on h; otherwise it uses NO_ORDER.
                if (leftInfo.h.forceLowestBitrate) {
                    bitrateOrdering = DefaultTrackSelector.FORMAT_VALUE_ORDERING.reverse();
                } else {
                    bitrateOrdering = DefaultTrackSelector.NO_ORDER;
                }
                return start.compare(leftValue, rightValue, bitrateOrdering).compare(leftInfo.l, rightInfo.l, ordering).compare(leftValue, rightValue, ordering).result();
        }
    }
}
