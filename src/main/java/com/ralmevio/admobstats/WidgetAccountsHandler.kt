/*
 * Waits on a deferred accounts result for a widget and moves on to the report when it succeeds. On
 * failure it only logs, and an empty gMainAccount selects the "no accounts" message.
 */
package com.ralmevio.admobstats

import android.content.Context
import android.util.Log

import com.ralmevio.admobstats.general.GlobalVariables

import kotlinx.coroutines.Deferred

suspend fun handleWidgetAccounts(isAccounts: Deferred<Boolean>, context: Context, widget: String) {
    if (isAccounts.await()) {
        report(context, widget)
    } else {
        if (GlobalVariables.gMainAccount == "") {
            Log.e("SP ------>>", "WIDGET: accounts() --> ERROR: No accounts")
        } else {
            Log.e("SP ------>>", "WIDGET: accounts() --> ERROR")
        }
    }
}
