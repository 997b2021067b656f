/*
 * Stand-in for a settingslib marker interface (com.android.settingslib.widget) under the name its
 * caller uses; no registry serves settingslib. The top intro preference, whose text can collapse,
 * implements it; nothing calls a member of it.
 */
package unnamed;

public interface CollapsibleIntro {
}
