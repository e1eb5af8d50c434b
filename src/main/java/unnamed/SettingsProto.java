/*
 * Message class with a version number and a nested settings message, parsed from ByteData with an
 * extension lookup against a default instance registered at class load. dispatch supplies the base
 * class with new instances, builders, schema info and the default instance.
 */
package unnamed;

public final class SettingsProto extends LiteMessage implements LiteMessageOrBuilder {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    private int version_;
    private SettingsDataProto settings_;

    static {
        registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsProto parseFrom(ByteData data, ExtensionLookup extensionRegistry) {
        return (SettingsProto) parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getVersion() {
        return version_;
    }

    public final SettingsDataProto getSettings() {
        SettingsDataProto settings = settings_;
        // An unset settings field yields the nested message's default instance, so getSettings
        // never returns null.
        return settings == null ? SettingsDataProto.getDefaultInstance() : settings;
    }

    @Override
    public final Object dispatch(int operation, Object arg1, Object arg2) {
        // Code 1 gives byte 1, 3 schema info, 4 a new instance, 5 a builder and 6 the default;
        // code 2 and all others give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new SettingsProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
