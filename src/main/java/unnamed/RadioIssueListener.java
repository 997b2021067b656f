package unnamed;

/**
 * The radio issue listener the connectivity monitor registers with the PMS debug manager: the
 * binder stub (ModemStateCallbackStub mode 1) that the service calls is created for it on
 * registration and sent again to unregister.
 */
public final class RadioIssueListener {
    public ModemStateCallbackStub stub;
}
