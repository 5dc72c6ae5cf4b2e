/*
 * Waits for the deferred bitmap, which may be null, and hands it straight to setUserImage().
 */
package com.ralmevio.admobstats.fragments

import android.graphics.Bitmap
import kotlinx.coroutines.Deferred

suspend fun SettingsFragment.setUserImageFrom(bitmap: Deferred<Bitmap?>) {
    setUserImage(bitmap.await())
}
