package unnamed;

/**
 * Supplies the configuration helper used to schedule config alarms.
 */
interface ConfigProvider {
	public ConfigUpdateUtil getConfig();
}
