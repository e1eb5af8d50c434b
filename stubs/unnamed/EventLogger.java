// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public interface EventLogger {
    void logEvent(String name, long timestamp);

    void finish(String session);
}
