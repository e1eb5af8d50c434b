package unnamed;

/**
 * Runnable that reports a load failure carrying code 3 to the stored callback when run, for
 * example after being posted to another thread.
 */
public final class FailureRunnable implements Runnable {
    public final AdLoadCallback owner;

    public FailureRunnable(AdLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        this.owner.onFailure(new LoadError(3));
    }
}
