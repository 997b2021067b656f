package unnamed;

/**
 * The settings content fragment that ComponentSettingsFragment is the generated base of: the base
 * injects it once, on the first attach, with the lazy app context. Its screen is not in the tree;
 * only the field its base sets is here.
 */
public class ContentFragment extends ComponentSettingsFragment {
    public LazyProvider contextHolder;
}
