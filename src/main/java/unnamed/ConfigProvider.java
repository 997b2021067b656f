package unnamed;

/**
 * Supplies one object: a flags object, a configuration helper or any other binding. The versions
 * of the code name its one method get, getConfig, getFlags, getHealthFlags, ck, provide, getFlagSet
 * or getValues; an implementation overrides one of them, and the others lead to it.
 */
public interface ConfigProvider extends ConfigHolder2 {
	@Override
	default Object getConfig() {
		return getFlags();
	}

	default Object getFlags() {
		return getHealthFlags();
	}

	default Object getHealthFlags() {
		return ck();
	}

	default Object ck() {
		return provide();
	}

	default Object provide() {
		return getFlagSet();
	}

	default Object getFlagSet() {
		return getValues();
	}

	default Object getValues() {
		return create();
	}
}
