package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses must override every method that throws here before it is used. shouldRetry and
 * isSupported are final and always report false.
 */
public class MenuPresenterBase implements NetworkStateHandler {

    protected final Context appContext;
    public final LayoutInflater inflater;
    public Context context;
    public fq menu;
    public ModemStateListener callback;

    public PresenterView menuView;

    public MenuPresenterBase(Context appContext) {
        this.appContext = appContext;
        // The inflater is built from the context passed to the constructor, not from the one
        // passed to initialize.
        this.inflater = LayoutInflater.from(appContext);
    }

    public View getItemView(MenuItem2 menuItem, View convertView, ViewGroup parent) {
        throw null;
    }

    @Override
    public void initialize(Context context, fq menu) {
        throw null;
    }

    @Override
    public void setEnabled(fq menu, boolean allEnabled) {
        throw null;
    }

    @Override
    public boolean canHandle(gi x) {
        throw null;
    }

    @Override
    public final boolean shouldRetry(MenuItem2 holder) {
        return false;
    }

    @Override
    public final boolean isSupported(MenuItem2 holder) {
        return false;
    }

    @Override
    public boolean isActive() {
        throw null;
    }

    @Override
    public final void onEvent(ModemStateListener eventListener) {
        throw null;
    }

    @Override
    public void release() {
        throw null;
    }

}
