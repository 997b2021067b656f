/*
 * Shows the settings screen in Compose, backed by a SettingsViewModel obtained lazily through
 * ViewModelLazy. onCreate keeps the screen on, initializes the view model and sets the content. It
 * then lets the activity appear over the lock screen and turn the screen on.
 */
package com.google.android.apps.scone.satellite.watchui.settings;

import android.os.Bundle;
import android.view.Window;

import unnamed.BaseSettingsActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import unnamed.SettingsContent;
import unnamed.SettingsViewModel;
import unnamed.SettingsViewModelSource;
import androidx.lifecycle.ViewModelLazy;

public final class SettingsActivity extends BaseSettingsActivity {
    private final Lazy viewModelDelegate;

    public SettingsActivity() {
        // The three SettingsViewModelSource instances differ only by the number passed;
        // ViewModelLazy takes them in the order store, factory, extras, so 0 supplies the store, 1
        // the factory and 2 the creation extras.
        SettingsViewModelSource factoryProducer = new SettingsViewModelSource(this, 1);
        int reflectionFlag = 0;
        ClassReference viewModelClass = new ClassReference(SettingsViewModel.class);
        SettingsViewModelSource storeProducer = new SettingsViewModelSource(this, 0);
        SettingsViewModelSource extrasProducer = new SettingsViewModelSource(this, 2);
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final SettingsViewModel getViewModel() {
        // The view model is created on the first call and reused afterwards, held in the store the
        // store producer returns.
        return (SettingsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            // Flag 128 is FLAG_KEEP_SCREEN_ON, which keeps the display on while this window is
            // visible.
            window.addFlags(128);
        }
        super.onCreate(savedInstanceState);
        // initialize runs on every onCreate, including a recreation that gets back a retained view
        // model.
        getViewModel().initialize();
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-801566316, true, new SettingsContent(this, 9)));
        setShowWhenLocked(true);
        setTurnScreenOn(true);
    }
}
