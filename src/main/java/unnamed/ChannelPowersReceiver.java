package unnamed;

import android.net.thread.ThreadNetworkException;
import android.os.OutcomeReceiver;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Hands the outcome of ThreadNetworkController.setChannelMaxPowers to the future's completer: a
 * result completes it with null, an error fails it with that error.
 */
public final class ChannelPowersReceiver implements OutcomeReceiver<Void, ThreadNetworkException> {
    private final CallbackToFutureAdapter.Completer completer;

    public ChannelPowersReceiver(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(Void result) {
        this.completer.set(null);
    }

    @Override
    public final void onError(ThreadNetworkException error) {
        this.completer.setException(error);
    }
}
