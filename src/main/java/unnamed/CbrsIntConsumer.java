/*
 * Adapts an asynchronous Integer result into a call on CbrsNetworkUpdater.handleUpdateResult,
 * passing along the list and code captured at construction so the callback needs no other state.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;

/**
 * Receives an Integer result and passes it, with the captured item and code, to
 * owner.handleUpdateResult.
 */
public final class CbrsIntConsumer implements Consumer {
    public final CbrsNetworkUpdater owner;
    public final ImmutableList item;
    public final int code;

    public CbrsIntConsumer(CbrsNetworkUpdater cbrsNetworkUpdater, ImmutableList list, int i) {
        this.owner = cbrsNetworkUpdater;
        this.item = list;
        this.code = i;
    }

    @Override
    public final void accept(Object obj) {
        // A null result fails here with NullPointerException on unboxing, and a non-Integer fails
        // with ClassCastException, before the owner is ever called.
        int i = ((Integer) obj).intValue();
        CbrsNetworkUpdater cbrsNetworkUpdater = this.owner;
        ImmutableList list = this.item;
        int i2 = this.code;
        cbrsNetworkUpdater.handleUpdateResult(i, list, i2);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
