/*
 * Wraps a SettingsFragment as a no-argument function that calls its disconnect method.
 */
package com.ralmevio.admobstats.fragments

/**
 * Invoking this object calls receiver.disconnect(), so a SettingsFragment action can be passed
 * wherever a () -> Unit is expected.
 */
class DisconnectReference(val receiver: SettingsFragment) : () -> Unit {
    override fun invoke() {
        receiver.disconnect()
    }
}
