/*
 * Factory that, on each provide call, pulls a config holder and a key from its providers and wraps
 * the held config, the key and the default executor in a new ConfigKeyTask.
 */
package unnamed;

public final class ConfigKeyTaskProvider 
implements ComponentFactory
{
	public final ComponentProvider configProvider;
	public final ComponentProvider keyProvider;

	public ConfigKeyTaskProvider(ComponentProvider configProvider, ComponentProvider keyProvider, ComponentProvider env)
	{
		this.configProvider = configProvider;
		this.keyProvider = keyProvider;
	}

	@Override
	public final Object provide()
	{
		ConfigHolder config = (ConfigHolder) this.configProvider.provide();
		KeyData key = (KeyData) this.keyProvider.provide();
		TaskExecutor provider = CommonUtils.defaultExecutor();
		CommonUtils.checkProvided(provider);
		return new ConfigKeyTask(config.config, key, provider);
	}

}
