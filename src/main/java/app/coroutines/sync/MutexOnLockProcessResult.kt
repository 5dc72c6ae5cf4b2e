/*
 * Exposes MutexImpl.onLockProcessResult as a reusable three-argument function object. Its invoke
 * passes the mutex receiver and the other two arguments straight through and returns the method's
 * result.
 */
package app.coroutines.sync

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.sync.MutexImpl

class MutexOnLockProcessResult(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<MutexImpl, Any?, Any?, Any?> {

    override fun invoke(p1: MutexImpl, p2: Any?, p3: Any?) =
        p1.onLockProcessResult(p2, p3)

    companion object {
        // @JvmField makes this one shared instance a plain static field. Arity 3 counts the
        // receiver, and the descriptor declares two Object parameters and an Object return.
        @JvmField
        val onLockProcessResultRef = MutexOnLockProcessResult(
            3,
            MutexImpl::class.java,
            "onLockProcessResult",
            "onLockProcessResult(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
            0
        )
    }
}
