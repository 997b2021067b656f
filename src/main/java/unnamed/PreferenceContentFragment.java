package unnamed;

/**
 * The preference content fragment that AbstractPreferenceHostFragment is the generated base of:
 * the base injects it once, on the first attach, with the lazy app context. Its preferences are
 * not in the tree; only the field its base sets is here.
 */
public abstract class PreferenceContentFragment extends AbstractPreferenceHostFragment {
    public LazyProvider contextHolder;
}
