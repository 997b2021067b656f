/*
 * Sets up and updates a settings screen hosted by one fragment. setupUi chooses between a
 * preference-based layout (setUpUiForPref) and a plain view layout built from resource ids, and
 * feature flags from SatelliteConfigHolder decide which demo, test-real-mode and airplane-mode
 * controls appear. Both layouts observe the view model's account and feature LiveData with the
 * fragment's view lifecycle owner. Warnings are shown either as banner preferences
 * (setWarningBanner, setupWarningBanner) or by switching among the WarningView widgets kept in
 * warningViews (showOnlyWarningView). setCarrierId records a subscription and its carrier id,
 * launchHelpCenter opens in-product help through Play services or a fallback, and of the lifecycle
 * callbacks only onResume does anything.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.android.settingslib.widget.BannerMessagePreference;
import com.android.settingslib.widget.ButtonPreference;
import com.android.settingslib.widget.FooterPreference;
import com.android.settingslib.widget.IllustrationPreference;
import com.google.android.apps.scone.satellite.settings.ui.breakdownview.BreakdownView;
import com.google.android.apps.scone.satellite.settings.ui.warningview.WarningView;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.InProductHelp;
import com.google.android.material.button.MaterialButton;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One instance is bound to a single fragment, application and view model for its whole life. Of
 * the FragmentLifecycle callbacks, only onResume has a body.
 */
public class SettingsGatewayContentController implements FragmentLifecycle {
    public static final Logger logger = Logger.getLogger("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController");
    /**
     * Same Logger instance as logger, reachable under a second name.
     */
    public static final Logger LOGGER = logger;
    private final Application application;
    /**
     * Replaced on each setupUi or setUpUiForPref call with a launcher registered on the current
     * host, so it stays null until one of them has run.
     */
    public ActivityResultLauncher activityLauncher;
    /**
     * Stays -1 until setCarrierId gets a per-subscription TelephonyManager; a failed lookup leaves
     * the earlier value in place.
     */
    protected int carrierId = -1;
    /** The subscription the gateway was opened for (setCarrierId's id); -1 until then. */
    public int subscriptionIndex = -1;
    /**
     * Picks the footer text in getFooterText: a plain string for non-carrier hosts, a
     * plural-formatted one for carrier hosts.
     */
    public final boolean isCarrier;
    /**
     * Used both as a preference host (when it is one of the pref fragment types) and as a view
     * root via getView(), so its view must exist before setupUi runs.
     */
    public final androidx.fragment.app.Fragment settingsFragment;
    public final SettingsViewModel viewModel;
    /**
     * Filled only by the view-layout branch of setupUi and read by showOnlyWarningView, so it
     * stays null on the preference path.
     */
    public ImmutableMap warningViews;

    /**
     * Only stores its arguments and does no UI work, so it is safe to call before the fragment's
     * view is created; the UI is built later by setupUi.
     */
    public SettingsGatewayContentController(androidx.fragment.app.Fragment fragment, Application application, SettingsViewModel viewModel, boolean isCarrier) {
        this.settingsFragment = fragment;
        this.application = application;
        this.viewModel = viewModel;
        this.isCarrier = isCarrier;
    }

    /**
     * Compares Build.TYPE exactly, so the test-real-mode controls appear only on userdebug builds
     * and never on user or eng builds.
     */
    private static final boolean isUserdebugBuild() {
        return Build.TYPE.equals("userdebug");
    }

