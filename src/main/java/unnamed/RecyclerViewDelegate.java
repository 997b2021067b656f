/*
 * Wraps one object and, per method, casts it to the type that method works on: RecyclerView child,
 * animation and position bookkeeping; ref-count release; snackbar and floating-button helpers;
 * corner-size adjustment; pushing a pointing-status message to a gRPC stream observer; feeding
 * events to a network evaluator; posting and broadcasting for a network manager service; awareness
 * registration; and profile-install result logging. The methods share no state beyond that object,
 * so each works only when the wrapped object has the runtime type it casts to, and otherwise
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiConnectedSessionInfo;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerViewAccess;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.apps.scone.awareness.AwarenessService;
import com.google.android.apps.scone.awareness.OosObserver;
import com.google.android.apps.scone.awareness.RelayerJobIntentService;
import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonAccess;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarAccess;

import io.grpc.stub.StreamObserver;

import j$.util.DesugarCollections;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public class RecyclerViewDelegate {
    /**
     * Both fields refer to the same object; the methods here read delegate and none reads wrapped.
     */
    public final Object delegate, wrapped;

    public RecyclerViewDelegate(Object object) {
        this.delegate = this.wrapped = object;
    }

    public final void removeChildAt(int index) {
        // The child's animation is cleared before removeViewAt, so the view is not detached
        // mid-animation.
        View view = ((RecyclerView) this.delegate).getChildAt(index);
        if (view != null) {
            RecyclerViewAccess.getChildViewHolderInt(view);
            view.clearAnimation();
        }
        ((RecyclerView) this.delegate).removeViewAt(index);
    }

    public final void animateDisappearance(RecyclerView.ViewHolder holder) {
        RecyclerView.LayoutManager layoutManager = RecyclerViewAccess.layoutManager(((RecyclerView) this.delegate));
        View view = holder.itemView;
        RecyclerView.Recycler recycler = RecyclerViewAccess.recycler(((RecyclerView) this.delegate));
        // Disappearance is handed to the layout manager, which removes the item view and recycles
        // it through the view's recycler.
        layoutManager.removeAndRecycleView(view, recycler);
    }

    public final void animateAppearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preBounds, RecyclerView.ItemAnimator.ItemHolderInfo postBounds) {
        // The holder stays unrecyclable while it animates.
        holder.setIsRecyclable(false);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) RecyclerViewAccess.itemAnimator(((RecyclerView) this.delegate));
        // No pre-layout bounds, or an unchanged top-left corner, means a fade-in: alpha 0, then
        // animateAdd. Otherwise a move is requested, for example from (0,0) to (0,120); if
        // animateMove returns false, no animation runner is posted.
        if (preBounds == null || (preBounds.left == postBounds.left && preBounds.top == postBounds.top)) {
            itemAnimator.endAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            itemAnimator.animateAdd(holder);
        } else if (!itemAnimator.animateMove(holder, preBounds.left, preBounds.top, postBounds.left, postBounds.top)) {
            return;
        }
        RecyclerViewAccess.postAnimationRunner(((RecyclerView) this.delegate));
    }

    public final void animatePersistence(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preBounds, RecyclerView.ItemAnimator.ItemHolderInfo postBounds) {
        // The holder is taken out of the scrap and registered as animating before its animation
        // starts.
        RecyclerViewAccess.unscrapView(RecyclerViewAccess.recycler(((RecyclerView) this.delegate)), holder);
        RecyclerViewAccess.addAnimatingView((RecyclerView) this.delegate, holder);
        holder.setIsRecyclable(false);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) RecyclerViewAccess.itemAnimator(((RecyclerView) this.delegate));
        int fromLeft = preBounds.left;
        int fromTop = preBounds.top;
        View view = holder.itemView;
        // Without post-layout bounds, the view's current left and top serve as the destination.
        int left = postBounds == null ? view.getLeft() : postBounds.left;
        int top = postBounds == null ? view.getTop() : postBounds.top;
        // An invalid holder, or one whose corner did not move, is animated out with animateRemove.
        // Move example: pre (10,20), no post bounds, view at (10,80): the view is laid out at top
        // 80 with its size kept, and animateMove runs from 20 to 80.
        if (RecyclerViewAccess.isInvalid(holder) || (fromLeft == left && fromTop == top)) {
            itemAnimator.endAnimation(holder);
            itemAnimator.animateRemove(holder);
        } else {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            if (!itemAnimator.animateMove(holder, fromLeft, fromTop, left, top)) {
                return;
            }
        }
        RecyclerViewAccess.postAnimationRunner(((RecyclerView) this.delegate));
    }

    public final void releaseRef() {
        // Only the decrement that reaches exactly zero calls release; results above or below zero
        // do nothing.
        if (((RefCountedResource) this.delegate).refCount.decrementAndGet() == 0) {
            ((RefCountedResource) this.delegate).release();
        }
    }

    public final void hideView(View view) {
        if (view.getParent() != null) {
            // 8 is View.GONE; only attached views are hidden, but the dismiss is dispatched in
            // both cases.
            view.setVisibility(8);
        }
        SnackbarAccess.dispatchDismiss((BaseTransientBottomBar) this.delegate, 0);
    }

    public final CornerSize negateOffset(CornerSize term) {
        // Relative corner sizes pass through; any other size is wrapped with the negated stroke
        // inset length of the shape drawable.
        return term instanceof RelativeCornerSize ? term : new AdjustedCornerSize(-ShapeDrawableInsets.strokeInsetLength((MaterialShapeDrawable) this.delegate), term);
    }

    public final void applyIcon(Drawable drawable) {
        // A null drawable is ignored and never reaches the shadow delegate.
        if (drawable != null) {
            FloatingActionButtonAccess.setShadowBackground((FloatingActionButton) this.delegate, drawable);
        }
    }

    public final boolean isExpanded() {
        // Reports the button's compat-padding value.
        return FloatingActionButtonAccess.compatPadding((FloatingActionButton) this.delegate);
    }

    public final boolean hasEmptyValue(String key, String value) {
        // True only when the key has a non-null entry in the queue's map and value equals the
        // empty string; the map lookup comes first.
        return ((CurrentLocationHolder) ((ConcurrentMap) ((TaskQueue) this.delegate).entries).get(key)) != null && value.equals("");
    }

    public final String getName() {
        // Reads the label of the value held by the provider that the holder currently returns.
        return ((NamedValue) ((ControllerProvider) ((ConfigHolder) this.delegate).current()).get()).label;
    }

    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailureHandler) this.delegate).onConnectionFailed(connectionResult);
    }

    public final void initialize(Context context) {
        // Forwards the wrapped Optional to the flag-change handler with false.
        WifiScorerUtil.onPhenotypeFlagsChanged(context, (com.google.common.base.Optional) this.delegate, false);
    }

    public final void reportPointingStatus(int i) {
        String str;
        int forNumber;
        // The log entry is tagged with a log-config key and a fixed log site before the status is
        // logged.
        LogApi api = (LogApi) ((LogApi) SatellitePointingServerImpl.logger.entry().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/server/impl/SatellitePointingServerImpl",
                        "satellitePointingInfo", 59, "SatellitePointingServerImpl.java");
        // Names the status for the log: 2 to 5 have names, and anything else is UNRECOGNIZED.
        switch (i) {
            case 2:
                str = "SATELLITE_POINTING_STATUS_UNKNOWN";
                break;
            case 3:
                str = "SATELLITE_POINTING_STATUS_NOT_POINTING";
                break;
            case 4:
                str = "SATELLITE_POINTING_STATUS_TRYING_TO_POINT";
                break;
            case 5:
                str = "SATELLITE_POINTING_STATUS_POINTING";
                break;
            default:
                str = "UNRECOGNIZED";
                break;
        }
        api.log("satellitePointingStatus %s", str);
        // Example: i = 7 logs UNRECOGNIZED and sends state 2; i = 4 is logged by name and sent as
        // 4.
        ProtoBuilder builder = SatellitePointingInfo.DEFAULT_INSTANCE.toBuilder();
        // Unrecognized values are reported as the unknown state.
        switch (i) {
            case 3:
                forNumber = 3;
                break;
            case 4:
                forNumber = 4;
                break;
            case 5:
                forNumber = 5;
                break;
            default:
                forNumber = 2;
                break;
        }
        // The builder is copied before its instance is changed, so the shared default instance is
        // never written to.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((SatellitePointingInfo) builder.instance).state_ = ProtoEnums.forNumber(forNumber);
        ((StreamObserver) this.delegate).onNext((SatellitePointingInfo) builder.build());
    }

    public final void onSettingChanged(InsEnabledState setting) {
        // Each evaluator callback stores its input first and then evaluates a matching event, so
        // the evaluation sees the new value.
        Log.d("INS.InternetNetworkEvaluator", "onSettingChanged: " + String.valueOf(String.valueOf(setting)));
        ((InternetNetworkEvaluator) this.delegate).pendingCheck = setting;
        ((InternetNetworkEvaluator) this.delegate).evaluateEvent(CellularQualityChanged.INS_SETTING_CHANGED);
    }

    /**
     * Marks wifi as suspected and keeps the session info, a null one as an empty Optional, before
     * evaluating.
     */
    public final void onSessionStarted(WifiConnectedSessionInfo wifiConnectedSessionInfo) {
        Log.d("INS.InternetNetworkEvaluator", "InsScorerCallback onStart");
        ((InternetNetworkEvaluator) this.delegate).wifiSuspected = true;
        ((InternetNetworkEvaluator) this.delegate).lastWifiSample = Optional.ofNullable(wifiConnectedSessionInfo);
        ((InternetNetworkEvaluator) this.delegate).evaluateEvent(CellularQualityChanged.WIFI_SESSION_STARTED);
    }

    public final void onCallStatusChanged(CallActiveState callActiveState) {
        ((InternetNetworkEvaluator) this.delegate).penaltyState = callActiveState;
        ((InternetNetworkEvaluator) this.delegate).evaluateEvent(CellularQualityChanged.CALL_STATUS_CHANGED);
    }

    /**
     * Handling is posted to the service's handler as a DeferredTask of kind 14 carrying this
     * delegate and the event data, so it runs on the handler's thread rather than the caller's.
     */
    public final void postResult(CbrsMonitorEventData cbrsMonitorEventData) {
        ((CbrsNetworkManagerService) this.delegate).handler.post(new DeferredTask(this, cbrsMonitorEventData, 14));
    }

    public final void sendBugReportBroadcast(String action, String reason) {
        Intent intent = new Intent(action);
        // The broadcast is explicit: it names its receiver class and carries the reason under a
        // fixed extra key.
        intent.putExtra("com.google.android.apps.sconecbrs.BUGREPORT_REASON_KEY", reason);
        intent.setClassName("com.google.android.apps.scone", "com.google.android.apps.scone.connectivitymonitor.CMBroadCastReceiver");
        ((CbrsNetworkManagerService) this.delegate).appContext.sendBroadcast(intent);
    }

    public final void registerAwareness(Context context, Intent intent) {
        // Every step below uses a context stripped of location permissions.
        Context withoutLocationPermissions = WifiScorerUtil.withoutLocationPermissions(context);
        Intent registerIntent = new Intent("com.google.android.apps.scone.action.RegisterEventAction");
        registerIntent.setClass(withoutLocationPermissions, AwarenessService.class);
        withoutLocationPermissions.startService(registerIntent);
        // With transition mode on, a positive interval drops activity updates, stores the interval
        // and enqueues the intent if storing succeeds; otherwise activity updates are registered
        // when the stored mode is 0. With it off, updates are dropped and stored state is cleared.
        if (ActivityAwarenessManager.isTransitionModeEnabled()) {
            int interval = SconeSettings.getTransitionMode();
            if (interval > 0) {
                ((ActivityAwarenessManager) this.delegate).unregisterActivityUpdates(withoutLocationPermissions);
                if (SconeSettings.updateTransitionMode(withoutLocationPermissions, interval)) {
                    RelayerJobIntentService.enqueue(withoutLocationPermissions, intent);
                }
            } else if (SconeSettings.getStoredTransitionMode(withoutLocationPermissions) == 0) {
                ActivityAwarenessManager registrar = (ActivityAwarenessManager) this.delegate;
                // Activity updates are not asked for again while they or transitions are registered.
                if (!registrar.activityUpdatesRegistered && !registrar.transitionsRegistered) {
                    registrar.registerActivityUpdates(withoutLocationPermissions);
                }
            }
        } else {
            ((ActivityAwarenessManager) this.delegate).unregisterActivityUpdates(withoutLocationPermissions);
            SconeSettings.clearStoredState(withoutLocationPermissions);
        }
        ActivityAwarenessManager registrar = (ActivityAwarenessManager) this.delegate;
        // The deferred-fence list is cleared and refilled while its lock is held.
        synchronized (registrar.deferredFences) {
            SconeConfigMessage config = AwarenessFlags.instance.get().fenceConfig();
            registrar.deferredFences.clear();
            // If neither flag is on, the list stays empty; an empty fence config resets counters
            // and stored state instead.
            if (SconeSettings.isSconeEnabled() || SconeSettings.isFenceConfigEnabled()) {
                Map unmodifiableMap = DesugarCollections.unmodifiableMap(config.fields);
                if (!unmodifiableMap.isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) unmodifiableMap.entrySet()) {
                        // Only entries whose fence type converts to 8 are kept.
                        if (ProtoEnumUtils.toFenceType(((ProtoBytes) entry.getValue()).fenceType) == 8) {
                            registrar.deferredFences.add((ProtoBytes) entry.getValue());
                        }
                    }
                } else {
                    AwarenessUtils.resetCounters(withoutLocationPermissions);
                    SconeSettings.clearStoredState(withoutLocationPermissions);
                }
            }
        }
        // Transition updates are registered only when activity updates are not, as read after the
        // steps above.
        if (!registrar.activityUpdatesRegistered) {
            registrar.registerTransitionUpdates(withoutLocationPermissions);
        } else {
            Log.d("SconeAwareness", "Already registered for activity updates, won't register for transitions");
        }
        TelephonyManager telephonyManager = withoutLocationPermissions.getSystemService(TelephonyManager.class);
        // Out-of-service is recorded only when the feature is enabled, and a timeline snapshot is
        // saved in that case.
        if (SconeSettings.isSconeEnabled() && AwarenessUtils.isOutOfService(telephonyManager)) {
            AwarenessUtils.setCurrentlyOos(withoutLocationPermissions, true);
            AwarenessUtils.saveTimelineSnapshot(withoutLocationPermissions);
        } else {
            AwarenessUtils.setCurrentlyOos(withoutLocationPermissions, false);
        }
        OosObserver.setScheduled(withoutLocationPermissions, SconeSettings.isSconeEnabled());
        // The intent is enqueued here unless both the feature and the fence config are enabled.
        if (!SconeSettings.isSconeEnabled() || !SconeSettings.isFenceConfigEnabled()) {
            RelayerJobIntentService.enqueue(withoutLocationPermissions, intent);
        }
    }

    public final void onInstallResult(int i, Object obj) {
        String tag = "ProfileInstaller";
        String str;
        // Code 9 and any unlisted code give an empty name.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6 to 8 are logged as errors with obj as the throwable, so obj must then be a
        // Throwable or null.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    public final RecyclerView.ViewHolder findViewHolderByPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        // Scans every child, hidden ones included. The first valid holder at the position whose
        // view is visible is returned; a hidden match is remembered, with the last one winning.
        int count = RecyclerViewAccess.unfilteredChildCount(recyclerView);
        RecyclerView.ViewHolder hiddenHolder = null;
        for (int index = 0; index < count; index++) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.getChildViewHolderInt(RecyclerViewAccess.unfilteredChildAt(recyclerView, index));
            if (holder != null && !RecyclerViewAccess.isInvalid(holder) && RecyclerViewAccess.position(holder) == position) {
                if (!RecyclerViewAccess.isHidden(recyclerView, holder.itemView)) {
                    return holder;
                }
                hiddenHolder = holder;
            }
        }
        if (hiddenHolder == null) {
            return null;
        }
        // The remembered holder is returned only if its view is no longer hidden at this check;
        // otherwise the result is null.
        if (RecyclerViewAccess.isHidden(recyclerView, hiddenHolder.itemView)) {
            return null;
        }
        return hiddenHolder;
    }

    public final void dispatchUpdate(Object op) {
        // Commands 1, 2 and 4 go to onItemsAdded, onItemsRemoved and onItemsUpdated with the op's
        // start and count, plus the payload for updates; any other command is ignored.
        switch (RecyclerViewAccess.cmd(op)) {
            case 1:
                RecyclerViewAccess.layoutManager(((RecyclerView) this.delegate)).onItemsAdded(((RecyclerView) this.delegate), RecyclerViewAccess.positionStart(op), RecyclerViewAccess.itemCount(op));
                return;
            case 2:
                RecyclerViewAccess.layoutManager(((RecyclerView) this.delegate)).onItemsRemoved(((RecyclerView) this.delegate), RecyclerViewAccess.positionStart(op), RecyclerViewAccess.itemCount(op));
                return;
            case 4:
                RecyclerView.LayoutManager layoutManager = RecyclerViewAccess.layoutManager(((RecyclerView) this.delegate));
                int positionStart = RecyclerViewAccess.positionStart(op);
                int itemCount = RecyclerViewAccess.itemCount(op);
                Object payload = RecyclerViewAccess.payload(op);
                layoutManager.onItemsUpdated(((RecyclerView) this.delegate), positionStart, itemCount, payload);
                return;
            default:
                return;
        }
    }

    public final void markItemsUpdated(int positionStart, int itemCount, Object payload) {
        // The range is half open: start 3 and count 2 cover positions 3 and 4.
        int end = positionStart + itemCount;
        int count = RecyclerViewAccess.unfilteredChildCount(((RecyclerView) this.delegate));
        for (int index = 0; index < count; index++) {
            View child = RecyclerViewAccess.unfilteredChildAt(((RecyclerView) this.delegate), index);
            RecyclerView.ViewHolder holder = RecyclerViewAccess.getChildViewHolderInt(child);
            // Attached, non-ignored holders in range get flag 2, the payload and dirty insets.
            if (holder != null && !RecyclerViewAccess.shouldIgnore(holder) && RecyclerViewAccess.position(holder) >= positionStart && RecyclerViewAccess.position(holder) < end) {
                RecyclerViewAccess.addFlags(holder, 2);
                RecyclerViewAccess.addChangePayload(holder, payload);
                RecyclerViewAccess.setInsetsDirty((RecyclerView.LayoutParams) child.getLayoutParams());
            }
        }
        RecyclerView.Recycler recycler = RecyclerViewAccess.recycler(((RecyclerView) this.delegate));
        ArrayList<RecyclerView.ViewHolder> cachedViews = RecyclerViewAccess.cachedViews(recycler);
        // Cached holders are walked from the end because recycleCachedViewAt removes by index;
        // going backwards keeps the unvisited indices valid.
        for (int size = cachedViews.size() - 1; size >= 0; size--) {
            RecyclerView.ViewHolder cachedHolder = cachedViews.get(size);
            if (cachedHolder != null) {
                int cachedPosition = RecyclerViewAccess.position(cachedHolder);
                if (cachedPosition >= positionStart && cachedPosition < end) {
                    RecyclerViewAccess.addFlags(cachedHolder, 2);
                    RecyclerViewAccess.recycleCachedViewAt(recycler, size);
                }
            }
        }
        RecyclerViewAccess.setItemsChanged(((RecyclerView) this.delegate));
    }

    /**
     * Example: offset 2 from position 5 moves a holder at 7 to 9 and leaves one at 4 alone;
     * attached and cached holders are both shifted.
     */
    public final void offsetPositions(int positionStart, int offset) {
        int count = RecyclerViewAccess.unfilteredChildCount(((RecyclerView) this.delegate));
        for (int index = 0; index < count; index++) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.getChildViewHolderInt(RecyclerViewAccess.unfilteredChildAt(((RecyclerView) this.delegate), index));
            if (holder != null && !RecyclerViewAccess.shouldIgnore(holder) && RecyclerViewAccess.position(holder) >= positionStart) {
                RecyclerViewAccess.offsetPosition(holder, offset, false);
                // Structure is marked changed only when some attached holder actually moves.
                RecyclerViewAccess.setStructureChanged(((RecyclerView) this.delegate));
            }
        }
        ArrayList<RecyclerView.ViewHolder> cachedViews = RecyclerViewAccess.cachedViews(RecyclerViewAccess.recycler(((RecyclerView) this.delegate)));
        int size = cachedViews.size();
        for (int index = 0; index < size; index++) {
            RecyclerView.ViewHolder cachedHolder = cachedViews.get(index);
            if (cachedHolder != null && RecyclerViewAccess.position(cachedHolder) >= positionStart) {
                RecyclerViewAccess.offsetPosition(cachedHolder, offset, false);
            }
        }
        ((RecyclerView) this.delegate).requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(((RecyclerView) this.delegate));
    }

    public final void offsetScroll(int positionStart, int itemCount) {
        // Unlike offsetPositions, removal leaves the shifting to offsetPositionRecordsForRemove
        // and also counts the removed items as deleted invisible ones.
        RecyclerViewAccess.offsetPositionRecordsForRemove(((RecyclerView) this.delegate), positionStart, itemCount, true);
        RecyclerViewAccess.setItemsAddedOrRemoved(((RecyclerView) this.delegate));
        RecyclerViewAccess.addDeletedInvisibleItemCount(((RecyclerView) this.delegate), itemCount);
    }

    /**
     * These three forward directly to the RecyclerView's own ViewGroup child accessors.
     */
    public final int getChildCount2() {
        return ((RecyclerView) this.delegate).getChildCount();
    }

    public final int indexOfChild2(View view) {
        return ((RecyclerView) this.delegate).indexOfChild(view);
    }

    public final View getChildAt2(int index) {
        return ((RecyclerView) this.delegate).getChildAt(index);
    }

    public final void clearPendingPosition(View view) {
        RecyclerView.ViewHolder holder = RecyclerViewAccess.getChildViewHolderInt(view);
        if (holder != null) {
            // The holder's pending accessibility state is applied and then reset to 0, so it is
            // applied only once.
            RecyclerViewAccess.setChildImportantForAccessibilityInternal(((RecyclerView) this.delegate), holder, RecyclerViewAccess.pendingAccessibilityState(holder));
            RecyclerViewAccess.setPendingAccessibilityState(holder, 0);
        }
    }

    // The byte array only selects this overload; it is not used.
    public RecyclerViewDelegate(Object delegate, byte[] marker) {
        this.delegate = this.wrapped = delegate;
    }
}
