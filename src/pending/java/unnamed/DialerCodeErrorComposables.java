package unnamed;

public final class DialerCodeErrorComposables {

    /**
     * Wraps DialerCodeErrorContent. DialerCodeErrorContentLambda uses it as the button label.
     */
    public static final StateKey3 ERROR_CONTENT = new ComposableLambdaHolder(-1530362078, false, DialerCodeErrorContent.INSTANCE);

}
