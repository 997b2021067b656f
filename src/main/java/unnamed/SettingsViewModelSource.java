package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers a settings activity hands to its lazy view model: kind 0 gives the activity's
 * view model store, kind 1 its default view model factory, and any other kind its default
 * creation extras.
 */
public final class SettingsViewModelSource implements Function0 {
    private final int kind;
    private final ComponentActivity activity;

    public SettingsViewModelSource(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
