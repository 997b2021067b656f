/*
 * Holds shared static helpers: gRPC method descriptors for the two SatellitePointing calls,
 * theming and toolbar setup for settings screens, a fixed-density Configuration, toggles for two
 * injected settings activities through PackageManager, gateway and IPv6 lookup from
 * LinkProperties, location priority and granularity names, and a bounded thread pool. The three
 * volatile descriptor fields are each filled once under the SatelliteUtils class lock.
 * SatellitePointingServiceBase.b() takes the same lock, so descriptor creation is serialized
 * across both classes.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.RouteInfo;
import android.os.Build;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.google.android.gms.location.LocationResult;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SatelliteUtils {
    /**
     * Written by SatellitePointingServiceBase.b() under the SatelliteUtils.class lock, and read
     * there without the lock first.
     */
    public static volatile GrpcServiceDescriptor serviceDescriptor;
    /**
     * Cached by getInfoMethod.
     */
    private static volatile GrpcMethodDescriptor getInfoMethod;
    /**
     * Cached by getActivityInfoMethod.
     */
    private static volatile GrpcMethodDescriptor getActivityInfoMethod;

    private SatelliteUtils() {
    }

    public SatelliteUtils(char[] cs) {
    }

    public SatelliteUtils(int i) {
    }

    /**
     * Double-checked lazy build of the unary descriptor. It pairs the request's DEFAULT_INSTANCE
     * as input with SatellitePointingActivityInfo.DEFAULT_INSTANCE as output, each wrapped in an
     * nga. After the first call, every call returns the same cached object without locking.
     */
    public static GrpcMethodDescriptor getActivityInfoMethod() {
        GrpcMethodDescriptor methodDescriptor = getActivityInfoMethod;
        if (methodDescriptor == null) {
            synchronized (SatelliteUtils.class) {
                methodDescriptor = getActivityInfoMethod;
                if (methodDescriptor == null) {
                    mod builder = GrpcMethodDescriptor.a();
                    builder.c = mof.UNARY;
                    // The service name here must match the one SatellitePointingServiceBase passes
                    // to GrpcServiceDescriptorBuilder. Otherwise the method would not belong to
                    // the service it is added to.
                    builder.d = GrpcMethodDescriptor.c("com.google.android.apps.scone.satellite.pointingui.server.SatellitePointing", "SatellitePointingActivityInfo");
                    builder.b();
                    SatellitePointingActivityInfoRequest satellitePointingActivityInfoRequest = SatellitePointingActivityInfoRequest.DEFAULT_INSTANCE;
                    loa extensionRegistry = ExtensionRegistryHolder.a;
                    builder.a = new nga(satellitePointingActivityInfoRequest);
                    SatellitePointingActivityInfo satellitePointingActivityInfo = SatellitePointingActivityInfo.DEFAULT_INSTANCE;
                    builder.b = new nga(satellitePointingActivityInfo);
                    methodDescriptor = builder.a();
                    getActivityInfoMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same double-checked construction as getActivityInfoMethod. This one is marked
     * SERVER_STREAMING and uses the SatellitePointingInfoRequest and SatellitePointingInfo default
     * instances as its types.
     */
    public static GrpcMethodDescriptor getInfoMethod() {
        GrpcMethodDescriptor methodDescriptor = getInfoMethod;
        if (methodDescriptor == null) {
            synchronized (SatelliteUtils.class) {
                methodDescriptor = getInfoMethod;
                if (methodDescriptor == null) {
                    mod builder = GrpcMethodDescriptor.a();
                    builder.c = mof.SERVER_STREAMING;
                    builder.d = GrpcMethodDescriptor.c("com.google.android.apps.scone.satellite.pointingui.server.SatellitePointing", "SatellitePointingInfo");
                    builder.b();
                    SatellitePointingInfoRequest satellitePointingInfoRequest = SatellitePointingInfoRequest.DEFAULT_INSTANCE;
                    loa extensionRegistry = ExtensionRegistryHolder.a;
                    builder.a = new nga(satellitePointingInfoRequest);
                    SatellitePointingInfo satellitePointingInfo = SatellitePointingInfo.DEFAULT_INSTANCE;
                    builder.b = new nga(satellitePointingInfo);
                    methodDescriptor = builder.a();
                    getInfoMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * XORs the high and low 32 bits of the IEEE bit pattern, which matches Double.hashCode. For
     * example, 1.0 has bits 0x3FF0000000000000, so the result is 0x3FF00000, which is 1072693248.
     * Values that compare equal but have different bit patterns, such as 0.0 and -0.0, give
     * different results.
     */
    public static int hashDouble(double d) {
        long doubleToLongBits = Double.doubleToLongBits(d);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    /**
     * Wide layout needs three things: the boolean resource is true, the orientation is 2
     * (Configuration.ORIENTATION_LANDSCAPE), and the activity is not in multi-window mode. The
     * theme overlay is applied to the activity theme and to any existing decor theme before
     * setTheme. The content is laid out behind the system bars, and the toolbar is set up. Only
     * the narrow layout gets the collapsing-toolbar listener and drag callback.
     */
    public static void setupSettingsActivity(AppCompatActivity activity) {
        boolean wideLayout = false;
        if (activity.getResources().getBoolean(2131034137) && activity.getResources().getConfiguration().orientation == 2 && !activity.isInMultiWindowMode()) {
            wideLayout = true;
        }
        boolean useWideLayout = wideLayout;
        int[] themeAttrs = R.styleable.DynamicColorTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        TypedArray obtainStyledAttributes = activity.obtainStyledAttributes(R.styleable.DynamicColorTheme);
        // Index 0 of DynamicColorTheme is read with 0 as the fallback resource id. The array is
        // recycled right after, because a TypedArray must not be used once recycled.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // force=true lets this style's values replace attributes the theme already defines.
        activity.getTheme().applyStyle(resourceId, true);
        // The decor view may already have its own theme; apply the style there as well.
        Window window = activity.getWindow();
        View decorView;
        Context decorContext;
        Resources.Theme decorTheme;
        // peekDecorView returns null until the decor exists, so this branch never forces the decor
        // to be created. With no decor, only the activity theme gets the style.
        if (window != null && (decorView = window.peekDecorView()) != null && (decorContext = decorView.getContext()) != null) {
            decorTheme = decorContext.getTheme();
        } else {
            decorTheme = null;
        }
        if (decorTheme != null) {
            decorTheme.applyStyle(resourceId, true);
        }
        // setTheme has to come before setContentView, so that the inflated layout picks up this
        // theme and the style applied next.
        activity.setTheme(2131952245);
        // Passing false lets the window draw behind the system bars. The InsetsListener attached
        // to the content view on the next lines is then the place where window insets reach the
        // layout.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        View content = activity.findViewById(android.R.id.content);
        InsetsListener insetsListener = new InsetsListener(0);
        ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
        activity.getTheme().applyStyle(2131952074, true);
        // The toolbar, collapsing toolbar and app bar are looked up only after this call, because
        // those views exist only once this layout is inflated.
        activity.setContentView(2131558571);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // setSupportActionBar was given the toolbar just above, so getSupportActionBar returns an
        // action bar here, provided the layout contains R.id.toolbar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        // In wide layout the action bar hides its own title. In narrow layout the title shows and
        // the collapsing toolbar is wired up below.
        actionBar.setDisplayShowTitleEnabled(!useWideLayout);
        if (!useWideLayout) {
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) activity.findViewById(R.id.collapsing_toolbar);
            AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.app_bar_layout);
            // If either view is missing from the layout, setup ends here with no listener and no
            // custom behavior.
            if (collapsingToolbarLayout == null || appBarLayout == null) {
                return;
            }
            collapsingToolbarLayout.addOnLayoutChangeListener(new CollapsingToolbarLayoutListener(collapsingToolbarLayout, activity));
            // A new Behavior with the drag callback replaces the app bar's layout behavior. This
            // requires the app bar's parent to be a CoordinatorLayout, because of the cast to
            // CoordinatorLayout.LayoutParams.
            AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
            behavior.setDragCallback(new AppBarDragCallback());
            ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).setBehavior(behavior);
        }
    }

    /**
     * Sets the expanded title text appearance to style i. It then sets the line spacing multiplier
     * to lineHeight divided by textSize, both read from that style. For example, a 40 px line
     * height over a 32 px text size gives 1.25. The textSize fallback of 1 avoids dividing by
     * zero.
     */
    public static void applyCollapsingTitleStyle(Activity activity, CollapsingToolbarLayout collapsingToolbarLayout, int i) {
        collapsingToolbarLayout.setExpandedTitleTextAppearance(i);
        TypedArray obtainStyledAttributes = activity.obtainStyledAttributes(i, new int[]{android.R.attr.textSize, android.R.attr.lineHeight});
        try {
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, 1);
            collapsingToolbarLayout.setLineSpacingMultiplier((float) obtainStyledAttributes.getDimensionPixelSize(1, -1) / dimensionPixelSize);
        } finally {
            // Recycling in finally returns the TypedArray even if reading a dimension throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Returns a copy of the current configuration with fontScale reset to 1 and densityDpi set to
     * the initial density of display 0. That density is read through reflection on
     * WindowManagerGlobal. If any reflective step throws, the exception is swallowed and
     * densityDpi is set to -1. The context's own configuration is not changed, because a copy is
     * edited.
     */
    public static Configuration getConfigWithDensity(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        int i = -1;
        try {
            Class<?> cls = Class.forName("android.view.WindowManagerGlobal");
            Method method = cls.getMethod("getWindowManagerService", null);
            method.setAccessible(true);
            Object windowManager = method.invoke(cls, null);
            Method densityMethod = windowManager.getClass().getMethod("getInitialDisplayDensity", Integer.TYPE);
            densityMethod.setAccessible(true);
            i = ((Integer) densityMethod.invoke(windowManager, 0)).intValue();
        } catch (Exception unused) {
        }
        configuration.densityDpi = i;
        configuration.fontScale = 1.0f;
        return configuration;
    }

    public void onLocationResult(LocationResult locationResult) {
        throw null;
    }

    /** Puts the Spectrum settings activity back to its manifest default (state 0). */
    public static void enableSpectrumSettings(Context context) {
        setSpectrumSettingsEnabled(context, 0);
    }

    /** Puts the Xfinity settings activity back to its manifest default (state 0). */
    public static void enableXfinitySettings(Context context) {
        setXfinitySettingsEnabled(context, 0);
    }

    /**
     * State 2 is PackageManager.COMPONENT_ENABLED_STATE_DISABLED.
     */
    public static void disableSpectrumSettings(Context context) {
        setSpectrumSettingsEnabled(context, 2);
    }

    /**
     * State 2 is COMPONENT_ENABLED_STATE_DISABLED, the same as the other disable call.
     */
    public static void disableXfinitySettings(Context context) {
        setXfinitySettingsEnabled(context, 2);
    }

    /**
     * The final argument 1 is PackageManager.DONT_KILL_APP, so the change does not stop the app's
     * process. The log says "enabled." only for state 1; states 0 and 2 both log "disabled.".
     */
    public static void setSpectrumSettingsEnabled(Context context, int componentEnabledState) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, "com.google.android.apps.scone.speedboost.settings.InjectedSettingsActivity"), componentEnabledState, 1);
        String valueOf = String.valueOf(componentEnabledState == 1 ? "enabled." : "disabled.");
        Log.d("InjectedSettingsEnabledManager", "Setting Spectrum injected settings activity enabled state to: ".concat(valueOf));
    }

    /**
     * Same steps as setSpectrumSettingsEnabled, for the Xfinity injected settings component: flag
     * 1 keeps the process alive, and only state 1 logs "enabled.".
     */
    public static void setXfinitySettingsEnabled(Context context, int componentEnabledState) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, "com.google.android.apps.scone.speedboost.settings.InjectedXfinitySettingsActivity"), componentEnabledState, 1);
        String valueOf = String.valueOf(componentEnabledState == 1 ? "enabled." : "disabled.");
        Log.d("InjectedSettingsEnabledManager", "Setting Xfinity injected settings activity enabled state to: ".concat(valueOf));
    }

    /**
     * Tests only the first character of the lowercased text form. Any address whose text starts
     * with 'f' counts: fe80::1 does, and 2001:db8::1 does not.
     */
    private static boolean isUniqueLocalIpv6(InetAddress inetAddress) {
        return inetAddress.getHostAddress().toLowerCase(Locale.ENGLISH).charAt(0) == 'f';
    }

    /**
     * Returns the text of the first route gateway that is IPv4 and not the any-local address
     * 0.0.0.0. A route without a gateway fails the instanceof check, so it is skipped. Returns
     * null when no route qualifies.
     */
    public static String findGatewayAddress(LinkProperties linkProperties) {
        for (RouteInfo routeInfo : linkProperties.getRoutes()) {
            InetAddress gateway = routeInfo.getGateway();
            if ((gateway instanceof Inet4Address) && !gateway.isAnyLocalAddress()) {
                String valueOf = String.valueOf(gateway.getHostAddress());
                Log.d("SCPRouterDetector", "Gateway address is: ".concat(valueOf));
                return gateway.getHostAddress();
            }
        }
        Log.d("SCPRouterDetector", "No gateway address found for network.");
        return null;
    }

    /**
     * Asks the gateway's HTTPS router-info endpoint for JSON. It falls back to an empty JSONObject
     * when there is no gateway or the body is empty. In those cases the result is
     * RouterInfo(false, ""). A JSON parse error also returns RouterInfo(false, ""), without
     * reading any fields.
     */
    public static RouterInfo fetchRouterConfig(LinkProperties linkProperties) {
        JSONObject jSONObject = new JSONObject();
        String gatewayAddress = findGatewayAddress(linkProperties);
        String url = gatewayAddress != null ? "https://" + gatewayAddress + "/cgi-bin/routerInfo.cgi" : null;
        if (url != null) {
            try {
                String fetchBody = RouterClient.fetchBody(url);
                if (fetchBody.isEmpty()) {
                    jSONObject = new JSONObject();
                } else {
                    jSONObject = new JSONObject(fetchBody);
                }
            } catch (JSONException e) {
                String message = e.getMessage();
                Log.e("SCPRouterDetector", "Error parsing router config: ".concat(String.valueOf(message)));
                return new RouterInfo(false, "");
            }
        }
        boolean supportsSpeedBoost = false;
        // Both optBoolean reads must be true for the flag to be set. A missing key or a
        // non-boolean value counts as false.
        if (jSONObject.optBoolean("", false) && jSONObject.optBoolean("supportsSpeedBoost", false)) {
            supportsSpeedBoost = true;
        }
        // optString gives "" when routerWanMac is missing.
        String optString = jSONObject.optString("routerWanMac", "");
        return new RouterInfo(supportsSpeedBoost, optString);
    }

    /**
     * Collects every IPv6 link address in the order the LinkProperties lists them, then searches
     * that list.
     */
    public static String findIpv6Address(LinkProperties linkProperties) {
        ArrayList arrayList = new ArrayList();
        for (LinkAddress linkAddress : linkProperties.getLinkAddresses()) {
            InetAddress address = linkAddress.getAddress();
            if (address instanceof Inet6Address) {
                arrayList.add((Inet6Address) address);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Inet6Address inet6Address = (Inet6Address) it.next();
            if (!inet6Address.getHostAddress().toLowerCase(Locale.ENGLISH).contains("") && !isUniqueLocalIpv6(inet6Address)) {
                String valueOf = String.valueOf(inet6Address.getHostAddress());
                Log.d("IPv6Finder", "Preferred iPv6 address identified: ".concat(valueOf));
                return inet6Address.getHostAddress();
            }
        }
        // Returns the first collected address whose text does not start with 'f'. For example,
        // 2001:db8::1 is chosen over fe80::1 when both are present. Returns null when every IPv6
        // address starts with 'f' or there are none.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Inet6Address inet6Address2 = (Inet6Address) it2.next();
            if (!isUniqueLocalIpv6(inet6Address2)) {
                String valueOf2 = String.valueOf(inet6Address2.getHostAddress());
                Log.d("IPv6Finder", "Fallback iPv6 address identified: ".concat(valueOf2));
                return inet6Address2.getHostAddress();
            }
        }
        Log.d("IPv6Finder", "Could not find iPv6 address for device.");
        return null;
    }

    /**
     * Gives the name for location priority codes 100, 102, 104 and 105. Any other value throws
     * IllegalArgumentException.
     */
    public static String priorityToString(int i) {
        if (i == 100) {
            return "HIGH_ACCURACY";
        }
        if (i == 102) {
            return "BALANCED_POWER_ACCURACY";
        }
        if (i == 104) {
            return "LOW_POWER";
        }
        if (i == 105) {
            return "PASSIVE";
        }
        throw new IllegalArgumentException();
    }

    /**
     * Accepts the same four codes as priorityToString. For any other code,
     * Preconditions.checkArgument throws IllegalArgumentException, with the code filled into %s.
     */
    public static void checkPriority(int i) {
        boolean valid = true;
        if (i != 100 && i != 102 && i != 104) {
            if (i != 105) {
                valid = false;
            }
        }
        com.google.common.base.Preconditions.checkArgument(valid, "priority %s must be a Priority.PRIORITY_* constant", i);
    }

    /**
     * Maps 0, 1 and 2 to their granularity names. Any other value throws IllegalArgumentException.
     */
    public static String granularityToString(int i) {
        if (i == 0) {
            return "GRANULARITY_PERMISSION_LEVEL";
        }
        if (i == 1) {
            return "GRANULARITY_COARSE";
        }
        if (i == 2) {
            return "GRANULARITY_FINE";
        }
        throw new IllegalArgumentException();
    }

    /**
     * Core and maximum size are both i, and the queue is an unbounded LinkedBlockingQueue. So no
     * more than i threads run at once, and further tasks wait in the queue. allowCoreThreadTimeOut
     * lets idle threads end after 60 seconds. The unconfigurable wrapper keeps callers from
     * casting back to ThreadPoolExecutor to change these settings. When i is 0 or less, the
     * ThreadPoolExecutor constructor throws IllegalArgumentException.
     */
    public static ExecutorService newBoundedExecutor(int i) {
        IndexedThreadFactory threadFactory = new IndexedThreadFactory(0);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
