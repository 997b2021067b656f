/*
 * Holds one shared composable lambda, created once at class load, whose body is branch 2 of
 * ComposeLambdaDispatch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolderTwo {
	public static final Function2 instance;

	static {
		instance = new ComposableLambdaImpl(-1558312012, false, new ComposeLambdaDispatch(2));
	}
}
