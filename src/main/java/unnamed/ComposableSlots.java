/*
 * Implements three composable bodies in one Function2, chosen by the kind given at construction.
 * Kind 0 calls ModemConfigUtil.GripPreview, kind 1 calls ModemConfigUtil.GripContent, and any
 * other kind builds a card by driving the Composer directly. The card opens a box node, nests a
 * column node inside it, and emits a progress indicator, a size constraint and two texts into the
 * column before closing both nodes. Every kind first checks the changed mask and skips its group
 * when nothing needs redrawing.
 */
package unnamed;

import com.google.android.apps.scone.R;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

// Composable
final class ComposableSlots implements Function2 {

  public static final ComposableSlots ROW_RENDERER = new ComposableSlots(0);
  public static final ComposableSlots COLUMN_RENDERER = new ComposableSlots(1);
  public static final ComposableSlots CENTERED_RENDERER = new ComposableSlots(2);
  /**
   * Selector tested in invoke. 0 and 1 pick the two ModemConfigUtil calls, and every other value,
   * not only 2, picks the card.
   */
  private final int kind;

  public ComposableSlots(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    int i = this.kind;
    if (i != 0) {
      if (i != 1) {
        Composer composer = (Composer) obj;
        // Skips when the low two bits of the changed mask equal 2 and the composer allows
        // skipping. For example, mask 2 gives 2 & 3 = 2 and skips, while mask 3 gives 3 and
        // redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          Modifier.Companion companion = Modifier.Companion;
          // The outer box fills the width with 16 of padding and places its content at the top
          // start.
          Modifier paddedModifier = PaddingModifiers.padding(FillModifiers.fillWidth, 16.0F);
          MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
          int keyHash = Compositions.currentCompositeKeyHash(composer);
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier boxModifier = ComposedModifiers.materialize(composer, paddedModifier);
          Function0 nodeConstructor = ComposeUiNodeOps.constructor;
          // A node is created only while inserting. On recomposition the existing node is reused,
          // so the setters below must run in both cases to refresh it.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
          NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
          Function2 setLocals = ComposeUiNodeOps.setLocals;
          NodeUpdater.set(composer, localMap, setLocals);
          Function2 setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
          // The key hash is pushed to the node only on first insertion or when it differs from the
          // remembered one. The new value is remembered so the next pass can compare against it.
          if (composer.getInserting() || !Strings.areEqual(composer.rememberedValue(), keyHash)) {
            Integer hash = keyHash;
            composer.updateRememberedValue(hash);
            composer.apply(hash, setCompositeKeyHash);
          }
          Function2 setModifier = ComposeUiNodeOps.setModifier;
          NodeUpdater.set(composer, boxModifier, setModifier);
          // The inner column gets the theme surface color as its background, then 16 of padding
          // inside that.
          Modifier paddedBackground =
              PaddingModifiers.padding(
                  ViewHelper.backgroundColor(companion, ComposeHelper.getTheme(composer).surfaceColor), 16.0F);
          Alignment.Horizontal start = Alignments.start;
          MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer);
          int columnKeyHash = Compositions.currentCompositeKeyHash(composer);
          CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier = ComposedModifiers.materialize(composer, paddedBackground);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
          NodeUpdater.set(composer, columnLocalMap, setLocals);
          if (composer.getInserting() || !Strings.areEqual(composer.rememberedValue(), columnKeyHash)) {
            Integer hash = columnKeyHash;
            composer.updateRememberedValue(hash);
            composer.apply(hash, setCompositeKeyHash);
          }
          NodeUpdater.set(composer, columnModifier, setModifier);
          // Indicator and track colors come from the theme; the other arguments are zero or null.
          ProgressIndicators.indicator(
              null,
              ComposeHelper.getTheme(composer).indicatorColor,
              0.0F,
              ComposeHelper.getTheme(composer).indicatorTrackColor,
              0,
              0.0F,
              composer,
              0);
          // Applies a height bound of 16 for both min and max, with both width bounds NaN, between
          // the indicator and the texts.
          ComposeHelper.applyModifier(SizeModifiers.sizeIn(Float.NaN, 16.0F, Float.NaN, 16.0F), composer);
          Texts.text(StringResources.get(R.string.esosnetwork_error_dialog_text, composer), null, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 0, 0,
              130558);
          Texts.text(StringResources.get(2131886208, composer), null, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 0, 0,
              130558);
          // The first endNode closes the column and the second closes the box, matching the two
          // startReusableNode calls in reverse order.
          composer.endNode();
          composer.endNode();
        }
        return Unit.INSTANCE;
      }
      // Kind 1 path: same skip test as above, otherwise GripContent with a changed mask of 0.
      Composer composer = (Composer) obj;
      if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        ModemConfigUtil.GripContent(composer, 0);
      }
      return Unit.INSTANCE;
    }
    // Kind 0 path, reached only when kind is exactly 0.
    Composer composer = (Composer) obj;
    if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ModemConfigUtil.GripPreview(composer, 0);
    }
    return Unit.INSTANCE;
  }
}
