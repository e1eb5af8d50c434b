package unnamed;

/**
 * Message class holding an int field and a ByteData value, with a shared default instance
 * registered in a static block. Instances come from parseFrom or newBuilder, and the base class
 * drives creation and schema lookup through dispatch.
 */
public final class ConfigProto extends LiteMessage implements LiteMessageOrBuilder {
    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
    private int bitField0;
    /**
     * Starts as ByteData.EMPTY, so getValue returns null only if setValue stores null.
     */
    private ByteData value = ByteData.EMPTY;

    static {
        registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static mutators change whatever instance is passed in, so passing the shared default
     * instance would alter it for every caller. clearNumber zeroes the same field that getNumber
     * reads.
     */
    public static void clearNumber(ConfigProto configProto) {
        configProto.bitField0 = 0;
    }

    public static void setValue(ConfigProto configProto, ByteData newValue) {
        configProto.value = newValue;
    }

    public static ConfigProto parseFrom(ByteData data, ExtensionLookup extensionRegistry) {
        return (ConfigProto) parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getNumber() {
        return bitField0;
    }

    public final ByteData getValue() {
        return value;
    }

    @Override
    public final Object dispatch(int operation, Object arg1, Object arg2) {
        // The operation code is shifted down by one. Operation 1 returns the byte 1, 3 the schema
        // info, 4 a new empty message, 5 a builder and 6 the default instance; 2 and any code
        // above 6 return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        ""
                });
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
