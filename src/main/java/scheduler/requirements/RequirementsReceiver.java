/*
 * Forwards broadcasts to the watcher, which rechecks all of its requirements.
 */
package scheduler.requirements;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final class RequirementsReceiver extends BroadcastReceiver {

    public final RequirementsWatcher requirementsWatcher;

    public RequirementsReceiver(RequirementsWatcher requirementsWatcher) {
        this.requirementsWatcher = requirementsWatcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A sticky broadcast is replayed as soon as the receiver registers; skipping that replay
        // avoids a check caused only by registration.
        if (!isInitialStickyBroadcast()) {
            requirementsWatcher.checkRequirements();
        }
    }
}
