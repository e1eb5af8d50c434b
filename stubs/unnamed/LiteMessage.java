// Stand-in for a protobuf runtime type, with the members the pieces in unnamed/ use.
package unnamed;

public abstract class LiteMessage {
    public static Object parseMessage(LiteMessage defaultInstance, ByteData data, ExtensionLookup extensions) {
        return null;
    }

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
    }

    protected Object createBuilder() {
        return null;
    }

    public abstract Object dispatch(int operation, Object arg1, Object arg2);
}
