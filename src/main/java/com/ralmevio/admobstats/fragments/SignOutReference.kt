/*
 * Wraps a SettingsFragment as a no-argument function that calls its signOut method.
 */
package com.ralmevio.admobstats.fragments

class SignOutReference(val receiver: SettingsFragment) : () -> Unit {
    override fun invoke() {
        receiver.signOut()
    }
}
