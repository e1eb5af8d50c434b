// Stand-in for a supplier library type, with the members the pieces in unnamed/ use.
package unnamed;

public class FixedValueSupplier implements ValueSupplier {
    public FixedValueSupplier(Object value) {
    }

    @Override
    public Object get() {
        return null;
    }
}
