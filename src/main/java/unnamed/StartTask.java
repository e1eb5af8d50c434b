/*
 * Runnable that, when run, hands a flush of its scheduler to the scheduler's executor instead of
 * flushing on the current thread.
 */
package unnamed;

public final class StartTask implements Runnable {
    public final FlushScheduler owner;

    public StartTask(FlushScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public final void run() {
        FlushScheduler scheduler = this.owner;
        scheduler.executor.execute(() -> scheduler.flush());
    }
}
