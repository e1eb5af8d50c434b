// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class ObjectUnwrapper {
    public static Object unwrap(WrappedObject wrapped) {
        return null;
    }
}
