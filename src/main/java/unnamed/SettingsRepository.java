package unnamed;

/** The settings the older graph's feature gate reads (ComponentFactory3's last kind). */
public interface SettingsRepository {
}
