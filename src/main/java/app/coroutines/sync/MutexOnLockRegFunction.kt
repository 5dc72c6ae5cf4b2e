/*
 * Exposes MutexImpl.onLockRegFunction as a reusable function object that takes the mutex, a
 * SelectInstance and one more value, forwards all three and returns Unit.
 */
package app.coroutines.sync

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl

class MutexOnLockRegFunction(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<MutexImpl, SelectInstance<*>, Any?, Unit> {

    override fun invoke(p1: MutexImpl, p2: SelectInstance<*>, p3: Any?) =
        p1.onLockRegFunction(p2, p3)

    companion object {
        // One shared static instance; its descriptor declares a SelectInstance and an Object
        // parameter with a void return, which matches invoke's Unit result.
        @JvmField
        val onLockRegFunctionRef = MutexOnLockRegFunction(
            3,
            MutexImpl::class.java,
            "onLockRegFunction",
            "onLockRegFunction(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
