// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public interface ProvidedValue {
}
