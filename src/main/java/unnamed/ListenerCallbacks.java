package unnamed;

/**
 * The callbacks the wearable client hands the service with each listener it adds again once the
 * service connects (ServiceBridge.onBinderConnected). The service answers an add with a status
 * (code 11), which the client does not wait for: it is taken and dropped, where the base
 * callbacks would throw.
 */
public final class ListenerCallbacks extends WearableCallbacksStub {
    @Override
    public void onStatus() {}
}
