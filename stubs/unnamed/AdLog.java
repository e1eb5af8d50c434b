// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class AdLog {
    public static void logError(String message, Throwable error) {
    }

    public static void error(String message, Throwable error) {
    }
}
