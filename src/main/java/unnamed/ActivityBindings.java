package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.apps.scone.satellite.configservice.notifications.NotificationTrampoline;
import com.google.android.apps.scone.satellite.watchui.settings.SettingsActivity;

import com.google.common.collect.ImmutableMap;

public final class ActivityBindings implements TypeProvider, HolderFactory, Component, FragmentComponentManager.Source,
    SatelliteActivityBase.Injector, BaseSettingsActivity.Injector {
  private final ActivityBindings self = this;

  public final SatelliteComponent activityHolder;

  Provider3 activityProvider;

  Provider3 switchingProvider;

  Provider3 nullProvider;

  Provider3 compositeProvider;

  Provider3 baseSwitchingProvider;

  Provider3 stateProvider;

  Provider3 routerProvider;

  public ActivityBindings() {
    throw null;
  }

  public ActivityBindings(final SatelliteComponent activityHolder, final Activity activity) {
    this.activityHolder = activityHolder;
    initialize(activity);
  }

  public final Object provideContext() {
    return new DialerCodeErrorAlerter((Context) activityHolder.contextHolder.a);
  }

  /** A fragment's component, made from this activity's. */
  @Override public final Object fragmentComponent(Fragment fragment) {
    return new CompositeBindings(activityHolder, self);
  }

  @Override public final ComponentHolder provideCache() {
    return new ComponentHolder(activityHolder, self);
  }

  @Override public final ViewModelFactories supply() {
    // Keyed by the names of the view models MapBindings makes (its keys were left empty).
    return new ViewModelFactories(new ClassNameKeyedMap(ImmutableMap.of(PointingUiViewModel.class.getName(), Boolean.valueOf(true), SettingsViewModel.class.getName(), Boolean.valueOf(true))), () -> new MapBindings(activityHolder));
  }

  private void initialize(final Activity activity) {
    InstanceProvider activityInstance = InstanceBinding.createNullable(activity);
    this.activityProvider = activityInstance;
    this.switchingProvider = new ActivitySwitchingProvider(activityInstance, 2);
    InstanceProvider nullInstance = InstanceBinding.createNullable(null);
    this.nullProvider = nullInstance;
    Provider3 composite = new CompositeProvider(this.switchingProvider, nullInstance, 12, null);
    this.compositeProvider = Lazies.provider(composite);
    this.baseSwitchingProvider = new ActivitySwitchingProvider(activityInstance, 0);
    StateProvider state = new StateProvider(activityHolder.enablementStateSourceProvider, this.baseSwitchingProvider, this.compositeProvider);
    this.stateProvider = state;
    this.routerProvider = new RouterProvider(this.baseSwitchingProvider, this.compositeProvider, state);
    Provider3 absentProvider = Providers.absentProvider;
    Singletons.provider(new CompositeProvider(this.compositeProvider, this.routerProvider, 11));
  }

  /**
   * The event logger sends its events with the application context, a new one per activity, as
   * the SOS notification trampoline's is made.
   */
  @Override
  public void injectNotificationTrampoline(NotificationTrampoline activity) {
    // The notification helper is made from the application context, as the initializer makes it.
    activity.notificationHelper = new NotificationHelper((Context) activityHolder.contextHolder.a);
    activity.eventLogger = new CbrsFactory(new ContextHolder((Context) activityHolder.contextHolder.a));
    // reminderManager: the graph binds no SatelliteSosAvailabilityReminderManager.
  }

  /** The watch settings activity has no fields to fill; its view model comes from its factory. */
  @Override
  public void injectSettingsActivity(SettingsActivity activity) {}
}
