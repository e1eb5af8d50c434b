// Stand-in for a generated protobuf message type, with the members the pieces in unnamed/ use.
package unnamed;

public class ItemListProto extends CompactMessage {
    public static ItemListProto getDefaultInstance() {
        return null;
    }

    @Override
    public Object dispatch(int operation, Object arg1, Object arg2) {
        return null;
    }
}
