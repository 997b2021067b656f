/*
 * Stateless row-scoped composable body, shared through INSTANCE, that shows the gated-error string
 * as a single text.
 */
package unnamed;

import com.google.android.apps.scone.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;

// Composable
final class DialerCodeErrorContent implements Function3 {

  public static final DialerCodeErrorContent INSTANCE = new DialerCodeErrorContent();

  public DialerCodeErrorContent() {}

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    RowScope scope = (RowScope) obj;
    Composer composer = (Composer) obj2;
    int intValue = ((Number) obj3).intValue();
    // Skips when bit 0 of the mask is clear, bit 4 is set, and the composer is skipping. Mask 16
    // gives 16 & 17 = 16 and skips; mask 17 redraws.
    if ((intValue & 17) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String text = StringResources.get(R.string.esos_1p_gated_error_dialog_text, composer);
      Texts.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
    return Unit.INSTANCE;
  }
}
