package unnamed;

/**
 * Runnable that logs an event under the name and timestamp captured at construction, then calls
 * finish with the owner's string form; the event is logged before the finish call.
 */
public final class DelayedLogTask implements Runnable {
    public final EventSession owner;
    public final String name;
    public final long timestamp;


    public DelayedLogTask(EventSession owner, String name, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.owner.logger.logEvent(this.name, this.timestamp);
        this.owner.logger.finish(this.owner.toString());
    }
}
