/*
 * Deprecated message class holding an id, a name, a boolean flag and a value string, which default
 * to empty strings and false and are read through plain getters. A default instance is registered
 * at class load, and the base class obtains instances, builders and schema through dispatch.
 */
package unnamed;

@Deprecated
public final class DeprecatedSettingsProto extends LiteMessage implements LiteMessageOrBuilder {
    private static final DeprecatedSettingsProto DEFAULT_INSTANCE = new DeprecatedSettingsProto();
    private int bitField0;
    private String id = "";
    private String name = "";
    private boolean flag;
    private String value = "";

    static {
        LiteMessage.registerDefaultInstance(DeprecatedSettingsProto.class, DEFAULT_INSTANCE);
    }

    public static DeprecatedSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the stored flag field, which is false until it is set.
     */
    public final boolean isEnabled() {
        return flag;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final Object dispatch(int operation, Object arg1, Object arg2) {
        // Uses the same code mapping as the other message classes: 1 gives byte 1, 3 schema info,
        // 4 a new instance, 5 a builder and 6 the default; other codes give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        ""
                });
            case 3:
                return new DeprecatedSettingsProto();
            case 4:
                return new DeprecatedSettingsProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
