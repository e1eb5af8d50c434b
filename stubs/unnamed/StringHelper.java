// Stand-in for a supplier library type, with the members the pieces in unnamed/ use.
package unnamed;

public class StringHelper {
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return null;
    }
}
