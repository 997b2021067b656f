package unnamed;

import java.util.function.Function;

/**
 * The Function the enablement helper's registration hands to computeIfAbsent, so each receiver
 * gets one platform callback wrapper that is reused on every registration. Kind 0 wraps the
 * communication-allowed receiver (an AwarenessInput) in a CommunicationAllowedAdapter; no caller
 * builds another kind.
 */
public final class CallbackWrapperFactory implements Function {
    private final int kind;

    public CallbackWrapperFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new CommunicationAllowedAdapter((AwarenessInput) obj);
            default:
                throw null;
        }
    }
}
