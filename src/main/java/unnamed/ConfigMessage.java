/*
 * Protocol-buffer-style message with optional config and metadata sub-messages. One static default
 * instance is registered at class load and serves parsing, default lookups and the dynamic
 * dispatch.
 */
package unnamed;

public final class ConfigMessage extends BaseProtoMessage implements LiteMessageInterface {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private ConfigParams config;
    private ConfigMetadata metadata;

    public ConfigMessage()
    {
    }

    public static ConfigMessage parseFrom(ByteData data, ExtensionLookup extensions)
    {
        return (ConfigMessage) BaseProtoMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public final ConfigParams getConfig()
    {
        // An unset sub-message reads as its type's default instance instead of null.
        ConfigParams ret = this.config;
        return ret == null ? ConfigParams.getDefaultInstance() : ret;
    }

    public final ConfigMetadata getMetadata()
    {
        ConfigMetadata ret = this.metadata;
        return ret == null ? ConfigMetadata.getDefaultInstance() : ret;
    }

    // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance
    @Override
    public final Object dynamicMethod(int idx, Object obj0, Object obj2)
    {
        // The switch runs on idx minus one. For example, idx 1 hits case 0 and returns 1, and idx
        // 3 hits case 2. An idx of 2, or any value outside 1 to 6, falls through to null.
        switch (idx - 1) {
        case 0:
            return (byte) 1;
        case 2:
            Object[] objArray = new Object[]{"", ""};
            ConfigMessage ret = ConfigMessage.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(ret, "", objArray);
        case 3:
            return new ConfigMessage();
        case 4:
            return new ConfigValue();
        case 5:
            return ConfigMessage.DEFAULT_INSTANCE;
        }
        return null;
    }

	public static ConfigMessage getDefaultInstance()
	{
		return ConfigMessage.DEFAULT_INSTANCE;
	}

    static {
        BaseProtoMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
