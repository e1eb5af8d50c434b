// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class StringHelper {
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return null;
    }
}
