/*
 * Routes a click to one of the branches picked by the integer fixed at construction, casting the
 * stored target to the type that branch expects. Each branch performs one action on that target,
 * such as finishing an action mode, posting dialog button messages, toggling a preference or
 * collapsible text, switching the pointing UI to overlay mode, or starting help-center, tooltip
 * and carrier-settings screens. The id and target are set together when the handler is built, so a
 * target of the wrong type shows up only as a ClassCastException at click time.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.android.settingslib.widget.BannerMessagePreferenceGroup;
import com.android.settingslib.widget.CollapsableTextView;
import com.android.settingslib.widget.SectionButtonPreference;
import com.google.android.apps.scone.satellite.pointingui.ui.pointinguiview.PointingUiView;
import com.google.android.apps.scone.satellite.pointingui.ui.tooltip.TooltipActivity;
import com.google.android.apps.scone.satellite.settings.gateway.CarrierSettingsGatewayActivity;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {
	/**
	 * Selects the switch branch in onClick; any value outside 0 to 19 falls to the default branch
	 * that opens carrier settings.
	 */
	private final int clickId;
	/**
	 * Object acted on; its required type depends on clickId, e.g. clickId 7 needs a
	 * TwoStatePreference and clickId 6 a CollapsableTextView.
	 */
	final Object target;

	public ClickHandler(Object target, int clickId) {
		this.clickId = clickId;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {

		switch (clickId) {
			case 0: {
				androidx.appcompat.view.ActionMode actionMode = (androidx.appcompat.view.ActionMode) target;
				actionMode.finish();
				return;
			}
			case 1: {
				AlertController controller = (AlertController) this.target;
				Message positive;
				Message m;
				// Only the first button that matches and has a message set gets one;
				// Message.obtain(orig) sends a copy so the stored template message stays usable on
				// later clicks.
				if (view == controller.positiveButton && (positive = controller.positiveButtonMessage) != null) {
					m = Message.obtain(positive);
				} else if (view == controller.negativeButton) {
					Message negative = controller.negativeButtonMessage;
					if (negative != null) {
						m = Message.obtain(negative);
					} else {
						Button neutral = controller.neutralButton;
						m = (view == neutral && controller.neutralButtonMessage != null) ? Message.obtain(controller.neutralButtonMessage) : null;
					}
				} else {
					Button neutral = controller.neutralButton;
					m = (view == neutral && controller.neutralButtonMessage != null) ? Message.obtain(controller.neutralButtonMessage) : null;
				}
				if (m != null) {
					m.sendToTarget();
				}
				AppCompatDialog dialog = controller.dialogInterface;
				// Message code 1 carrying the dialog goes to the controller's handler on every
				// case-1 click, queued after any button message and sent even when no button
				// message matched.
				final Message dismissMessage = controller.handler.obtainMessage(1, dialog);
				dismissMessage.sendToTarget();
				return;
			}
			case 2: {
				Toolbar toolbar = (Toolbar) target;
				toolbar.collapseActionView();
				return;
			}
			case 3: {
				// performClick runs the preference's own click handling, so clicking this view
				// acts like clicking the preference.
				final Preference sp = (Preference) target;
				sp.performClick();
				return;
			}
			case 4: {
				final BannerMessagePreferenceGroup finalBannerMessagePreferenceGroup = (BannerMessagePreferenceGroup) target;
				finalBannerMessagePreferenceGroup.ad(view);
				return;
			}
			case 5: {
				final BannerMessagePreferenceGroup b = (BannerMessagePreferenceGroup) target;
				b.ac(view);
				return;
			}
			case 6: {
				CollapsableTextView textView = (CollapsableTextView) target;
				// XOR with true flips the flag, e.g. collapsed true becomes false; refresh is
				// called after the flip so it reads the new value.
				textView.collapsed ^= true;
				textView.refresh();
				return;
			}
			case 7: {
				final TwoStatePreference ts = (TwoStatePreference) target;
				ts.setChecked(!ts.isChecked());
				return;
			}
			case 8: {
				SectionButtonPreference btn = (SectionButtonPreference) target;
				Function1 listener = btn.section;
				// The section callback is optional; a null field makes the click do nothing.
				if (listener != null) {
					listener.invoke(view);
				}
				return;
			}
			case 9: {
				final PointingUiFragment overlayFragment = (PointingUiFragment) target;
				// With overlay permission the reason is logged before the mode switch; without it
				// the system overlay-permission screen is launched through the fragment's launcher
				// and no switch happens.
				if (overlayFragment.canDrawOverlays()) {
					overlayFragment.overlayController.logOverlayTransitionReason(OverlayTransitionReason.OVERLAY_TRANSITION_REASON_OVERLAY_BUTTON);
					overlayFragment.switchToOverlayMode();
				} else {
					final Fragment self = (Fragment) target;
					// The data URI has the form package: followed by this app's package name,
					// which points the settings screen at this app.
					final Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + self.getContext().getPackageName()));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					overlayFragment.permissionLauncher.launch(intent);
				}
				return;
			}
			case 10: {
				final Fragment f = (Fragment) target;
				// Target must be both a Fragment and an OverlayFragment.
				final Intent intent = new Intent(f.getContext(), TooltipActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				((PointingUiFragment) target).context.startActivity(intent);
				return;
			}
			case 11: {
				final OverlayVisibilityController controller = (OverlayVisibilityController) target;
				// The delay is read from the satellite flags on each click, so a flag change
				// applies without rebuilding the handler.
				final long transitionDelay = SatelliteConfigHolder.getSatelliteFlags().getTransitionDelayMillis();
				controller.updateVisibility(transitionDelay);
				return;
			}
			case 12: {
				((kkm) ((kkm) PointingUiView.logger.f().h(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
						.j("com/google/android/apps/scone/satellite/pointingui/ui/pointinguiview/PointingUiView",
								"onViewCreated",
								122,
								"PointingUiView.java"))
						.s("Change network button clicked");
				final PointingUiController pointingView = (PointingUiController) target;
				// The click is reported to the controller as an end-button click of type UNKNOWN.
				pointingView.onEndButtonClicked(view, EndButtonType.END_BUTTON_TYPE_UNKNOWN);
				return;
			}
			case 13: {
				final SwitchBarController switchBar = (SwitchBarController) this.target;
				switchBar.toggle();
				return;
			}
			case 14: {
				// Either carrier gateway controller (GatewayContentController or its older twin).
				final SettingsGatewayContentController cont = (SettingsGatewayContentController) target;
				// URL is read from flags at click time; cases 14, 17 and 19 open the help-center
				// URL and cases 16 and 18 the learn-more URL.
				final String helpCenterUrl = SatelliteConfigHolder.getSatelliteFlags().getHelpCenterUrl();
				GatewayContentController.launchHelpCenter(helpCenterUrl, cont.settingsFragment.getActivity());
				return;
			}
			case 15: {
				final SettingsGatewayContentController controller15 = (SettingsGatewayContentController) target;
				// A new account-settings intent is built on each click and handed to the
				// controller's activity launcher.
				controller15.activityLauncher.launch(controller15.createAccountSettingsIntent());
				return;
			}
			case 16: {
				final SettingsGatewayContentController controller16 = (SettingsGatewayContentController) target;
				final String url16 = SatelliteConfigHolder.getSatelliteFlags().getLearnMoreUrl();
				SettingsGatewayContentController.launchHelpCenter(url16, controller16.settingsFragment.getActivity());
				return;
			}
			case 17: {
				final Fragment fragment17 = (Fragment) target;
				final String url17 = SatelliteConfigHolder.getSatelliteFlags().getHelpCenterUrl();
				// Cases 17 and 18 take the activity straight from a Fragment target instead of
				// from a controller's settingsFragment.
				SettingsGatewayContentController.launchHelpCenter(url17, fragment17.getActivity());
				return;
			}
			case 18: {
				final Fragment fragment18 = (Fragment) target;
				final String url18 = SatelliteConfigHolder.getSatelliteFlags().getLearnMoreUrl();
				SettingsGatewayContentController.launchHelpCenter(url18, fragment18.getActivity());
				return;
			}
			case 19: {
				final SettingsGatewayContentController controller19 = (SettingsGatewayContentController) target;
				final String url19 = SatelliteConfigHolder.getSatelliteFlags().getHelpCenterUrl();
				SettingsGatewayContentController.launchHelpCenter(url19, controller19.settingsFragment.getActivity());
				return;
			}
			default: {
				// Opens the carrier settings activity by explicit component and passes the
				// subscription the gateway was opened for (-1 when none was given).
				Intent actionSettings = new Intent("com.android.settings.action.CARRIER_SOS_SETTINGS");
				ComponentName settingsComponent = new ComponentName("com.google.android.apps.scone", CarrierSettingsGatewayActivity.class.getName());
				actionSettings.setComponent(settingsComponent);
				actionSettings.addFlags(268468224);
				final SettingsGatewayContentController sc = (SettingsGatewayContentController)target;
				actionSettings.putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", sc.subscriptionIndex);
				// requireContext throws if the settings fragment is not attached, so this branch
				// needs an attached fragment.
				sc.settingsFragment.requireContext().startActivity(actionSettings);
				return;
			}
		}
	}

	/**
	 * Same as the two-argument constructor; the byte array parameter is not stored or read.
	 */
	public ClickHandler(Object target, int clickId, byte[] unused) {
		this.clickId = clickId;
		this.target = target;
	}
}
