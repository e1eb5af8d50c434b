package unnamed;

/**
 * Completion listener that clears the scheduler's scheduled flag and asks it to reschedule with
 * zero delay.
 */
public final class CompletionCallback implements CompletionListener {
    public final RefreshScheduler owner;

    public CompletionCallback(RefreshScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion() {
        RefreshScheduler scheduler = this.owner;
        // Both steps run under the scheduler's monitor, so other code synchronizing on it never
        // sees the flag cleared without the reschedule.
        synchronized (scheduler) {
            scheduler.scheduled = false;
            scheduler.reschedule(0L);
        }
    }
}
