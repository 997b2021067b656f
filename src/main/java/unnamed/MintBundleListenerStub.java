package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * The binder stub of a MINT bundle listener, which the relay metrics CP MINT plugin registers
 * with the PMS MINT mailbox (transaction 2) and unregisters (transaction 3). A bundle the service
 * sends is read from the call and handed to onMintBundle on the listener's executor.
 *
 * <p>The listener's interface descriptor and the code of its bundle call are not in the tree: the
 * descriptor follows the MINT API's other interfaces (IMintClientRequest, IMintMailbox) and the
 * bundle call is taken to be the first code (both chosen).
 */
public abstract class MintBundleListenerStub extends cxi {
    public final Context context;
    public final ListeningScheduledExecutorService executor;

    protected MintBundleListenerStub(Context context, ListeningScheduledExecutorService executor) {
        super("com.google.android.modem.pms.api.mint.IMintBundleListener");
        this.context = context;
        this.executor = executor;
    }

    @Override
    protected final boolean g(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        MintBundle bundle = (MintBundle) ParcelReadUtils.a(data, MintBundle.CREATOR);
        ParcelReadUtils.b(data);
        executor.execute(() -> onMintBundle(bundle));
        return true;
    }

    public abstract void onMintBundle(MintBundle mintBundle);
}
