package com.ralmevio.admobstats

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Ends the app's task: started on top of a cleared task, it removes that task as soon as it is created.
 */
class ExitActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No layout is set; the task is removed during creation, so nothing is drawn.
        finishAndRemoveTask()
    }

    companion object {
        fun exit(context: Context) {
            val intent = Intent(context, ExitActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the app's existing task before this activity
            // starts, and EXCLUDE_FROM_RECENTS keeps the removed task out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            context.startActivity(intent)
        }
    }
}
