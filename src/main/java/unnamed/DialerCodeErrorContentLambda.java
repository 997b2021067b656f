/*
 * Builds the card by driving the Composer directly. A full-width box padded by 16 holds a column
 * on the surface color padded by 8, and the column holds two texts separated by 8-high
 * constraints, followed by a button. The click handler is remembered in a replace group keyed on
 * the captured context, so it is rebuilt only when the context changes. The button label comes
 * from DialerCodeErrorComposables.ERROR_CONTENT.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.content.Context;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

/**
 * Error card showing the network-error text, a secondary title, and a button that runs
 * SystemServiceProvider case 15 with the captured context, opening the satellite diagnostic screen.
 */
public final class DialerCodeErrorContentLambda implements Function2 {

  /**
   * Handed to the click handler, and also the key that decides when the remembered handler is
   * rebuilt.
   */
  final Context context;

  public DialerCodeErrorContentLambda(Context context) {
    this.context = context;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Skip test: the low two bits equal 2 while the composer is skipping. For example, mask 2
    // skips and mask 3 redraws.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier.Companion companion = Modifier.Companion;
      Modifier paddedModifier = PaddingModifiers.padding(FillModifiers.fillWidth, 16.0F);
      Context context = this.context;
      MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
      int i = Compositions.currentCompositeKeyHash(composer);
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifiers.materialize(composer, paddedModifier);
      Function0 action = ComposeUiNodeOps.constructor;
      // The box node is created only while inserting; during recomposition the existing node is
      // reused and updated by the setters below.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(action);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
      NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
      Function2 stateKey = ComposeUiNodeOps.setLocals;
      NodeUpdater.set(composer, currentCompositionLocalMap, stateKey);
      Function2 stateKey2 = ComposeUiNodeOps.setCompositeKeyHash;
      // The key hash is pushed only on insertion or when it differs from the remembered one, and
      // the new value is remembered for the next comparison.
      if (composer.getInserting() || !Strings.areEqual(composer.rememberedValue(), i)) {
        Integer hash = i;
        composer.updateRememberedValue(hash);
        composer.apply(hash, stateKey2);
      }
      Function2 setModifier = ComposeUiNodeOps.setModifier;
      NodeUpdater.set(composer, boxModifier, setModifier);
      Modifier paddedBackground =
          PaddingModifiers.padding(
              ViewHelper.backgroundColor(companion, ComposeHelper.getTheme(composer).surfaceColor), 8.0F);
      Alignment.Horizontal start = Alignments.start;
      MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer);
      int i2 = Compositions.currentCompositeKeyHash(composer);
      CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifiers.materialize(composer, paddedBackground);
      // Same create-or-reuse step for the column node, which nests inside the box because the box
      // node is still open.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(action);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, currentCompositionLocalMap2, stateKey);
      if (composer.getInserting() || !Strings.areEqual(composer.rememberedValue(), i2)) {
        Integer hash = i2;
        composer.updateRememberedValue(hash);
        composer.apply(hash, stateKey2);
      }
      NodeUpdater.set(composer, columnModifier, setModifier);
      Texts.text(StringResources.get(R.string.esosnetwork_error_dialog_text, composer), null, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130558);
      // Height is bounded at 8 for both min and max with width bounds NaN, separating the two
      // texts.
      ComposeHelper.applyModifier(SizeModifiers.sizeIn(Float.NaN, 8.0F, Float.NaN, 8.0F), composer);
      // The secondary title uses the theme's secondary text color and a different alignment and
      // mask from the first text.
      Texts.text(StringResources.get(R.string.esos_stargate_alert_notification_title, composer), null, ComposeHelper.getTheme(composer).secondaryTextColor, 0L, 0L, new TextAlign(1), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
      ComposeHelper.applyModifier(SizeModifiers.sizeIn(Float.NaN, 8.0F, Float.NaN, 8.0F), composer);
      // The replace group gives the remembered handler its own slot group, so its position stays
      // stable across passes.
      composer.startReplaceGroup(5004770);
      boolean changed = composer.changed(context);
      Object rememberedValue = composer.rememberedValue();
      // The handler is rebuilt when the context differs from the last composition or when nothing
      // has been remembered yet, so a new context never reaches an old handler.
      if (changed || rememberedValue == ComposerConstants.EMPTY) {
        rememberedValue = new SystemServiceProvider(context, 15);
        composer.updateRememberedValue(rememberedValue);
      }
      Function0 onClick = (Function0) rememberedValue;
      composer.endReplaceGroup();
      // The button takes ERROR_CONTENT as its label; the other optional arguments are left null or
      // false.
      ComposeHelper.Button(onClick, null, false, null, null, null, null, DialerCodeErrorComposables.ERROR_CONTENT, composer, 805306368);
      // Closes the column, then the box, matching the two startReusableNode calls in reverse.
      composer.endNode();
      composer.endNode();
    }
    return Unit.INSTANCE;
  }
}
