/*
 * Converts the account's photoUrl to a string, fetches it through Utility.downloadImageFromPath
 * and returns that call's nullable Bitmap.
 */
package com.ralmevio.admobstats.fragments

import android.graphics.Bitmap
import com.ralmevio.admobstats.general.Utility
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

suspend fun downloadUserPhoto(user: GoogleSignInAccount): Bitmap? {
    return Utility.downloadImageFromPath(user.photoUrl.toString())
}
