package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

public class ComponentDialog
        extends Dialog
        implements LifecycleHost,
        BackPressHost,
        ViewTreeHost,
        SavedStateHost {
    private final Lazy backPressedDispatcher;
    private final Lazy backInvokedHolder;
    private LifecycleTracker lifecycleRegistry;
    private final androidx.savedstate.SavedStateRegistryController savedStateController;

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
        context.getClass();
        this.savedStateController = LifecycleOwnerKt.createSavedStateController(this);
        SwitchTask2 backPressedTask = new SwitchTask2(this, 2);
        this.backPressedDispatcher = new LazyImpl(backPressedTask);
        SwitchTask2 backInvokedTask = new SwitchTask2(this, 3);
        this.backInvokedHolder = new LazyImpl(backInvokedTask);
    }

    private final LifecycleTracker getLifecycleRegistry() {
        LifecycleTracker registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleTracker(this);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    public static final void invokeSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();
        applyViewTreeOwners();
        super.addContentView(view, params);
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        return (SavedStateStore) this.savedStateController.getSavedStateRegistry();
    }

    public final void applyViewTreeOwners() {
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        androidx.lifecycle.ViewTreeLifecycleOwner.set(decorView, this);
        window = getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        ViewTreeOwnerSetter.setViewTreeOwner(decorView, this);
        window = getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        LifecycleOwnerKt.setViewTreeOwner(decorView, this);
        window = getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        ViewTreeOwnerBinder.setViewTreeOwner(decorView, this);
    }

    public final BackCallbackRegistrar getOnBackInvokedCallbacks() {
        return (BackCallbackRegistrar)
                this.backInvokedHolder.getValue();
    }

    @Override
    public final void onBackPressed() {
        ((BackPressDispatcher) this.backPressedDispatcher.getValue()).onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BackCallbackRegistrar callbacks = this.getOnBackInvokedCallbacks();
        OnBackInvokedDispatcher onBackInvokedDispatcher =
                this.getOnBackInvokedDispatcher();
        onBackInvokedDispatcher.getClass();
        callbacks.attachDispatcher(onBackInvokedDispatcher);
        this.savedStateController.performRestore(bundle);
        this.getLifecycleRegistry()
                .dispatchEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        bundle.getClass();
        this.savedStateController.performSave(bundle);
        return bundle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.getLifecycleRegistry().dispatchEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onStop() {
        this.getLifecycleRegistry()
                .dispatchEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        view.getClass();
        applyViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(int i) {
        this.applyViewTreeOwners();
        super.setContentView(i);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();
        applyViewTreeOwners();
        super.setContentView(view, params);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
