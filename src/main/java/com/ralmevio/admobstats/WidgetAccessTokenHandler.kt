/*
 * Waits on a deferred access-token result and continues a widget refresh. On success it loads
 * accounts when no main account is set, or goes straight to the report; on failure it signs the
 * user out.
 */
package com.ralmevio.admobstats

import android.content.Context
import android.util.Log

import com.ralmevio.admobstats.general.GlobalFunctions
import com.ralmevio.admobstats.general.GlobalVariables

import kotlinx.coroutines.Deferred

suspend fun handleWidgetAccessToken(isAccessToken: Deferred<Boolean>, context: Context, widget:String) {
    if (isAccessToken.await()) {
        // An empty gMainAccount means no account has been picked yet, so accounts must run before
        // any report.
        if (GlobalVariables.gMainAccount == "") {
            accounts(context, widget)
        } else {
            report(context, widget)
        }
    } else {

        Log.e("SP ------>>", "WIDGET: accessToken() --> ERROR")
        GlobalFunctions.signOut(context)

    }
}
