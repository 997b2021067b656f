/*
 * A Dialog that serves as its own lifecycle owner, back-press dispatcher owner and saved-state
 * owner for the views it shows. Every setContentView and addContentView variant first calls
 * applyViewTreeOwners, which registers the dialog on the window's decor view, so views attached
 * afterwards find these owners by walking up the view tree. onCreate connects the back dispatcher
 * to the platform's back-invoked dispatcher, restores saved state and dispatches ON_CREATE.
 * onStart moves the lifecycle to resumed, and onStop dispatches ON_DESTROY and drops the registry,
 * so a later getLifecycle starts a fresh one. Back presses go through the dispatcher instead of
 * straight to Dialog.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

public class ComponentDialog
        extends Dialog
        implements LifecycleOwner,
        OnBackPressedDispatcherOwner,
        ViewTreeHost,
        SavedStateRegistryOwner {
    private final Lazy backPressedDispatcher;
    private final Lazy backInvokedHolder;
    /**
     * Created on demand by getLifecycleRegistry and cleared by onStop, so each show after a stop
     * gets a new registry that starts from the initial state.
     */
    private LifecycleRegistry lifecycleRegistry;
    private final androidx.savedstate.SavedStateRegistryController savedStateController;

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Calling getClass() here and in the methods below is a null check: a null argument,
        // window or decor view throws NullPointerException before the method does its own work.
        context.getClass();
        // The controller exists from construction, so getSavedStateRegistry works before onCreate;
        // restoring from a bundle happens only in onCreate.
        this.savedStateController = SavedStateRegistryController.create(this);
        SwitchTask2 backPressedTask = new SwitchTask2(this, 2);
        this.backPressedDispatcher = new LazyImpl(backPressedTask);
        SwitchTask2 backInvokedTask = new SwitchTask2(this, 3);
        this.backInvokedHolder = new LazyImpl(backInvokedTask);
    }

    /**
     * Lazy creation means getLifecycle never returns null, even right after onStop has cleared the
     * field.
     */
    private final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    /**
     * Static route to Dialog's own onBackPressed, which the override below otherwise hides behind
     * the dispatcher; calling it runs the platform's default back handling.
     */
    public static final void invokeSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();
        applyViewTreeOwners();
        super.addContentView(view, params);
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return (SavedStateRegistry) this.savedStateController.getSavedStateRegistry();
    }

    /**
     * Must run before content is attached, because the view-tree lookups climb from a view to the
     * decor view; owners tagged here are therefore visible to every view under it. Calling it
     * again just sets the same dialog once more.
     */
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
        ViewTreeOnBackPressedDispatcherOwner.set(decorView, this);
        window = getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        ViewTreeSavedStateRegistryOwner.set(decorView, this);
        window = getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        ViewTreeOwnerBinder.setViewTreeOwner(decorView, this);
    }

    /**
     * Returns the value held by backInvokedHolder, cast to OnBackPressedDispatcher; onBackPressed
     * and onCreate both go through this getter.
     */
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return (OnBackPressedDispatcher)
                this.backInvokedHolder.getValue();
    }

    /**
     * The dispatcher's registered callbacks decide what a back press does, instead of Dialog's
     * default dismissal.
     */
    @Override
    public final void onBackPressed() {
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Linking the platform's OnBackInvokedDispatcher lets back gestures delivered through that
        // mechanism reach the same callbacks as onBackPressed.
        OnBackPressedDispatcher callbacks = this.getOnBackPressedDispatcher();
        OnBackInvokedDispatcher onBackInvokedDispatcher =
                this.getOnBackInvokedDispatcher();
        onBackInvokedDispatcher.getClass();
        callbacks.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        // Restoring while the lifecycle is still in its initial state, before ON_CREATE is
        // dispatched, is what the saved-state registry expects, and it lets components created on
        // ON_CREATE read restored values.
        this.savedStateController.performRestore(bundle);
        this.getLifecycleRegistry()
                .handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        bundle.getClass();
        // Saved-state providers write into the same bundle Dialog produced, so their data comes
        // back together with the dialog's own state.
        this.savedStateController.performSave(bundle);
        return bundle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Dispatching ON_RESUME moves the registry straight to RESUMED; observers are brought up
        // through the intermediate states on the way.
        this.getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onStop() {
        // ON_DESTROY is sent before the field is cleared, so observers of the old registry see it
        // destroyed; the next getLifecycle call builds a new one.
        this.getLifecycleRegistry()
                .handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        view.getClass();
        applyViewTreeOwners();
        super.setContentView(view);
    }

    /**
     * No null check here because the argument is a layout resource id, not a view.
     */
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
