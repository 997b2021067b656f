/*
 * Decodes parcels into one of twenty feedback, usage-reporting and wearable value objects,
 * choosing the class by an integer fixed when the creator is built. createFromParcel and newArray
 * both switch on that integer, so one instance yields objects and arrays of a single matching
 * class: values 0 through 19 each name a class, and any other value selects
 * ChannelReceiveFileResponse. Every decoding branch follows the same steps. It reads a header
 * giving the end position, then loops reading a field word and dispatching on the id from toChar,
 * storing or skipping each field. Finally it calls ensureAtEnd and passes the collected values to
 * the class constructor. The type number is the only state shared between calls.
 */
package unnamed;

import android.content.IntentFilter;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ServiceDumpRequest;
import com.google.android.gms.usagereporting.SafetyOptions;
import com.google.android.gms.usagereporting.UsageReportingOptInOptions;
import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.ConnectionDelayFilters;
import com.google.android.gms.wearable.ConnectionRestrictions;
import com.google.android.gms.wearable.DataItemFilter;
import com.google.android.gms.wearable.Term;
import com.google.android.gms.wearable.internal.AccountConsentRecordParcelable;
import com.google.android.gms.wearable.internal.AddListenerRequest;
import com.google.android.gms.wearable.internal.AddLocalCapabilityResponse;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.AppParcelable;
import com.google.android.gms.wearable.internal.AppRecommendationsResponse;
import com.google.android.gms.wearable.internal.AppWearDetailsParcelable;
import com.google.android.gms.wearable.internal.BooleanResponse;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.ChannelImpl;
import com.google.android.gms.wearable.internal.ChannelReceiveFileResponse;
import com.google.android.gms.wearable.internal.NodeParcelable;
import com.google.android.gms.wearable.internal.WebIconParcelable;

import java.util.ArrayList;

