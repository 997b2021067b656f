/*
 * Shares one composable lambda that shows the gated-error text; it is used as the button label of
 * DialerCodeErrorContentLambda's card.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public final class DialerCodeErrorComposables {

    public static final Function3 ERROR_CONTENT = new ComposableLambdaImpl(-1530362078, false, DialerCodeErrorContent.INSTANCE);

}
