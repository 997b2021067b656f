/*
 * Implements Function once, with behaviour chosen by the integer id given at construction; apply
 * switches on that id to run one of many small mappings. The mappings include reading an entry's
 * category, turning an activity fence record into a stream of ActivityTransition objects, tagging
 * uids with a fixed DetectorCategory, reading fields from Android platform objects, and converting
 * between Integer and String. Each id casts its input to a fixed type, so the wrong input throws
 * ClassCastException. Any id not listed falls through to the tail, which returns a new empty
 * ArrayList.
 */
package unnamed;

import android.hardware.usb.UsbPort;
import android.media.AudioDeviceAttributes;
import android.media.AudioPlaybackConfiguration;
import android.net.wifi.SoftApInfo;
import android.telecom.Call;
import android.telephony.CarrierConfigManager;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.location.ActivityTransition;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Function that selects one of several mappings by its id.
 */
public final class DispatchFunction
    implements Function {

  public DispatchFunction(int $value) {
    this.$id = $value;
  }

  @Override
  public final Function andThen(Function after) {
    // Every case falls into default, so composition uses the standard default for every id.
    // compose below does the same.
    switch (this.$id) {
      case 11:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      default:
        return Function$_CC.$default$andThen(this, after);
    }
  }

  public final Function compose(Function before) {
    switch (this.$id) {
      case 11:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      default:
        return Function$_CC.$default$compose(this, before);
    }
  }

  @Override
  public final Object apply(Object $p0) {
    switch (this.$id) {
      case 0:
        return ((AudioCategoryUid) $p0).category;
      case 1: {
        ProtoBytes record = (ProtoBytes) $p0;
        ActivityFence trigger = record.fence;
        // A missing fence is replaced by the default instance, and its first id is read. A number
        // of 0 becomes 1001, so the subtraction below brings it back to 0; a raw 1003 would become
        // 2.
        int activityType = ProtoEnumUtils.toNumber((trigger == null ? ActivityFence.DEFAULT_INSTANCE : trigger).ids.getInt(0));
        if (activityType == 0) {
          activityType = 1001;
        }
        ActivityFence trigger1 = record.fence;
        // The trigger goes through the same missing-fence fallback, and a converted value of 0
        // becomes 1. It is then decremented before the tests: converted 2 gives enter and exit, 3
        // gives enter only, 4 gives exit only, and anything else (including 1) takes the unknown
        // branch.
        int triggerType = SupportUtils.convertIndexToCodeReversedFour((trigger1 == null ? ActivityFence.DEFAULT_INSTANCE : trigger1).triggerType);
        if (triggerType == 0) {
          triggerType = 1;
        }
        activityType -= 1001;
        ImmutableList transitions;
        if (--triggerType != 1) {
          if (triggerType != 2) {
            if (triggerType != 3) {
              Log.i("SconeAwareness", "Unknown ActivityFence Trigger");
              int ignored = ImmutableList.of().size();
              transitions = kjg.a;
            } else {
              // Exit transition only
              ActivityTransition.Builder exitBuilder = new ActivityTransition.Builder();
              exitBuilder.activityType = activityType;
              exitBuilder.setTransitionType(1);
              transitions = ImmutableList.of(exitBuilder.build());
            }
          } else {
            // Enter transition only
            ActivityTransition.Builder enterBuilder = new ActivityTransition.Builder();
            enterBuilder.activityType = activityType;
            // Transition type 0 is used for enter and type 1 for exit, and this pairing is kept in
            // all three branches.
            enterBuilder.setTransitionType(0);
            transitions = ImmutableList.of(enterBuilder.build());
          }
        } else {
          // Both enter and exit transitions
          ActivityTransition.Builder enterBuilder = new ActivityTransition.Builder();
          enterBuilder.activityType = activityType;
          enterBuilder.setTransitionType(0);
          ActivityTransition enter = enterBuilder.build();
          ActivityTransition.Builder exitBuilder = new ActivityTransition.Builder();
          exitBuilder.activityType = activityType;
          exitBuilder.setTransitionType(1);
          transitions = ImmutableList.of(enter, exitBuilder.build());
        }
        // Returns a stream rather than a list, so one record can yield zero, one or two
        // transitions.
        return Collection$_EL.stream(transitions);
      }
      case 2:
        return ((AppActivityDetector) $p0).getClass().getSimpleName();
      // Modes 3, 5, 6 and 7 take map entries keyed by an Integer uid and ignore the entry value;
      // mode 4 takes a bare uid.
      case 3: {
        Map.Entry entry = (Map.Entry) $p0;
        return new AudioCategoryUid(DetectorCategory.ASSISTANT, (Integer) entry.getKey());
      }
      case 4: {
        Integer uid = (Integer) $p0;
        ImmutableSet modes = AudioModeDetector.ACTIVE_MODES;
        return new AudioCategoryUid(DetectorCategory.COMMUNICATION, uid);
      }
      case 5: {
        Map.Entry entry = (Map.Entry) $p0;
        return new AudioCategoryUid(DetectorCategory.GAMING, (Integer) entry.getKey());
      }
      case 6: {
        Map.Entry entry = (Map.Entry) $p0;
        return new AudioCategoryUid(DetectorCategory.MEDIA_PLAYBACK, (Integer) entry.getKey());
      }
      case 7: {
        Map.Entry entry = (Map.Entry) $p0;
        return new AudioCategoryUid(DetectorCategory.NAVIGATION, (Integer) entry.getKey());
      }
      case 8:
        // Modes 8 to 16 each read a single property from an Android platform object of the type
        // they cast to.
        return ((AudioPlaybackConfiguration) $p0).getClientUid();
      case 9: {
        AudioPlaybackConfiguration configuration = (AudioPlaybackConfiguration) $p0;
        int flags = PlaybackConfigCallback.DEFAULT_VALUE;
        return configuration.getAudioAttributes().getUsage();
      }
      case 10:
        return ((CarrierConfigManager) $p0).getConfig();
      // Modes 11 and 18 are inverses: 11 gives the decimal string of an Integer, and 18 parses one
      // back. Mode 18 throws NumberFormatException on text that is not a number.
      case 11:
        return String.valueOf((Integer) $p0);
      case 12:
        return ((AudioDeviceAttributes) $p0).getType();
      case 13:
        return ((UsbPort) $p0).getStatus();
      case 14:
        return ((Display) $p0).getDisplayId();
      case 15:
        return ((SoftApInfo) $p0).getFrequency();
      case 16: {
        Call call = (Call) $p0;
        return call.getDetails();
      }
      case 17:
        return ((ServingCellInfo) $p0).cellType;
      case 18:
        return Integer.parseInt((String) $p0);
      // Modes 17 and 19 both return the cell type.
      case 19:
        return ((ServingCellInfo) $p0).cellType;
      default:
        break;
    }
    // The cast still runs, so an input that is not an Integer throws ClassCastException before the
    // empty list is returned.
    Integer value = (Integer) $p0;
    Logger6 lookupKey = TableFrequencySelector.lookupKey;
    return new ArrayList<>();
  }
  private final int $id;
}