// One creator for several parcelable types, selected by creatorType.
public final class TypedParcelableCreator2
  implements Parcelable.Creator
{
  /** The safe-parcel reader and writer, which this creator calls by the name ParcelCodec. */
  private static final class ParcelCodec extends com.google.android.gms.common.internal.safeparcel.SafeParcelReader {}

  /**
   * Set once in the constructor and never changed. Both createFromParcel and newArray switch on
   * it, so the two case tables must list the same classes under the same numbers for array types
   * to match the objects produced.
   */
  private final int creatorType;

  /**
   * Any int is accepted. Values outside 0 to 19 are not rejected here; they reach the
   * ChannelReceiveFileResponse branch in both methods.
   */
  public TypedParcelableCreator2(int type)
  {
    this.creatorType = type;
  }

  @Override
  public final Object createFromParcel(Parcel parcel){
    int creatorType = this.creatorType;

    // Each case decodes one class. The default branch covers every number not listed, including
    // negative ones.
    switch(creatorType) {

      case 0: {
        // The result of readHeader is used as the end position of this object's data. The loop
        // reads fields only while dataPosition is below it.
        int n = ParcelCodec.readHeader(parcel);
        // Each local starts at the value the constructor receives when its field is absent: null
        // for objects, false for flags and 0 for ints.
        String string = null;
        boolean flag = false;
        int intValue = 0;
        String stringValue = null;
        String[] stringArray = null;
        // Fields may arrive in any order, because each one is dispatched by id. If an id repeats,
        // the later value overwrites the earlier one.
        while(true) {
          int dataPosition = parcel.dataPosition();

          if (dataPosition >= n)
            break;

          // The field word is read first. toChar derives the id used for dispatch, and the whole
          // word is then passed to the reader for that field.
          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            // There is no case 1 in this branch, so a field with id 1 goes to the default branch
            // and is skipped.
            case 2:
              string = ParcelCodec.readString(parcel, field);
              continue;
            case 3:
              stringArray = ParcelCodec.readStringArray(parcel, field);
              continue;
            case 4:
              intValue = ParcelCodec.readIntField(parcel, field);
              continue;
            case 5:
              flag = ParcelCodec.readBoolean(parcel, field);
              continue;
            case 6:
              stringValue = ParcelCodec.readString(parcel, field);
              continue;
            // Unknown ids are passed over by skipField instead of stopping the loop, so decoding
            // continues with the next field.
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        // Takes the same bound n as the loop. It runs before the constructor, so the object is
        // built only after the whole field range has been consumed.
        ParcelCodec.ensureAtEnd(parcel, n);
        // Constructor order differs from field-id order: the id 6 string is the second argument
        // and the id 3 array the third, so reordering arguments here changes which value lands
        // where. Example: a parcel holding only id 4 = 3 gives ServiceDumpRequest(null, null,
        // null, 3, false).
        return new ServiceDumpRequest(string, stringValue, stringArray, intValue, flag);

      }

      case 1: {
        int n = ParcelCodec.readHeader(parcel);
        boolean first = false;
        boolean second = false;
        int value = 0;
        // Same loop shape as above: read until the position reaches n, dispatch on the id, and
        // skip anything unknown.
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 2:
              first = ParcelCodec.readBoolean(parcel, field);
              continue;
            case 3:
              second = ParcelCodec.readBoolean(parcel, field);
              continue;
            case 4:
              value = ParcelCodec.readIntField(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Example: a parcel with id 4 = 7 and id 2 = true but no id 3 gives SafetyOptions(true,
        // false, 7).
        return new SafetyOptions(first, second, value);

      }

      case 2: {
        int n = ParcelCodec.readHeader(parcel);
        String string = null;
        int intValue = 0;
        int k = 0;
        boolean flag = false;
        boolean otherFlag = false;
        ArrayList stringList = null;
        while(true) {
          int dataPosition = parcel.dataPosition();

          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 2:
              // Id 2 is an int here, and it becomes the first constructor argument.
              k = ParcelCodec.readIntField(parcel, field);
              continue;
            case 3:
              flag = ParcelCodec.readBoolean(parcel, field);
              continue;
            case 4:
              // When id 4 is absent, stringList stays null, so the constructor receives null
              // rather than an empty list.
              stringList = ParcelCodec.readStringList(parcel, field);
              continue;
            case 5:
              intValue = ParcelCodec.readIntField(parcel, field);
              continue;
            case 6:
              string = ParcelCodec.readString(parcel, field);
              continue;
            case 7:
              otherFlag = ParcelCodec.readBoolean(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Arguments follow field ids 2 through 7 in order, even though the locals were declared in
        // a different order.
        return new UsageReportingOptInOptions(k, flag, stringList, intValue, string, otherFlag);

      }

      case 3: {
        int n = ParcelCodec.readHeader(parcel);
        int first = 0;
        int second = 0;
        int i = 0;
        int j = 0;
        int fifth = 0;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            // This branch starts its ids at 1, not 2, and all five fields are ints, so a missing
            // id gives 0 for that argument.
            case 1:
              first = ParcelCodec.readIntField(parcel, field);
              continue;
            case 2:
              second = ParcelCodec.readIntField(parcel, field);
              continue;
            case 3:
              i = ParcelCodec.readIntField(parcel, field);
              continue;
            case 4:
              j = ParcelCodec.readIntField(parcel, field);
              continue;
            case 5:
              fifth = ParcelCodec.readIntField(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Example: ids 1 = 10, 2 = 20 and 5 = 50, with 3 and 4 absent, give AppTheme(10, 20, 0, 0,
        // 50).
        return new AppTheme(first, second, i, j, fifth);

      }

      case 4: {
        int n = ParcelCodec.readHeader(parcel);
        ArrayList filters = null;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 1:
              // Elements are decoded with DataItemFilter.CREATOR, the same class whose fields (a
              // Uri at id 1, an int at id 2) this file reads in case 6.
              filters = ParcelCodec.readTypedList(parcel, field, DataItemFilter.CREATOR);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // With no id 1 present, filters stays null and the object is built with a null list.
        return new ConnectionDelayFilters(filters);

      }

      case 5: {
        int n = ParcelCodec.readHeader(parcel);
        ArrayList list = null;
        ArrayList filters = null;
        ArrayList list2 = null;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 1:
              // Id 1 is the typed filter list, and ids 2 and 3 are plain string lists.
              filters = ParcelCodec.readTypedList(parcel, field, DataItemFilter.CREATOR);
              continue;
            case 2:
              list = ParcelCodec.readStringList(parcel, field);
              continue;
            case 3:
              list2 = ParcelCodec.readStringList(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Arguments follow ids 1, 2, 3, so filters comes first even though list was declared
        // before it.
        return new ConnectionRestrictions(filters, list, list2);

      }

      case 6: {
        int n = ParcelCodec.readHeader(parcel);
        int value = 0;
        Uri uri = null;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;
          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 1:
              // The Uri is decoded by the platform's Uri.CREATOR and stays null when id 1 is
              // absent.
              uri = (Uri) ParcelCodec.readParcelable(parcel, field, Uri.CREATOR);
              continue;
            case 2:
              value = ParcelCodec.readIntField(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Uri first and int second, matching ids 1 and 2.
        return new DataItemFilter(uri, value);

      }

      case 7: {
        int n = ParcelCodec.readHeader(parcel);
        int k = 0;
        boolean flag = false;
        int j = 0;
        String string = null;
        String otherString = null;
        String thirdString = null;
        while(true) {
          int dataPosition = parcel.dataPosition();

          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 1:
              // Ids 1 and 6 are ints, id 3 a flag, and ids 2, 4 and 5 strings.
              k = ParcelCodec.readIntField(parcel, field);
              continue;
            case 2:
              string = ParcelCodec.readString(parcel, field);
              continue;
            case 3:
              flag = ParcelCodec.readBoolean(parcel, field);
              continue;
            case 4:
              otherString = ParcelCodec.readString(parcel, field);
              continue;
            case 5:
              thirdString = ParcelCodec.readString(parcel, field);
              continue;
            case 6:
              j = ParcelCodec.readIntField(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Example: ids 1 = 2, 3 = true and 6 = 9, with no strings, give Term(2, null, true, null,
        // null, 9).
        return new Term(k, string, flag, otherString, thirdString, j);

      }

      case 8: {
        int n = ParcelCodec.readHeader(parcel);
        String value = null;
        boolean flag = false;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;
          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 1:
              value = ParcelCodec.readString(parcel, field);
              continue;
            case 2:
              flag = ParcelCodec.readBoolean(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // String from id 1, then the flag from id 2. An empty parcel range gives (null, false).
        return new AccountConsentRecordParcelable(value, flag);

      }

      case 9: {
        int n = ParcelCodec.readHeader(parcel);
        IBinder listener = null;
        IntentFilter[] intentFilters = null;
        String contentDescription1 = null;
        String contentDescription = null;
        while(true) {
          int dataPosition = parcel.dataPosition();

          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 2:
              // The listener is taken as a raw IBinder from readBinder, and no interface is
              // attached to it in this method.
              listener = ParcelCodec.readBinder(parcel, field);
              continue;
            case 3:
              // The array is built with IntentFilter.CREATOR and cast to IntentFilter[] for the
              // constructor. It stays null when id 3 is absent.
              intentFilters = (IntentFilter[]) ParcelCodec.readTypedArray(parcel, field, IntentFilter.CREATOR);
              continue;
            case 4:
              contentDescription1 = ParcelCodec.readString(parcel, field);
              continue;
            case 5:
              contentDescription = ParcelCodec.readString(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Arguments follow ids 2 to 5. Id 1 is not read and would be skipped.
        return new AddListenerRequest(listener, intentFilters, contentDescription1, contentDescription);

      }

      case 10: {
        int n = ParcelCodec.readHeader(parcel);
        int value = 0;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;
          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 2:
              // The single value sits at id 2. Without it the response is built with 0.
              value = ParcelCodec.readIntField(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        return new AddLocalCapabilityResponse(value);

      }

      case 11: {
        int n = ParcelCodec.readHeader(parcel);
        byte first = 0;
        String text = null;
        byte second = 0;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;
          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 2:
              // Ids 2 and 3 are bytes and default to 0 when missing.
              first = ParcelCodec.readByte(parcel, field);
              continue;
            case 3:
              second = ParcelCodec.readByte(parcel, field);
              continue;
            case 4:
              text = ParcelCodec.readString(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Both bytes come before the string, in the order of ids 2, 3 and 4.
        return new AmsEntityUpdateParcelable(first, second, text);

      }

      case 12: {
        int n = ParcelCodec.readHeader(parcel);
        int k = 0;
        byte firstByte = 0;
        byte secondByte = 0;
        byte thirdByte = 0;
        byte fourthByte = 0;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        String s7 = null;
        while(true) {
          int dataPosition = parcel.dataPosition();

          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          // Id 2 is an int, ids 3 to 8 and 13 are strings, and ids 9 to 12 are bytes.
          switch(ParcelCodec.toChar(field)) {
            case 2:
              k = ParcelCodec.readIntField(parcel, field);
              continue;
            case 3:
              s1 = ParcelCodec.readString(parcel, field);
              continue;
            case 4:
              s2 = ParcelCodec.readString(parcel, field);
              continue;
            case 5:
              s3 = ParcelCodec.readString(parcel, field);
              continue;
            case 6:
              s4 = ParcelCodec.readString(parcel, field);
              continue;
            case 7:
              s5 = ParcelCodec.readString(parcel, field);
              continue;
            case 8:
              s6 = ParcelCodec.readString(parcel, field);
              continue;
            case 9:
              firstByte = ParcelCodec.readByte(parcel, field);
              continue;
            case 10:
              secondByte = ParcelCodec.readByte(parcel, field);
              continue;
            case 11:
              thirdByte = ParcelCodec.readByte(parcel, field);
              continue;
            case 12:
              fourthByte = ParcelCodec.readByte(parcel, field);
              continue;
            case 13:
              s7 = ParcelCodec.readString(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Arguments follow id order, so s7 from id 13 comes last, after the four bytes. Example:
        // only ids 2 = 1 and 13 = "x" give k = 1, six null strings, four zero bytes, then "x".
        return new AncsNotificationParcelable(k, s1, s2, s3,
            s4, s5, s6, firstByte, secondByte, thirdByte, fourthByte, s7);

      }

      case 13: {
        int n = ParcelCodec.readHeader(parcel);
        String s = null;
        String value = null;
        WebIconParcelable webIconParcelable = null;
        String s3 = null;
        String s4 = null;
        // Boxed Float, so an absent id 6, or one written with no payload, stays null instead of
        // becoming 0.0f.
        Float floatValue = null;
        AppWearDetailsParcelable appWearDetailsParcelable = null;
        while(true) {
          int dataPosition = parcel.dataPosition();

          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 1:
              s = ParcelCodec.readString(parcel, field);
              continue;
            case 2:
              value = ParcelCodec.readString(parcel, field);
              continue;
            case 3:
              // The nested icon is decoded by WebIconParcelable.CREATOR and stays null when id 3
              // is absent.
              webIconParcelable = (WebIconParcelable) ParcelCodec.readParcelable(parcel, field, WebIconParcelable.CREATOR);
              continue;
            case 4:
              s3 = ParcelCodec.readString(parcel, field);
              continue;
            case 5:
              s4 = ParcelCodec.readString(parcel, field);
              continue;
            case 6: {
              // A zero-sized field means the Float was written as null.
              int size = ParcelCodec.readSize(parcel, field);
              // A size of 0 sets floatValue back to null, even if an earlier id 6 had set a
              // number.
              if (size == 0) {
                floatValue = null;
                continue;
              }
              // A float takes 4 bytes. The declared size is checked against 4 before readFloat
              // consumes the payload.
              ParcelCodec.enforceFieldSize(parcel, size, 4);
              // The primitive float is autoboxed into floatValue.
              floatValue = parcel.readFloat();
              continue;
            }
            case 7:
              // The details object is decoded by AppWearDetailsParcelable.CREATOR, the class whose
              // fields this file reads in case 15.
              appWearDetailsParcelable = (AppWearDetailsParcelable) ParcelCodec.readParcelable(parcel, field, AppWearDetailsParcelable.CREATOR);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Arguments follow ids 1 to 7, with the possibly null Float sixth.
        return new AppParcelable(s, value, webIconParcelable, s3, s4, floatValue, appWearDetailsParcelable);

      }

      case 14: {
        int n = ParcelCodec.readHeader(parcel);
        int value = 0;
        ArrayList apps = null;
        WebIconParcelable webIconParcelable = null;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 1:
              value = ParcelCodec.readIntField(parcel, field);
              continue;
            case 2:
              // Each list element is decoded with AppParcelable.CREATOR, the class read in case
              // 13, so each app may carry its own nested icon and details.
              apps = ParcelCodec.readTypedList(parcel, field, AppParcelable.CREATOR);
              continue;
            case 3:
              webIconParcelable = (WebIconParcelable) ParcelCodec.readParcelable(parcel, field, WebIconParcelable.CREATOR);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // An int, the app list and an icon, in id order 1, 2, 3. Absent objects arrive as null.
        return new AppRecommendationsResponse(value, apps, webIconParcelable);

      }

      case 15: {
        int n = ParcelCodec.readHeader(parcel);
        boolean flag = false;
        ArrayList list = null;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;
          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 1:
              flag = ParcelCodec.readBoolean(parcel, field);
              continue;
            case 2:
              // The string list stays null when id 2 is absent, and the flag stays false when id 1
              // is absent.
              list = ParcelCodec.readStringList(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        return new AppWearDetailsParcelable(flag, list);

      }

      case 16: {
        int n = ParcelCodec.readHeader(parcel);
        int value = 0;
        boolean flag = false;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;
          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 1:
              value = ParcelCodec.readIntField(parcel, field);
              continue;
            case 2:
              flag = ParcelCodec.readBoolean(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // The int from id 1 comes first, then the boolean from id 2.
        return new BooleanResponse(value, flag);

      }

      case 17: {
        int n = ParcelCodec.readHeader(parcel);
        String channelId = null;
        ArrayList nodes = null;
        while(true) {
          int dataPosition = parcel.dataPosition();

          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 2:
              // Id 2 is the string and id 3 the NodeParcelable list. Id 1 is not read here.
              channelId = ParcelCodec.readString(parcel, field);
              continue;
            case 3:
              // Elements are decoded with NodeParcelable.CREATOR, and the list stays null when id
              // 3 is absent.
              nodes = ParcelCodec.readTypedList(parcel, field, NodeParcelable.CREATOR);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        return new CapabilityInfoParcelable(channelId, nodes);

      }

      case 18: {
        int n = ParcelCodec.readHeader(parcel);
        int k = 0;
        int secondInt = 0;
        ChannelImpl channel = null;
        int thirdInt = 0;
        while(true) {
          int dataPosition = parcel.dataPosition();

          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 2:
              // The nested channel is decoded by ChannelImpl.CREATOR, the class whose three string
              // fields this file reads in case 19.
              channel = (ChannelImpl) ParcelCodec.readParcelable(parcel, field, ChannelImpl.CREATOR);
              continue;
            case 3:
              k = ParcelCodec.readIntField(parcel, field);
              continue;
            case 4:
              secondInt = ParcelCodec.readIntField(parcel, field);
              continue;
            case 5:
              thirdInt = ParcelCodec.readIntField(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // The channel is the first argument although it was declared third among the locals. The
        // three ints follow ids 3, 4 and 5.
        return new ChannelEventParcelable(channel, k, secondInt, thirdInt);

      }

      case 19: {
        int n = ParcelCodec.readHeader(parcel);
        String s = null;
        String value = null;
        String s3 = null;
        while(true) {
          int dataPosition = parcel.dataPosition();

          if (dataPosition >= n)
            break;

          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 2:
              s = ParcelCodec.readString(parcel, field);
              continue;
            case 3:
              value = ParcelCodec.readString(parcel, field);
              continue;
            case 4:
              s3 = ParcelCodec.readString(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // Example: ids 2 = "a" and 4 = "c" with no id 3 give ChannelImpl("a", null, "c").
        return new ChannelImpl(s, value, s3);

      }

      // Reached for any creatorType other than 0 to 19. The final return in newArray pairs with
      // it.
      default: {
        int n = ParcelCodec.readHeader(parcel);
        int value = 0;
        while (true) {
          int dataPosition = parcel.dataPosition();
          if (dataPosition >= n)
            break;
          int field = parcel.readInt();
          switch(ParcelCodec.toChar(field)) {
            case 2:
              value = ParcelCodec.readIntField(parcel, field);
              continue;
            default:
              ParcelCodec.skipField(parcel, field);
              continue;
          }
        }
        ParcelCodec.ensureAtEnd(parcel, n);
        // The single int at id 2 defaults to 0 when absent.
        return new ChannelReceiveFileResponse(value);

      }

    }
  }
  
  /**
   * Returns an array of the class that createFromParcel builds for the same creatorType. The size
   * goes straight into the array allocation, so a negative size throws NegativeArraySizeException.
   */
  @Override
  public final Object[] newArray(int size)
  {
    // Every listed case returns, so only a type outside 0 to 19 leaves the switch.
    switch(creatorType) {
      case 0: {
        return new ServiceDumpRequest[size];
      }
      case 1: {
        return new SafetyOptions[size];
      }

      case 2: {
        return new UsageReportingOptInOptions[size];
      }

      case 3: {
        return new AppTheme[size];
      }

      case 4: {
        return new ConnectionDelayFilters[size];
      }

      case 5: {
        return new ConnectionRestrictions[size];
      }

      case 6: {
        return new DataItemFilter[size];
      }

      case 7: {
        return new Term[size];
      }

      case 8: {
        return new AccountConsentRecordParcelable[size];
      }

      case 9: {
        return new AddListenerRequest[size];
      }

      case 10: {
        return new AddLocalCapabilityResponse[size];
      }

      case 11: {
        return new AmsEntityUpdateParcelable[size];
      }

      case 12: {
        return new AncsNotificationParcelable[size];
      }

      case 13: {
        return new AppParcelable[size];
      }

      case 14: {
        return new AppRecommendationsResponse[size];
      }

      case 15: {
        return new AppWearDetailsParcelable[size];
      }

      case 16: {
        return new BooleanResponse[size];
      }

      case 17: {
        return new CapabilityInfoParcelable[size];
      }

      case 18: {
        return new ChannelEventParcelable[size];
      }

      case 19: {
        return new ChannelImpl[size];
      }

    }
    // Pairs with the default branch of createFromParcel, so arrays and objects agree for unlisted
    // type numbers.
    return new ChannelReceiveFileResponse[size];
  }
}
