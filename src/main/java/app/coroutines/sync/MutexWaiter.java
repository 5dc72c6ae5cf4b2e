/*
 * Wraps the cancellable continuation of a coroutine waiting on a kotlinx MutexImpl, so that when
 * the mutex is handed to this waiter its owner is recorded on the mutex and an unlock action is
 * attached as the cancellation handler. Most members pass straight through to the wrapped
 * continuation. Only resume and the three-argument tryResume add the owner write and the unlock
 * action.
 */
package app.coroutines.sync;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.MutexImpl;

public final class MutexWaiter implements CancellableContinuation, Waiter {

    public final MutexImpl mutex;
    public final CancellableContinuationImpl continuation;
    /**
     * Object written into the mutex's owner field when this waiter is resumed; it is stored as
     * given, null included.
     */
    public final Object owner;

    public MutexWaiter(MutexImpl mutexImpl, CancellableContinuationImpl cancellableContinuationImpl, Object obj) {
        this.mutex = mutexImpl;
        this.continuation = cancellableContinuationImpl;
        this.owner = obj;
    }

    public final boolean cancel(Throwable th) {
        return this.continuation.cancel(th);
    }

    public final void completeResume(Object obj) {
        this.continuation.completeResume(obj);
    }

    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    public final void initCancellability() {
        this.continuation.initCancellability();
    }

    public final void invokeOnCancellation(Function1 function1) {
        this.continuation.invokeOnCancellation(function1);
    }

    public final boolean isActive() {
        return this.continuation.isActive();
    }

    public final boolean isCancelled() {
        return this.continuation.isCancelled();
    }

    public final boolean isCompleted() {
        return this.continuation.isCompleted();
    }

    public final void resume(Object obj, Function1 function1) {
        // The value must be Unit; any other type throws ClassCastException here before anything is
        // written.
        Unit unit = (Unit) obj;
        MutexUnlockAction mutexUnlockImplement = new MutexUnlockAction(this.mutex, this, 0);
        // The owner is published before resuming, so the coroutine, once it runs, already finds
        // itself recorded as the mutex owner.
        MutexImpl.owner$FU.set(this.mutex, owner);
        // The unlock action is passed as the onCancellation handler, which the continuation runs
        // if it is cancelled after this resume is issued; the caller's own handler is not passed
        // on.
        this.continuation.resume(unit, mutexUnlockImplement);
    }

    public final void resumeUndispatched(CoroutineDispatcher coroutineDispatcher, Object obj) {
        Unit unit = (Unit) obj;
        this.continuation.resumeUndispatched(coroutineDispatcher, unit);
    }

    public final void resumeUndispatchedWithException(CoroutineDispatcher coroutineDispatcher, Throwable th) {
        this.continuation.resumeUndispatchedWithException(coroutineDispatcher, th);
    }

    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }

    public final void invokeOnCancellation(Segment segment, int i) {
        this.continuation.invokeOnCancellation(segment, i);
    }

    public final Object tryResume(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        return this.continuation.tryResume(unit, obj2);
    }

    public final Object tryResume(Object obj, Object obj2, Function1 function1) {
        Unit unit = (Unit) obj;
        MutexUnlockAction mutexUnlockImplement = new MutexUnlockAction(this.mutex, this, 1);
        // A non-null token means the resume was claimed and must be finished with
        // completeResume(token); null means the continuation could not be resumed.
        Object tryResume = this.continuation.tryResume(unit, obj2, mutexUnlockImplement);
        // The owner is written only on success, so a failed attempt leaves the mutex owner
        // unchanged.
        if (tryResume != null) {
            MutexImpl.owner$FU.set(this.mutex, this.owner);
        }
        return tryResume;
    }

    @Override
    public final Object tryResumeWithException(Throwable th) {
        return continuation.tryResumeWithException(th);
    }
}
