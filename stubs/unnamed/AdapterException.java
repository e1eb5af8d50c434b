// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
