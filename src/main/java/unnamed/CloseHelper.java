package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Static helpers the shrinker gathered under one name: closing a statement after its block
 * (closeFinally, closeWithCause), the application's component and an activity's view model
 * factory (ContextComponentLocator, InjectionHelpers), dagger's builder check, and the parsers of two flag
 * value types (ValueList, IdList).
 */
public final class CloseHelper {
    private CloseHelper() {}

    /**
     * Closes resource after the block that used it: with no cause it is closed as usual; with a
     * cause, a failure to close is added to the cause as suppressed and the cause goes on.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void closeWithCause(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    /** The application's component, which implements every entry point. */
    public static Object getComponent(Context context) {
        return ContextComponentLocator.getComponent(context);
    }

    /** The activity's view model factory over its default factory. */
    public static ViewModelProvider.Factory wrapViewModelFactory(
            ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        return InjectionHelpers.k(activity, defaultFactory);
    }

    /** Throws unless the builder was given the required instance. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /**
     * The flag value bytes as a ValueList, read field by field as the other list flags are (the
     * message's own schema reads no fields, so a non-empty list failed to parse).
     */
    public static ValueList parseValueList(byte[] bytes) {
        return ProtoHelpers.parseStringList(bytes);
    }

    /** The flag value bytes as an IdList, read field by field like parseValueList. */
    public static IdList decode(byte[] bytes) {
        return ProtoHelpers.parseIntList(bytes);
    }
}
