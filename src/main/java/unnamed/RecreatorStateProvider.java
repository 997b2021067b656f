package unnamed;

import android.os.Bundle;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The saved-state provider that lists the classes to recreate after a restart, as the served
 * androidx Recreator's provider does, for the saved-state registry its callers hold
 * (CallDataAggregator). It registers itself with that registry when it is made.
 */
public final class RecreatorStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final Set<String> classNames = new LinkedHashSet<>();

    public RecreatorStateProvider(CallDataAggregator registry) {
        registry.registerSavedStateProvider(Recreator.COMPONENT_KEY, this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(Recreator.CLASSES_KEY, new ArrayList<>(classNames));
        return bundle;
    }
}
