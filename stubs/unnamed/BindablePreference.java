/*
 * Stand-in for a settingslib marker interface (com.android.settingslib.widget) under the name its
 * callers use; no registry serves settingslib. The number button, section button and top intro
 * preferences implement it; nothing calls a member of it.
 */
package unnamed;

public interface BindablePreference {
}
