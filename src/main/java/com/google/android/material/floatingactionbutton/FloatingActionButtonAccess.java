package com.google.android.material.floatingactionbutton;

import android.graphics.drawable.Drawable;

import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.common.base.Throwables;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Opens to the app's callbacks FloatingActionButton's package-private compatPadding flag
 * (Material components, served by Maven) and, through reflection, its private shadow delegate. It
 * sits in the library's own package, which the unsealed jar allows, and only hands on to those
 * members.
 */
public final class FloatingActionButtonAccess {
    private FloatingActionButtonAccess() {
    }

    /** FloatingActionButton.compatPadding. */
    public static boolean compatPadding(FloatingActionButton button) {
        return button.compatPadding;
    }

    /**
     * The shadow delegate's setBackgroundDrawable: sets the background past the button's own
     * setter (which only logs that custom backgrounds are not supported); a null drawable is
     * ignored.
     */
    public static void setShadowBackground(FloatingActionButton button, Drawable background) {
        try {
            Constructor<?> constructor = Class.forName(FloatingActionButton.class.getName() + "$ShadowDelegateImpl")
                    .getDeclaredConstructor(FloatingActionButton.class);
            constructor.setAccessible(true);
            ((ShadowViewDelegate) constructor.newInstance(button)).setBackgroundDrawable(background);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException e) {
            throw new UnsupportedOperationException("ShadowDelegateImpl(FloatingActionButton)", e);
        } catch (InvocationTargetException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new IllegalStateException(e.getCause());
        }
    }
}
