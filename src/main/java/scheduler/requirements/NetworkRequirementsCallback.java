/*
 * Turns ConnectivityManager network events into RequirementsTask posts on the watcher's handler,
 * so the requirement checks run on that handler's thread, not on the callback thread. Kind 0 asks
 * for a full check and kind 1 for a recheck of only the unmet network requirements. Two boolean
 * fields remember the last validated state, so repeated capability updates trigger only the
 * lighter recheck.
 */
package scheduler.requirements;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final class NetworkRequirementsCallback extends ConnectivityManager.NetworkCallback {

    /**
     * False until the first capabilities update, which guarantees that first update always posts a
     * full check.
     */
    public boolean initialized;
    public boolean lastHasCapability;
    public final RequirementsWatcher watcher;

    public NetworkRequirementsCallback(RequirementsWatcher requirementsWatcher) {
        watcher = requirementsWatcher;
    }

    @Override
    public void onAvailable(Network network) {
        watcher.handler.post(new RequirementsTask(this, 0));
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean isBlocked) {
        if (!isBlocked) {
            // The network is no longer blocked; recheck the requirements that were not met.
          watcher.handler.post(new RequirementsTask(this, 1));
        }
    }

    @Override
    public void onCapabilitiesChanged(
        Network network, NetworkCapabilities networkCapabilities) {
            boolean networkValidated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);

        // Example: a repeated update that is still unvalidated posts nothing, while one that stays
        // validated posts only a kind 1 recheck.
        if (this.initialized && this.lastHasCapability == networkValidated) {
            if (networkValidated) {
                // Still validated; recheck the requirements that were not met.
                watcher.handler.post(new RequirementsTask(this, 1));
            }

        } else {
            // First capabilities seen, or the validation state has changed.
            this.initialized = true;
            this.lastHasCapability = networkValidated;
            watcher.handler.post(new RequirementsTask(this, 0));
        }
    }

    @Override
    public void onLost(Network network) {
        watcher.handler.post(new RequirementsTask(this, 0));
    }
}
