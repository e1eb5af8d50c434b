/*
 * Lite protocol buffer message holding a nested SettingsMessage, an int status and two bytes
 * payloads. Its default instance is registered with LiteMessageBase when the class loads. Parsing
 * and builder creation start from that default instance, and static setters write fields directly
 * on a given message. The nested-message getter never returns null: it hands back
 * SettingsMessage's default instance in place of a missing value.
 */
package unnamed;

public final class ProtoMessageSettings extends LiteMessageBase implements LiteMessageInterface {
    private static final ProtoMessageSettings DEFAULT_INSTANCE;
    static {
        ProtoMessageSettings message = new ProtoMessageSettings();
        DEFAULT_INSTANCE = message;
        LiteMessageBase.registerDefaultInstance(ProtoMessageSettings.class, message);
    }

    /**
     * Null until it is set; getSettingsField hides the null by returning the default
     * SettingsMessage.
     */
    private SettingsMessage settingsField;
    private int status;
    private ProtoBytes firstPayload = ProtoBytes.EMPTY;
    private ProtoBytes secondPayload = ProtoBytes.EMPTY;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // After the shift by 1: 0 yields 1, 2 a schema built from four field-info entries, 3 a
        // fresh message, 4 a builder and 5 the default instance; any other value returns null.
        int idx = method - 1;
        if (idx == 0) return (byte) 1;
        if (idx == 2) {
            Object[] infos = new Object[]{"", "", "", ""};
            return new RawMessageSchema(DEFAULT_INSTANCE, "", infos);
        }
        if (idx == 3) return new ProtoMessageSettings();
        if (idx == 4) return new ProtoMessageSettingsBuilder(null);
        if (idx != 5) return null;
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageSettings parseFrom(ProtoBytes bytes, ProtoExtensionRegistry reg) {
        return (ProtoMessageSettings) LiteMessageBase.parseMessage(DEFAULT_INSTANCE, bytes, reg);
    }

    public static ProtoMessageSettingsBuilder newBuilder() {
        return (ProtoMessageSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ProtoMessageSettings getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearStatus(ProtoMessageSettings message) {
        message.status = 0;
    }

    public static void setSettingsField(ProtoMessageSettings message, SettingsMessage settings) {
        // getClass() dereferences settings, so a null argument throws NullPointerException before
        // the field changes.
        settings.getClass();
        message.settingsField = settings;
    }

    public static void setFirstPayload(ProtoMessageSettings message, ProtoBytes payload) {
        message.firstPayload = payload;
    }

    public static void setSecondPayload(ProtoMessageSettings message, ProtoBytes payload) {
        message.secondPayload = payload;
    }

    public final int getStatus() {
        return this.status;
    }

    public final SettingsMessage getSettingsField() {
        SettingsMessage basis = this.settingsField;
        return basis == null ? SettingsMessage.getDefaultInstance() : basis;
    }

    public final ProtoBytes getFirstPayload() {
        return this.firstPayload;
    }

    public final ProtoBytes getSecondPayload() {
        return this.secondPayload;
    }
}
