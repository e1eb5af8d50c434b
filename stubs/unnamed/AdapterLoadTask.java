// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class AdapterLoadTask {
    public static String describeError(String adapterName, int errorCode) {
        return null;
    }
}
