/*
 * Lite protocol buffer message with an int status and a bytes payload. A shared default instance
 * is registered with LiteMessageBase when the class loads. Parsing and builder creation both start
 * from that default instance, while static helpers write fields directly on a given message.
 */
package unnamed;

public final class ProtoMessage extends LiteMessageBase implements LiteMessageInterface {
    /**
     * Shared prototype, registered in the static block so that the base class can find it by
     * class.
     */
    private static final ProtoMessage DEFAULT_INSTANCE;
    static {
        ProtoMessage syncBase = new ProtoMessage();
        DEFAULT_INSTANCE = syncBase;
        LiteMessageBase.registerDefaultInstance(ProtoMessage.class, syncBase);
    }

    private int status;
    private ProtoBytes payload = ProtoBytes.EMPTY;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The base passes a selector that starts at 1. After subtracting 1: 0 returns the
        // initialized marker 1, 2 the schema, 3 a new instance, 4 a builder and 5 the default
        // instance; any other value, including 1, returns null.
        int idx = method - 1;
        if (idx == 0) return (byte) 1;
        if (idx == 2) {
            Object[] infos = new Object[]{"", ""};
            return new RawMessageSchema(DEFAULT_INSTANCE, "", infos);
        }
        if (idx == 3) return new ProtoMessage();
        if (idx == 4) return new ProtoMessageBuilder(null);
        if (idx != 5) return null;
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets status to 0, the same value a field that was never set holds.
     */
    public static void clearStatus(ProtoMessage message) {
        message.status = 0;
    }

    public static void setPayload(ProtoMessage message, ProtoBytes payload) {
        message.payload = payload;
    }

    public static ProtoMessage parseFrom(ProtoBytes bytes, ProtoExtensionRegistry reg) {
        return (ProtoMessage) LiteMessageBase.parseMessage(DEFAULT_INSTANCE, bytes, reg);
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getStatus() {
        return this.status;
    }

    public final ProtoBytes getPayload() {
        return this.payload;
    }
}