    /**
     * Static variant for preference hosts: it resolves the context from the passed fragment, not
     * from settingsFragment. It catches only ActivityNotFoundException and logs the intent, so any
     * other exception from startActivity still propagates.
     */
    public static void startActivityIfAvailable(PreferenceFragmentCompat preferenceHost, Intent intent) {
        try {
            preferenceHost.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) logger.warning().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCause(e)).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setupWarningBannerPreference", 755, "SettingsGatewayContentController.java")).logWithArgs("%s failed to start.", intent);
        }
    }

    /**
     * A null activity only logs a warning and returns. Otherwise the help request either goes
     * through Play services or, if they are unavailable, falls back to a VIEW intent or an error
     * dialog, as traced below.
     */
    public static final void launchHelpCenter(String pageUrl, Activity activity) {
        if (activity == null) {
            ((LogRecord) ((LogRecord) logger.warning().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "launchHelpCenter", 994, "SettingsGatewayContentController.java")).log("launchHelpCenter: activity is null");
        } else {
            // The request carries pageUrl as its content URL; every other argument is a fixed
            // default.
            GoogleHelp googleHelp = new GoogleHelp(23, pageUrl, null, null, null, null, null, true, true, new ArrayList(), null, null, null, 0, 0, null, null, new ArrayList(), 3, null, new ArrayList(), false, new ErrorReport(), null, 0, null, -1, false, false, 200, null, false, null, false, null, false, new ArrayList(), null, 0, 0, new ArrayList(), null, null, new ArrayList());
            InProductHelp inProductHelp = new InProductHelp(googleHelp, null, null, 0, null, 0, null);
            // pageUrl is written again to the InProductHelp and checked just below. A null or
            // empty pageUrl therefore throws IllegalArgumentException after the help objects are
            // built but before any Play services check.
            inProductHelp.c = pageUrl;
            ConnectivityHelper helpLauncher = new ConnectivityHelper(activity);
            if (TextUtils.isEmpty(inProductHelp.c)) {
                throw new IllegalArgumentException("The content URL must be non-empty.");
            }
            // The helper's delegate serves as the Context for the availability check. It is cast
            // to Activity in the fallback branch, so it must be an Activity there or the cast
            // throws ClassCastException.
            Object launcherActivity = helpLauncher.delegate;
            Context context = (Context) launcherActivity;
            // A status of 0 means usable and skips to the API call below; any other value takes
            // the fallback branch.
            int status = PlayServicesUtil.getAvailabilityStatus(context, 11925000);
            if (status != 0) {
                // Play services is not usable: open the help fallback URL if something can handle it, else show the availability error.
                GoogleHelp productGoogleHelp = inProductHelp.a;
                // The fallback opens the help object's own q URI with ACTION_VIEW instead of
                // calling the Play services API.
                Intent intent = new Intent("android.intent.action.VIEW").setData(productGoogleHelp.q);
                // For statuses other than 7, the fallback intent is posted to the main looper only
                // if some activity resolves it; with no resolver, or with status 7, control falls
                // through to the error dialog.
                if (status != 7) {
                    if (!((Activity) launcherActivity).getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                        // The launch is posted to the main thread instead of run inline, so it
                        // happens after this call returns, and the method returns at once.
                        new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable3(helpLauncher, intent, 8));
                        return;
                    }
                } else {
                    status = 7;
                }
                // If PlayServicesUtil reports the service as possibly updating, error code 18
                // replaces the raw status shown in the dialog.
                int errorCode = true == PlayServicesUtil.isPossiblyUpdating(context, status) ? 18 : status;
                GoogleApiAvailability.INSTANCE.showErrorDialog((Activity) launcherActivity, errorCode, 0, null);
                return;
            }
            // On success the client comes from the helper's supplier, and the help operation is
            // wrapped into a FeatureApiCall that the client executes. The result is not awaited
            // here.
            Object client = ((BoundValueSupplier) helpLauncher.helper).get();
            CsvParserConfig callBuilder = new CsvParserConfig((byte[]) null);
            callBuilder.value = new HelpOperation(client, inProductHelp, 1);
            callBuilder.index = 34402;
            FeatureApiCall apiCall = callBuilder.build();
            ((GoogleApi) client).execute(apiCall);
        }
    }

    /**
     * Toggles the demo and real-mode ButtonPreferences together. Both keys must exist in the
     * host's preference hierarchy, because findPreference returns null for a missing key and
     * setEnabled would then throw NullPointerException.
     */
    public static final void setButtonPreferencesEnabled(boolean isEnabled, PreferenceFragmentCompat preferenceHost) {
        Preference findPreference = (ButtonPreference) preferenceHost.findPreference("button_real_mode");
        Preference findPreference2 = (ButtonPreference) preferenceHost.findPreference("button_demo");
        if (isEnabled) {
            findPreference2.setEnabled(true);
            findPreference.setEnabled(true);
            ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setButtonPreferencesEnabled", 870, "SettingsGatewayContentController.java")).log("Enabled demo and test buttons.");
        } else {
            findPreference2.setEnabled(false);
            findPreference.setEnabled(false);
            ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setButtonPreferencesEnabled", 874, "SettingsGatewayContentController.java")).log("Disabled demo and test buttons.");
        }
    }

    /**
     * Replaces any earlier click listener on the view with one that carries this controller and
     * the intent.
     */
    public final void setClickIntent(View view, Intent intent) {
        view.setOnClickListener(new IntentClickListener(this, intent, 9, null));
    }

    /**
     * Sets the primary banner from the first five arguments and the secondary banner from the last
     * five, each through the private per-key setWarningBanner.
     */
    public static final void setWarningBanners(PreferenceFragmentCompat preferenceHost, BannerStyle bannerStyle, String str, String str2, String str3, Intent intent, BannerStyle bannerStyle2, String str4, String str5, String str6, Intent intent2) {
        setWarningBanner(preferenceHost, "satellite_settings_warning_banner", bannerStyle, str, str2, str3, intent);
        setWarningBanner(preferenceHost, "satellite_settings_secondary_warning_banner", bannerStyle2, str4, str5, str6, intent2);
    }

    /**
     * Shortcut for one banner: it passes null texts and intent for the secondary banner, so the
     * secondary is always hidden. For example, setWarningBanner(host, style, "T", "S", null, null)
     * shows T and S with no action button and hides the secondary banner.
     */
    public static final void setWarningBanner(PreferenceFragmentCompat preferenceHost, BannerStyle bannerStyle, String str, String str2, String str3, Intent intent) {
        setWarningBanners(preferenceHost, bannerStyle, str, str2, str3, intent, BannerStyle.HIGH, null, null, null, null);
    }

    /**
     * 0 and -1 each map to a fixed string; 1 and any other value use plural resources with the
     * count inserted. For example, 3 formats the plural with emergency_contacts_count=3, and a
     * negative value other than -1, such as -2, also takes that last plural branch.
     */
    public final String getEmergencyContactsSummary(int emergencyContactsCount) {
        return emergencyContactsCount == 0 ? this.settingsFragment.getString(2131886677) : emergencyContactsCount == -1 ? this.settingsFragment.getString(2131886676) : emergencyContactsCount == 1 ? PluralFormatter.format(this.settingsFragment.getContext(), 2131886678, "emergency_contacts_count", 1) : PluralFormatter.format(this.settingsFragment.getContext(), 2131886675, "emergency_contacts_count", emergencyContactsCount);
    }

    private final String getFooterText() {
        // For carrier hosts the plural resource is formatted with the argument "two" set to 2;
        // otherwise a fixed string is used.
        return true != this.isCarrier ? this.settingsFragment.getString(2131886642) : PluralFormatter.format(this.settingsFragment.getContext(), 2131886641, "two", 2);
    }

    /**
     * Attaches a click listener that carries this controller and the intent to a ButtonPreference,
     * as the preference counterpart of setClickIntent.
     */
    private final void setPreferenceIntent(ButtonPreference buttonPreference, Intent intent) {
        buttonPreference.k(new IntentClickListener(this, intent, 7, null));
    }

    /**
     * Builds the preference layout in a fixed order: illustration, default-disabled buttons,
     * test-real-mode and demo buttons, account observer, the sharing preference, the footer, and
     * then the feature observer. Every looked-up key must exist, because the results are
     * dereferenced without null checks.
     */
    private final void setUpUiForPref(PreferenceFragmentCompat preferenceHost) {
        ((LogRecord) ((LogRecord) logger.forContext().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setUpUiForPref", 149, "SettingsGatewayContentController.java")).log("setUpUiForPref");
        ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "addIllustrationPreference", 173, "SettingsGatewayContentController.java")).log("Illustration preference added");
        IllustrationPreference illustrationPreference = (IllustrationPreference) preferenceHost.findPreference("illustration");
        Drawable drawable = preferenceHost.getContext().getDrawable(2131231062);
        // The illustration fields are reset and refreshed only when the loaded drawable is a
        // different object from the current one.
        if (drawable != illustrationPreference.b) {
            illustrationPreference.b = null;
            illustrationPreference.a = 0;
            illustrationPreference.b = drawable;
            illustrationPreference.d();
        }
        // Disabling runs before the visibility setup below, so a button the flags make visible
        // still starts disabled when this flag is set.
        if (SatelliteConfigHolder.getSatelliteFlags().isDisableButtonsByDefault()) {
            ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setUpUiForPref", 152, "SettingsGatewayContentController.java")).log("Default disabling demo and real mode buttons.");
            setButtonPreferencesEnabled(false, preferenceHost);
        }
        ButtonPreference buttonPreference = (ButtonPreference) preferenceHost.findPreference("button_real_mode");
        BannerMessagePreference bannerMessagePreference = (BannerMessagePreference) preferenceHost.findPreference("real_test_button_footer");
        // Both the config flag and a userdebug build are needed; either one false hides the
        // real-mode button and its footer banner, and then no click intent is attached.
        boolean z = SatelliteConfigHolder.getSatelliteFlags().isEnableTestRealMode() && isUserdebugBuild();
        buttonPreference.M(z);
        bannerMessagePreference.M(z);
        if (z) {
            setPreferenceIntent(buttonPreference, new Intent(SatelliteConfigHolder.getSatelliteFlags().getTestRealModeAction()).addFlags(268468224));
        }
        ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setupTestRealModeButtonPreference", 193, "SettingsGatewayContentController.java")).logWithArgs("Added test real mode button preference, isVisible=%s", z);
        ButtonPreference buttonPreference2 = (ButtonPreference) preferenceHost.findPreference("button_demo");
        boolean isEnableDemoButton = SatelliteConfigHolder.getSatelliteFlags().isEnableDemoButton();
        buttonPreference2.M(isEnableDemoButton);
        if (isEnableDemoButton) {
            setPreferenceIntent(buttonPreference2, new Intent("com.google.android.apps.stargate.ACTION_ESOS_DEMO").addFlags(268468224));
        }
        ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setupDemoButtonPreference", 206, "SettingsGatewayContentController.java")).logWithArgs("Added demo button preference, isVisible=%s", isEnableDemoButton);
        SettingsViewModel settingsViewModel = this.viewModel;
        // Observing with the view lifecycle owner ties the observer to the fragment's view, so it
        // stops when the view is destroyed and a recreated view gets a fresh registration.
        settingsViewModel.accountLiveData.observe(preferenceHost.getViewLifecycleOwner(), new AccountStateObserver(this, preferenceHost));
        ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "addGoogleAccountPreferenceActivity", 297, "SettingsGatewayContentController.java")).log("Google account preference activity started");
        Preference findPreference = preferenceHost.findPreference("sharing_your_account");
        // The launcher is stored in the field, replacing any launcher from an earlier setup call.
        this.activityLauncher = preferenceHost.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(0));
        findPreference.setOnPreferenceClickListener(new PreferenceClickListener(this));
        ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "addFooterPreferenceActivity", 210, "SettingsGatewayContentController.java")).log("Footer activity added");
        FooterPreference footerPreference = (FooterPreference) preferenceHost.findPreference("footer");
        String string = preferenceHost.getString(2131886314);
        footerPreference.L(getFooterText());
        // TextUtils.equals accepts nulls, and the footer is updated only when the string actually
        // changes.
        if (!TextUtils.equals(footerPreference.b, string)) {
            footerPreference.b = string;
            footerPreference.d();
        }
        ClickHandler clickListener = new ClickHandler(preferenceHost, 17, null);
        // A new ClickHandler is created on every call, so this reference check always passes and
        // the footer listener is reassigned each time setUpUiForPref runs.
        if (footerPreference.a != clickListener) {
            footerPreference.a = clickListener;
            footerPreference.d();
        }
        // Warning banners are driven by feature LiveData updates delivered to
        // SettingsGatewayWarningObserver, which is registered last, after every preference above
        // is configured.
        this.viewModel.featureLiveData.observe(preferenceHost.getViewLifecycleOwner(), new SettingsGatewayWarningObserver(this, preferenceHost));
    }

    /**
     * A missing preference key is ignored silently. When both title and summary are null, the
     * banner is hidden along with its button. Otherwise the banner is shown, and an action button
     * appears only when both the button text and the intent are non-null.
     */
    private static final void setWarningBanner(PreferenceFragmentCompat preferenceHost, String str, BannerStyle bannerStyle, String str2, String str3, String str4, Intent intent) {
        BannerMessagePreference bannerMessagePreference = (BannerMessagePreference) preferenceHost.findPreference(str);
        if (bannerMessagePreference == null) {
            return;
        }
        if (str2 == null && str3 == null) {
            bannerMessagePreference.ab(null);
            bannerMessagePreference.ac(false);
            bannerMessagePreference.M(false);
            return;
        }
        bannerMessagePreference.M(true);
        bannerMessagePreference.L(str2);
        bannerMessagePreference.n(str3);
        // The style is applied in both branches, so a banner without an action still takes the
        // requested BannerStyle.
        if (str4 == null || intent == null) {
            bannerMessagePreference.Z(bannerStyle);
            bannerMessagePreference.ab(null);
            bannerMessagePreference.ac(false);
        } else {
            bannerMessagePreference.Z(bannerStyle);
            bannerMessagePreference.ab(str4);
            bannerMessagePreference.aa(new IntentClickListener(preferenceHost, intent, 8, null));
            bannerMessagePreference.ac(true);
        }
    }

    /**
     * View-layout counterpart of the preference footer. It sets the same footer text and shows a
     * button whose content description is the string the preference path uses for the footer.
     */
    protected void addFooterActivity() {
        ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "addFooterActivity", 328, "SettingsGatewayContentController.java")).log("Footer activity added");
        ((TextView) this.settingsFragment.getView().findViewById(2131362029)).setText(getFooterText());
        MaterialButton materialButton = (MaterialButton) this.settingsFragment.getView().findViewById(2131362109);
        materialButton.setVisibility(0);
        materialButton.setContentDescription(this.settingsFragment.getString(2131886314));
        materialButton.setOnClickListener(new ClickHandler(this, 19, null));
    }

    /**
     * Targets the Play services package explicitly, with a fixed screen id and the account name
     * the view model resolves from the application.
     */
    public final Intent createAccountSettingsIntent() {
        return new Intent("com.google.android.gms.accountsettings.action.VIEW_SETTINGS").setPackage("com.google.android.gms").putExtra("extra.screenId", 10003).putExtra("extra.accountName", this.viewModel.getAccountName(this.application));
    }

    /**
     * View-layout counterpart of setButtonPreferencesEnabled. Disabled buttons are also dimmed to
     * 30% alpha, and enabling restores full opacity, so state and look stay in step.
     */
    public final void setButtonsEnabled(boolean isEnabled) {
        MaterialButton materialButton = (MaterialButton) this.settingsFragment.getView().findViewById(2131362391);
        MaterialButton materialButton2 = (MaterialButton) this.settingsFragment.getView().findViewById(2131362583);
        if (isEnabled) {
            materialButton.setEnabled(true);
            materialButton.setAlpha(1.0f);
            materialButton2.setEnabled(true);
            materialButton2.setAlpha(1.0f);
            ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setButtonsEnabled", 938, "SettingsGatewayContentController.java")).log("Enabled demo and test buttons.");
            return;
        }
        materialButton.setEnabled(false);
        materialButton.setAlpha(0.3f);
        materialButton2.setEnabled(false);
        materialButton2.setAlpha(0.3f);
        ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setButtonsEnabled", 944, "SettingsGatewayContentController.java")).log("Disabled demo and test buttons.");
    }

    /**
     * subscriptionIndex is updated even when the carrier id lookup fails. A null system
     * TelephonyManager returns without any log, while a null per-subscription manager logs a
     * warning; in both cases carrierId keeps its previous value.
     */
    final void setCarrierId(int subId) {
        this.subscriptionIndex = subId;
        TelephonyManager telephonyManager = this.settingsFragment.getContext().getSystemService(TelephonyManager.class);
        if (telephonyManager != null) {
            TelephonyManager createForSubscriptionId = telephonyManager.createForSubscriptionId(subId);
            if (createForSubscriptionId != null) {
                // Which carrier id is read depends on SatelliteConfigHolder: the general SIM
                // carrier id or the SIM-specific one.
                if (SatelliteConfigHolder.isTrackingSatelliteSupportedCarrierIds()) {
                    this.carrierId = createForSubscriptionId.getSimCarrierId();
                } else {
                    this.carrierId = createForSubscriptionId.getSimSpecificCarrierId();
                }
                ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setCarrierId", 87, "SettingsGatewayContentController.java")).logWithValue("Set carrier Id to %d", this.carrierId);
                return;
            }
            ((LogRecord) ((LogRecord) logger.warning().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setCarrierId", 89, "SettingsGatewayContentController.java")).logWithValue("Failed to set carrier Id: telephonyManagerForSubId %d is null", subId);
        }
    }

    /**
     * The preference layout is used when the pref-UI flag is on and the fragment is a
     * SettingsGatewayPrefFragment, or whenever it is a CarrierSettingsGatewayPrefFragment,
     * whatever the flag says. Any other fragment gets the view layout, built from the fragment's
     * view by resource id.
     */
    public final void setupUi() {
        ((LogRecord) ((LogRecord) logger.forContext().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setupUi", 103, "SettingsGatewayContentController.java")).logWithArgs("setupUi found flag enableSatelliteSettingsPrefUi: %b", SatelliteConfigHolder.getSatelliteFlags().isEnableSatelliteSettingsPrefUi());
        ((LogRecord) ((LogRecord) logger.forContext().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setupUi", 106, "SettingsGatewayContentController.java")).logWithArgs("setupUi found fragment instanceof SettingsGatewayPrefFragment: %b", this.settingsFragment instanceof SettingsGatewayPrefFragment);
        if (SatelliteConfigHolder.getSatelliteFlags().isEnableSatelliteSettingsPrefUi() && (this.settingsFragment instanceof SettingsGatewayPrefFragment)) {
            setUpUiForPref((SettingsGatewayPrefFragment) this.settingsFragment);
            return;
        }
        ((LogRecord) ((LogRecord) logger.forContext().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setupUi", 114, "SettingsGatewayContentController.java")).logWithArgs("setupUi found fragment instanceof CarrierSettingsGatewayPrefFragment: %b", this.settingsFragment instanceof CarrierSettingsGatewayPrefFragment);
        // The carrier fragment is checked without the pref-UI flag, so carrier hosts always take
        // the preference path.
        if (this.settingsFragment instanceof CarrierSettingsGatewayPrefFragment) {
            setUpUiForPref((CarrierSettingsGatewayPrefFragment) this.settingsFragment);
            return;
        }
        ((LogRecord) ((LogRecord) logger.severe().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setupUi", 121, "SettingsGatewayContentController.java")).log("setupUi not using pref UI");
        // As in the preference path, disabling comes before visibility and click wiring, so
        // visible buttons can still start disabled.
        if (SatelliteConfigHolder.getSatelliteFlags().isDisableButtonsByDefault()) {
            ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setupUi", 123, "SettingsGatewayContentController.java")).log("Default disabling demo and real mode buttons.");
            setButtonsEnabled(false);
        }
        if (SatelliteConfigHolder.getSatelliteFlags().isEnableTestRealMode() && isUserdebugBuild()) {
            // The test-real-mode container is shown with visibility 0 (VISIBLE) or removed with 8
            // (GONE) by the same flag-and-userdebug rule as setUpUiForPref.
            this.settingsFragment.getView().findViewById(2131362584).setVisibility(0);
            setClickIntent((MaterialButton) this.settingsFragment.getView().findViewById(2131362583), new Intent(SatelliteConfigHolder.getSatelliteFlags().getTestRealModeAction()).addFlags(268468224));
            ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setupTestRealModeView", 280, "SettingsGatewayContentController.java")).log("Added test real mode view.");
        } else {
            ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "setupTestRealModeView", 268, "SettingsGatewayContentController.java")).logWithTwoArgs("Hiding test real mode view: build type=%s, flag=%s.", Build.TYPE, SatelliteConfigHolder.getSatelliteFlags().isEnableTestRealMode());
            this.settingsFragment.getView().findViewById(2131362584).setVisibility(8);
        }
        // With the demo flag off, the demo button is set GONE and gets no click intent.
        if (!SatelliteConfigHolder.getSatelliteFlags().isEnableDemoButton()) {
            this.settingsFragment.getView().findViewById(2131362391).setVisibility(8);
        } else {
            ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "addDemoButtonActivity", 288, "SettingsGatewayContentController.java")).log("Demo button created.");
            setClickIntent((MaterialButton) this.settingsFragment.getView().findViewById(2131362391), new Intent("com.google.android.apps.stargate.ACTION_ESOS_DEMO").addFlags(268468224));
        }
        // Each WarningView's primary button is labelled and wired to either a ClickHandler or a
        // system settings intent.
        WarningView warningView = (WarningView) this.settingsFragment.getView().findViewById(2131362642);
        warningView.showButton(2131886773);
        ((MaterialButton) warningView.findViewById(2131362659)).setOnClickListener(new ClickHandler(this, 16, null));
        WarningView warningView2 = (WarningView) this.settingsFragment.getView().findViewById(2131362640);
        warningView2.showButton(2131886161);
        setClickIntent((MaterialButton) warningView2.findViewById(2131362659), new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
        WarningView warningView3 = (WarningView) this.settingsFragment.getView().findViewById(2131362636);
        warningView3.showButton(2131886757);
        setClickIntent((MaterialButton) warningView3.findViewById(2131362659), new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        // Both airplane-mode warning views get their buttons only when this flag is set; the
        // second one also shows a secondary button that opens location settings.
        if (SatelliteConfigHolder.getSatelliteFlags().isEnableAirplaneModeWarnings()) {
            WarningView warningView4 = (WarningView) this.settingsFragment.getView().findViewById(2131361876);
            warningView4.showButton(2131886110);
            setClickIntent((MaterialButton) warningView4.findViewById(2131362659), new Intent("android.settings.AIRPLANE_MODE_SETTINGS"));
            WarningView warningView5 = (WarningView) this.settingsFragment.getView().findViewById(2131361875);
            warningView5.showButton(2131886110);
            setClickIntent((MaterialButton) warningView5.findViewById(2131362659), new Intent("android.settings.AIRPLANE_MODE_SETTINGS"));
            MaterialButton materialButton = (MaterialButton) warningView5.rootView.findViewById(2131362660);
            materialButton.setText(2131886757);
            materialButton.setVisibility(0);
            setClickIntent((MaterialButton) warningView5.findViewById(2131362660), new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        }
        WarningView warningView6 = (WarningView) this.settingsFragment.getView().findViewById(2131362364);
        warningView6.showButton(2131886154);
        ((MaterialButton) warningView6.findViewById(2131362659)).setOnClickListener(new ClickHandler(this, 20));
        SettingsViewModel settingsViewModel = this.viewModel;
        androidx.fragment.app.Fragment settingsFragment = this.settingsFragment;
        // Account updates are handled by ViewEventHandler, the view-layout counterpart of
        // AccountStateObserver.
        settingsViewModel.accountLiveData.observe(settingsFragment.getViewLifecycleOwner(), new ViewEventHandler(this, 16));
        ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "addGoogleAccountActivity", 309, "SettingsGatewayContentController.java")).log("Google account activity started");
        BreakdownView breakdownView = (BreakdownView) this.settingsFragment.getView().findViewById(2131362647);
        // The launcher is registered while the view is being set up, before the breakdown view's
        // click handler is attached below.
        this.activityLauncher = this.settingsFragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(1));
        breakdownView.setOnClickListener(new ClickHandler(this, 15, null));
        addFooterActivity();
        // Maps each WarningView's resource id to the view found under it. The map also holds views
        // that received no button above, so showOnlyWarningView can hide them.
        ImmutableCollectionBuilder builder = new ImmutableCollectionBuilder();
        builder.put(2131362639, (WarningView) this.settingsFragment.getView().findViewById(2131362639));
        builder.put(2131362642, (WarningView) this.settingsFragment.getView().findViewById(2131362642));
        builder.put(2131362640, (WarningView) this.settingsFragment.getView().findViewById(2131362640));
        builder.put(2131362641, (WarningView) this.settingsFragment.getView().findViewById(2131362641));
        builder.put(2131362636, (WarningView) this.settingsFragment.getView().findViewById(2131362636));
        builder.put(2131362638, (WarningView) this.settingsFragment.getView().findViewById(2131362638));
        builder.put(2131362364, (WarningView) this.settingsFragment.getView().findViewById(2131362364));
        builder.put(2131361876, (WarningView) this.settingsFragment.getView().findViewById(2131361876));
        builder.put(2131361875, (WarningView) this.settingsFragment.getView().findViewById(2131361875));
        // warningViews is assigned before the feature observer is registered below.
        // showOnlyWarningView reads this map and would throw NullPointerException if it were still
        // null.
        this.warningViews = builder.buildOrThrow();
        this.viewModel.featureLiveData.observe(this.settingsFragment.getViewLifecycleOwner(), new ResumeObserver(this));
    }

    /**
     * Shows the primary banner with fixed texts, HIGH style and an action button wired to a
     * ClickHandler. The secondary banner is hidden by passing null texts through setWarningBanner;
     * a missing primary key skips only the primary part.
     */
    public final void setupWarningBanner(PreferenceFragmentCompat preferenceHost) {
        BannerMessagePreference bannerMessagePreference = (BannerMessagePreference) preferenceHost.findPreference("satellite_settings_warning_banner");
        if (bannerMessagePreference != null) {
            bannerMessagePreference.M(true);
            bannerMessagePreference.L(preferenceHost.getString(2131886643));
            bannerMessagePreference.Z(BannerStyle.HIGH);
            bannerMessagePreference.ab(bannerMessagePreference.j.getString(2131886773));
            bannerMessagePreference.aa(new ClickHandler(preferenceHost, 18, null));
            bannerMessagePreference.ac(true);
            bannerMessagePreference.n(preferenceHost.getString(2131886767));
        }
        setWarningBanner(preferenceHost, "satellite_settings_secondary_warning_banner", BannerStyle.HIGH, null, null, null, null);
    }

    /**
     * Sets every mapped view except the argument to GONE, then makes the argument VISIBLE. Passing
     * null hides all of them, and a view that is not in the map is still made visible.
     * warningViews must already be built by the view-layout setupUi.
     */
    public final void showOnlyWarningView(WarningView visibleWarningView) {
        Iterator it = this.warningViews.values().iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            if (view != visibleWarningView) {
                view.setVisibility(8);
            }
        }
        if (visibleWarningView != null) {
            visibleWarningView.setVisibility(0);
        }
    }

    /**
     * Starts the intent from the fragment's context and logs ActivityNotFoundException instead of
     * throwing; other exceptions propagate. Its two siblings below behave the same way and differ
     * only in the source name they log.
     */
    public final void startActivityOnButtonClick(Intent intentForButton) {
        try {
            this.settingsFragment.getContext().startActivity(intentForButton);
        } catch (ActivityNotFoundException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) logger.warning().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCause(e)).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "startNewActivityOnButtonPreferenceClick", 978, "SettingsGatewayContentController.java")).logWithArgs("%s failed to start.", intentForButton);
        }
    }

    /**
     * Same launch-and-log behaviour as startActivityOnButtonClick, but logged under a different
     * source name.
     */
    public final void startActivityOnClick(Intent intentForButton) {
        try {
            this.settingsFragment.getContext().startActivity(intentForButton);
        } catch (ActivityNotFoundException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) logger.warning().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCause(e)).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "startNewActivityOnClick", 954, "SettingsGatewayContentController.java")).logWithArgs("%s failed to start.", intentForButton);
        }
    }

    /**
     * Same launch-and-log behaviour as the two methods above, logged as a preference click.
     */
    public final void startActivityOnPreferenceClick(Intent intentForButton) {
        try {
            this.settingsFragment.getContext().startActivity(intentForButton);
        } catch (ActivityNotFoundException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) logger.warning().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCause(e)).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "startNewActivityOnPreferenceClick", 965, "SettingsGatewayContentController.java")).logWithArgs("%s failed to start.", intentForButton);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    /**
     * The only lifecycle callback with a body: it logs, then forwards to the view model's
     * onResume.
     */
    @Override
    public final void onResume() {
        ((LogRecord) ((LogRecord) logger.info().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withSource("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController", "onResume", 98, "SettingsGatewayContentController.java")).log("Fragment started onResume");
        this.viewModel.onResume();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
