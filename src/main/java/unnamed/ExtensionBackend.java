package unnamed;

import android.app.Activity;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The shared embedding backend over the device's embedding extension (null when the device has
 * none): created once under instanceLock, then handed out as instance.
 */
public final class ExtensionBackend implements ActivityEmbeddingBackend {
    public static volatile ExtensionBackend instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();

    public final EmbeddingCompatLayer embeddingExtension;

    public ExtensionBackend(EmbeddingCompatLayer embeddingExtension) {
        this.embeddingExtension = embeddingExtension;
    }

    @Override
    public boolean isEmbedded(Activity activity) {
        return embeddingExtension != null && embeddingExtension.isActivityEmbedded(activity);
    }
}
