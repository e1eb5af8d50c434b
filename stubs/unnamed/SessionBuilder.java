// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class SessionBuilder {
    public SessionDataModule dataModule;
    public SessionScheduler scheduler;
    public SessionTracker tracker;

    public SessionComponent build() {
        return null;
    }
}
