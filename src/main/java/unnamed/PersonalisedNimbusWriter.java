package unnamed;

import android.content.Context;

/**
 * Writes personalised call metric events to the connectivity events provider; it holds the context
 * whose content resolver the call metric task inserts through.
 */
public final class PersonalisedNimbusWriter {
    public final Context context;

    public PersonalisedNimbusWriter(Context context) {
        this.context = context;
    }
}
