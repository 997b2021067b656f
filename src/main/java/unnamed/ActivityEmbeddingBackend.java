package unnamed;

import android.app.Activity;

/** The activity embedding backend as its users ask it: whether an activity runs embedded. */
public interface ActivityEmbeddingBackend {

    boolean isEmbedded(Activity activity);
}
