/*
 * Stand-in for the state of settingslib's BannerMessagePreferenceGroup under the name its callers
 * use; no registry serves it. The versions of the callers name the group's banners preferences,
 * banners or b: all three are the one list. visible says whether the banners past the first show,
 * pending whether a fold is under way, and anchor is the preference that sorts after the banners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BannerState {
    public final List preferences = new ArrayList();
    public final List banners = preferences;
    public final List b = preferences;
    public boolean visible;
    public boolean pending;
    public Object anchor;
}
