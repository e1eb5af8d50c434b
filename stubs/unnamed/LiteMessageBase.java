// Stand-in for a protobuf runtime type, with the members the pieces in unnamed/ use.
package unnamed;

public abstract class LiteMessageBase {
    public static Object parseMessage(LiteMessageBase defaultInstance, ProtoBytes bytes, ProtoExtensionRegistry registry) {
        return null;
    }

    public static void registerDefaultInstance(Class<?> type, LiteMessageBase defaultInstance) {
    }

    protected Object createBuilder() {
        return null;
    }

    public abstract Object dynamicMethod(int method, Object arg1, Object arg2);
}
