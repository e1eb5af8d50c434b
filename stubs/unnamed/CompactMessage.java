// Stand-in for a protobuf runtime type, with the members the pieces in unnamed/ use.
package unnamed;

public abstract class CompactMessage {
    public static void registerDefaultInstance(Class<?> type, CompactMessage defaultInstance) {
    }

    public abstract Object dispatch(int operation, Object arg1, Object arg2);
}
