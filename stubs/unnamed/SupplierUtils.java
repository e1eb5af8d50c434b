// Stand-in for a supplier library type, with the members the pieces in unnamed/ use.
package unnamed;

public class SupplierUtils {
    public static ValueSupplier memoize(ValueSupplier delegate) {
        return null;
    }
}
