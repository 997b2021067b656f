package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/**
 * What an activity's or a fragment's component gives for making view models (TypeProvider.supply,
 * FragmentViewModelFactoriesEntryPoint.obtain): the classes of the app's view models that the graph makes, as the keys of a
 * map bound by class name (see ClassNameKeyedMap), and the maker of a view model component, whose map of view
 * model providers keyed by class name (MapProvider.secondaryMap) builds them. fromActivity and
 * fromFragment wrap the owner's default factory: a class the graph makes is built by a new view
 * model component, any other class by the default factory.
 */
public final class ViewModelFactories {
    private final Map<Class<?>, ?> keys;
    private final jni<?> componentMaker;

    public ViewModelFactories(Map<Class<?>, ?> keys, jni<?> componentMaker) {
        this.keys = keys;
        this.componentMaker = componentMaker;
    }

    public ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        return create(defaultFactory);
    }

    public ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return create(defaultFactory);
    }

    private ViewModelProvider.Factory create(ViewModelProvider.Factory defaultFactory) {
        defaultFactory.getClass();
        return new Factory(defaultFactory);
    }

    /** Builds the app's view models from the view model component, others by the default factory. */
    private final class Factory implements ViewModelProvider.Factory {
        private final ViewModelProvider.Factory defaultFactory;

        Factory(ViewModelProvider.Factory defaultFactory) {
            this.defaultFactory = defaultFactory;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (keys.containsKey(modelClass)) {
                return make(modelClass);
            }
            return defaultFactory.create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            if (keys.containsKey(modelClass)) {
                return make(modelClass);
            }
            return defaultFactory.create(modelClass, extras);
        }

        private <T extends ViewModel> T make(Class<T> modelClass) {
            MapProvider component = (MapProvider) componentMaker.b();
            Object provider = component.secondaryMap().get(modelClass);
            if (provider == null) {
                throw new IllegalStateException("Expected the view model " + modelClass.getName()
                        + " in the view model component's map of providers, but none was found.");
            }
            Object viewModel = provider instanceof jni ? ((jni<?>) provider).b() : ((mcl<?>) provider).a();
            return modelClass.cast(viewModel);
        }
    }
}
