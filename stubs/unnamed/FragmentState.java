/*
 * Stand-in for the panel state of AppCompat's window delegate (AppCompatDelegateImpl's
 * PanelFeatureState) as the bundled copy reads it: the panel's feature id.
 */
package unnamed;

public class FragmentState {
    public int featureId;
}
