// Stand-in for a helper shared by the ads and analytics SDKs, with the members the pieces in unnamed/ use.
package unnamed;

public class Checks {
    public static void checkNotNull(Object value) {
    }
}
