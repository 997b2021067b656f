/*
 * Wraps a function from CarrierConfigManager to PersistableBundle so that its result comes back as
 * an Optional, and a null bundle becomes an empty Optional instead of null.
 */
package unnamed;

import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;

import java.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CarrierConfigFunction implements Function {
    public final Function delegate;

    public CarrierConfigFunction(Function function) {
        this.delegate = function;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The casts throw ClassCastException if the input is not a CarrierConfigManager or the
        // delegate returns anything but a PersistableBundle.
        return Optional.ofNullable((PersistableBundle) this.delegate.apply((CarrierConfigManager) obj));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
