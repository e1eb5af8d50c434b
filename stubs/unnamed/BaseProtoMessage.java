// Stand-in for a protobuf runtime type, with the members the pieces in unnamed/ use.
package unnamed;

public abstract class BaseProtoMessage {
    public static Object parseMessage(BaseProtoMessage defaultInstance, ByteData data, ExtensionLookup extensions) {
        return null;
    }

    public static void registerDefaultInstance(Class<?> type, BaseProtoMessage defaultInstance) {
    }

    public abstract Object dynamicMethod(int method, Object arg1, Object arg2);
}
