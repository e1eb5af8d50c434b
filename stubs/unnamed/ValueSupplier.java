// Stand-in for a supplier library type, with the members the pieces in unnamed/ use.
package unnamed;

public interface ValueSupplier {
    Object get();
}
