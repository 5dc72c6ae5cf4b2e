/*
 * Callback that takes an optional Throwable, ignores it and releases a MutexImpl for the owner
 * held in a MutexWaiter. The kind field decides whether that owner is first written into the
 * mutex.
 */
package app.coroutines.sync

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.sync.MutexImpl

class MutexUnlockAction(
    val mutex: MutexImpl,
    val state: MutexWaiter,
    val kind: Int   // 0 only unlocks; any other value first stores the owner, then unlocks
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) =
        when (kind) {
            0 -> {
                mutex.unlock(
                    state.owner)
            }
            else -> {
                // The static updater writes state.owner into the mutex's owner field, and unlock
                // then receives that same value.
                MutexImpl.`owner$FU`.set(mutex, state.owner)
                mutex.unlock(state.owner)
            }
        }

}
