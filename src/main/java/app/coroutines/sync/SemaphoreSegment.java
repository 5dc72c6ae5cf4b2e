/*
 * Holds one fixed-size block of semaphore waiter slots in a kotlinx Segment list, and marks a slot
 * as cancelled when the waiter stored there is cancelled.
 */
package app.coroutines.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SemaphoreSegment extends Segment {

    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreKt.SEGMENT_SIZE);


    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    public final int getNumberOfSlots() {
        return SemaphoreKt.SEGMENT_SIZE;
    }

    public final void onCancellation(int i, Throwable th, CoroutineContext coroutineContext) {
        // The slot gets the CANCELLED marker before the base class is told the slot was cleaned.
        this.slots.set(i, SemaphoreKt.CANCELLED);
        onSlotCleaned();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
