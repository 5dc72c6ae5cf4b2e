/*
 * Three-argument select callback where typeId picks the target. 0 builds a MutexSelectRegistration
 * from arg as a MutexImpl plus the second argument. Any other value passes arg as a
 * BufferedChannel, the select instance and the third argument to s_2.
 */
package app.coroutines.sync

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import app.coroutines.select.MutexSelectRegistration
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.s_2
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl

class SelectRegistrationFactory(
    val arg: Any, val typeId: Int
) : Lambda<Any?>(3), Function3<SelectInstance<*>, Any?, Any?, Any?> {
    override fun invoke(p1: SelectInstance<*>, p2: Any?, p3: Any?): Any? =
        when (typeId) {
            // arg is cast to match typeId, so pairing a value with the wrong typeId throws
            // ClassCastException.
            0 -> MutexSelectRegistration(arg as MutexImpl, p2, 2)
            else -> s_2(arg as BufferedChannel<*>, p1, p3)
        }
}
