package scheduler.requirements;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

/**
 * Posted to the watcher's handler. A mask of 0 asks for a full recheck, and any other value asks
 * only for the unmet network requirements.
 */
public final class RequirementsTask implements Runnable {
    public final int mask;
    public final NetworkRequirementsCallback holder;

    public RequirementsTask(NetworkRequirementsCallback holder, int mask) {
        this.mask = mask;
        this.holder = holder;
    }

    @Override
    public void run() {
      // Any nonzero mask, not only 1, takes the default branch.
      switch (mask) {
        case 0:
          // Recheck all requirements, but only while the network callback is still registered.
          RequirementsWatcher watcher = holder.watcher;
          if (watcher.networkCallback != null) {
            watcher.checkRequirements();
          }
          break;

        default:
          // Recheck only the unmet network requirements while the callback is still registered.
          RequirementsWatcher watcher1 = holder.watcher;
          if (watcher1.networkCallback != null) {
            watcher1.recheckNotMetNetworkRequirements();
          }
      }
    }
}
