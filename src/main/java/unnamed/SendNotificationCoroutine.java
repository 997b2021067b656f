/*
 * Posts the default-data-switch notification as a resumable suspend body. Starting from a(), b()
 * runs these steps in order, and each may suspend: check the opt-out through the controller, set
 * up the channel, read whether the device is on the private network, build the notification, post
 * it, and store the new state. Fields carry the values needed after each suspension.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class SendNotificationCoroutine extends nkn implements Function2<Object, Object, Object> {
  boolean flag;
  /**
   * Copy of switchingToPrivateNetwork saved before the state read, restored when resuming at step
   * 3.
   */
  boolean wasOnPrivateNetwork;
  Object notificationManager;
  Object notificationTag;
  /**
   * Holds the notify id across the build step. It is always written as 1 before label becomes 4.
   */
  int savedStep;
  int label;
  final DefaultDataSwitchNotifier owner;
  final boolean switchingToPrivateNetwork;
  final int notificationId;
  
  public SendNotificationCoroutine(DefaultDataSwitchNotifier owner, boolean switchingToPrivateNetwork, int notificationId, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.switchingToPrivateNetwork = switchingToPrivateNetwork;
      this.notificationId = notificationId;
  }
  
  @Override
  public final Object a(Object scope, Object completion) {
      // c() makes a fresh coroutine with the same arguments, so each a() call starts from label 0
      // instead of reusing this one's state.
      Continuation continuation = c(((CoroutineScope)scope), ((Continuation)completion));
      return ((SendNotificationCoroutine)continuation).b(Unit.INSTANCE);
  }
  
  @Override
  public final Object b(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      boolean switching;
      Object tag;
      Object notificationManager;
      // The notification is always posted with id 1.
      int id = 1;
      boolean wasOn;
      l1: {
        l2: {
          l3: {
            // label is the resume point. 0 is the start, 1 is after the opt-out check, 2 after
            // setUpChannel, 3 after the state read, 4 after the build, and 5 after the save.
            switch(label) {
                case 0: {
                  msp.w(result);
                  DefaultDataSwitchNotifier owner = this.owner;
                  this.label = 1;
                  // isOptedOut receives this coroutine as its continuation. If it suspends,
                  // resuming re-enters b() at label 1 with the Boolean result.
                  result = owner.controller.isOptedOut(this);
                  if(result==suspended)
                    return suspended;
                  break;
                }
                case 1: {
                  msp.w(result);
                  break;
                }
                case 2: {
                  msp.w(result);
                  break l3;
                }
                case 3: {
                  wasOn = this.wasOnPrivateNetwork;
                  switching = this.flag;
                  msp.w(result);
                  break l2;
                }
                case 4: {
                  id = this.savedStep;
                  switching = this.flag;
                  tag = this.notificationTag;
                  notificationManager = this.notificationManager;
                  msp.w(result);
                  break l1;
                }
                case 5: {
                  msp.w(result);
                  // Step 5 resumes here: the state has been saved, so nothing is left to do.
                  return Unit.INSTANCE;
                }
                default: {
                  msp.w(result);
                  return Unit.INSTANCE;
                }
            }
            // After case 0 or 1 the result is the opt-out Boolean. When it is true, the body logs
            // and ends without touching the channel or the notification.
            switching=((Boolean)result).booleanValue();
            if(switching) {
              ((kkm)((kkm)DefaultDataSwitchNotifier.LOG.f().h(LogTagKeys.a, "PrivateNetwork")).j("com/google/android/apps/scone/privatenetwork/DefaultDataSwitchNotificationSender$sendNotification$2", "invokeSuspend", 79, "DefaultDataSwitchNotificationSender.kt")).s("User opted out of default data switch notifications");
              return Unit.INSTANCE;
            }
            DefaultDataSwitchNotifier owner = this.owner;
            this.label = 2;
            // The value from setUpChannel is discarded. Only its completion matters before the
            // state is read.
            if(owner.setUpChannel.invoke(this)==suspended)
              return suspended;
          }
          // Step 2 resumes here. The requested direction is saved into both flag and
          // wasOnPrivateNetwork before the state read can suspend.
          wasOn = this.switchingToPrivateNetwork;
          DefaultDataSwitchNotifier owner = this.owner;
          this.flag = wasOn;
          this.wasOnPrivateNetwork = wasOn;
          this.label = 3;
          result = owner.subscriptionHelper.isOnPrivateNetwork(this);
          if(result==suspended)
            return suspended;
          switching = wasOn;
        }
        // When the stored state already matches the request, nothing is posted. For example,
        // switchingToPrivateNetwork true with isOnPrivateNetwork true ends here, and so do both
        // false.
        if(wasOn==((Boolean)result).booleanValue()) {
          ((kkm)((kkm)DefaultDataSwitchNotifier.LOG.f().h(LogTagKeys.a, "PrivateNetwork")).j("com/google/android/apps/scone/privatenetwork/DefaultDataSwitchNotificationSender$sendNotification$2", "invokeSuspend", 86, "DefaultDataSwitchNotificationSender.kt")).s("Already on private network, no need to send notification");
          return Unit.INSTANCE;
        }
        ((kkm)((kkm)DefaultDataSwitchNotifier.LOG.f().h(LogTagKeys.a, "PrivateNetwork")).j("com/google/android/apps/scone/privatenetwork/DefaultDataSwitchNotificationSender$sendNotification$2", "invokeSuspend", 91, "DefaultDataSwitchNotificationSender.kt")).v("Sending default data switch notification, switchingToPrivateNetwork: %s", switching);
        DefaultDataSwitchNotifier owner = this.owner;
        int notificationId = this.notificationId;
        boolean switchingToPrivateNetwork = this.switchingToPrivateNetwork;
        NotificationManager notificationManager2 = owner.getNotificationManager();
        // Manager and tag are stored in fields before building, because a suspension in
        // buildNotification would lose these locals.
        this.notificationManager = notificationManager2;
        this.notificationTag = "PrivateNetworkNotification";
        this.flag = switching;
        this.savedStep = 1;
        this.label = 4;
        result = owner.buildNotification(notificationId, switchingToPrivateNetwork, this);
        if(result==suspended)
          return suspended;
        notificationManager = notificationManager2;
        tag = "PrivateNetworkNotification";
      }
      Notification notification = (Notification)result;
      ((NotificationManager)notificationManager).notify(((String)tag), id, notification);
      DefaultDataSwitchNotifier owner = this.owner;
      // The fields are cleared once the notification is posted, since the final step does not read
      // them.
      this.notificationManager = null;
      this.notificationTag = null;
      this.label = 5;
      // Saving switching means that, on the next run, a repeated request for the same direction is
      // skipped at the comparison above.
      if(owner.subscriptionHelper.setOnPrivateNetwork(switching, this)==suspended)
        return suspended;
      return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation c(Object scope, Continuation completion) {
      return new SendNotificationCoroutine(owner, switchingToPrivateNetwork, notificationId, completion);
  }
}
