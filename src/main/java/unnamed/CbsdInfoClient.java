/*
 * Asks the app's content provider for CBSD geofence entries through ContentResolver.call.
 * queryCbsds packs the geofence types, limit, padding and optional range bounds into a
 * ThresholdProfile message and sends its bytes as a Bundle extra. It then parses the returned
 * ThresholdList and turns each CellProfile into a GeofenceRequest; a reply that fails to parse
 * yields an empty list.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

/** Queries CBSD information from the CBSD information content provider. */
public final class CbsdInfoClient {

  /**
   * Target of ContentResolver.call in queryCbsds; CBSD_MAP_URI extends it with the path cbsd_map.
   */
  static final Uri AUTHORITY_URI = Uri.parse("content://com.google.android.apps.scone");

  public static final Uri CBSD_MAP_URI = Uri.withAppendedPath(AUTHORITY_URI, "cbsd_map");

  public static final ImmutableList UNSET_LIST = ImmutableList.of(-1);

  final ContentResolver contentResolver;

  /**
   * Result order follows the order of items in the provider's reply.
   */
  public final List queryCbsds(List geofenceTypes, int maxLimit, float paddingDb, Optional rangeBounds) {
    Uri AUTHORITY_URI = CbsdInfoClient.AUTHORITY_URI;
    ThresholdProfile defaultInstance = ThresholdProfile.defaultInstance;
    ProtoBuilder builder = defaultInstance.newBuilder();
    // Each write first checks that the builder's message is mutable and calls copyOnWrite when it
    // is not, so the shared default instance is never modified.
    if (!builder.message.isMutable()) {
      builder.copyOnWrite();
    }
    ThresholdProfile profile = (ThresholdProfile) builder.message;
    RepeatedIntList entries = profile.entries;
    // The entries list is replaced by a mutable copy when needed, before the geofence types are
    // appended to it.
    if (!entries.isModifiable()) {
      RepeatedIntList newMutableCopy = ProtoMessage.mutableCopy(entries);
      profile.entries = newMutableCopy;
    }
    CollectionAdder.addAll((List) geofenceTypes, profile.entries);
    if (!builder.message.isMutable()) {
      builder.copyOnWrite();
    }
    ThresholdProfile profile2 = (ThresholdProfile) builder.message;
    // Each field write ORs a bit into intervalMs (2 with weight, 1 with maxCount, 4 with range),
    // leaving the bits set by the other writes intact.
    profile2.intervalMs |= 2;
    profile2.weight = paddingDb;
    if (!builder.message.isMutable()) {
      builder.copyOnWrite();
    }
    ThresholdProfile profile3 = (ThresholdProfile) builder.message;
    profile3.intervalMs |= 1;
    profile3.maxCount = maxLimit;
    // Range bounds are added only when present; low, mid and high are copied into a separate
    // RangeBounds message before it is attached.
    if (rangeBounds.isPresent()) {
      RangeBounds defaultInstance2 = RangeBounds.defaultInstance;
      ProtoBuilder builder2 = defaultInstance2.newBuilder();
      float f = ((CbsdRangeBounds) rangeBounds.get()).low;
      if (!builder2.message.isMutable()) {
        builder2.copyOnWrite();
      }
      RangeBounds bounds = (RangeBounds) builder2.message;
      bounds.index |= 1;
      bounds.low = f;
      float f2 = ((CbsdRangeBounds) rangeBounds.get()).mid;
      if (!builder2.message.isMutable()) {
        builder2.copyOnWrite();
      }
      RangeBounds bounds2 = (RangeBounds) builder2.message;
      bounds2.index |= 2;
      bounds2.mid = f2;
      float f3 = ((CbsdRangeBounds) rangeBounds.get()).high;
      if (!builder2.message.isMutable()) {
        builder2.copyOnWrite();
      }
      RangeBounds bounds3 = (RangeBounds) builder2.message;
      bounds3.index |= 4;
      bounds3.high = f3;
      RangeBounds build = (RangeBounds) builder2.build();
      if (!builder.message.isMutable()) {
        builder.copyOnWrite();
      }
      ThresholdProfile profile4 = (ThresholdProfile) builder.message;
      profile4.range = build;
      profile4.intervalMs |= 4;
    }
    ContentResolver resolver = this.contentResolver;
    Bundle extra = new Bundle();
    ThresholdProfile thresholdProfile = (ThresholdProfile) builder.build();
    byte[] byteArray = thresholdProfile.toByteArray();
    extra.putByteArray("CbsdContentProviderQuery", byteArray);
    Bundle call = resolver.call(AUTHORITY_URI, "queryCbsds", null, extra);
    try {
      // Only InvalidProtocolBufferException is handled; it is logged with the raw reply bytes and
      // gives an empty list.
      byte[] byteArray2 = call.getByteArray("CbsdContentProviderQueryListReturn");
      int off = 0;
      int len = byteArray2.length;
      ExtensionRegistry exReg = ExtensionRegistry.EMPTY_REGISTRY;
      ThresholdList defaultList = ThresholdList.defaultInstance;
      ProtoMessage parsedFrom = ProtoMessage.parseFrom(defaultList, byteArray2, off, len, exReg);
      ProtoMessage.checkInitialized(parsedFrom);
      ThresholdList thresholdList = (ThresholdList) parsedFrom;
      List arrayList = new ArrayList();
      for (CellProfile cellProfile : (Iterable<CellProfile>) thresholdList.items) {
        ValueHolder valueHolder = cellProfile.value;
        if (valueHolder == null) {
          valueHolder = ValueHolder.defaultInstance;
        }
        // The payload is used only when the holder's type is 1; a missing holder, any other type
        // or missing bounds fall back to default instances.
        RangeConfig rangeConfig = valueHolder.type == 1 ? (RangeConfig) valueHolder.payload : RangeConfig.defaultInstance;
        RangeBounds result = rangeConfig.range;
        if (result == null) {
          result = RangeBounds.defaultInstance;
        }
        CbsdRangeBounds bounds = new CbsdRangeBounds(result.low, result.mid, result.high);
        CbsdRange range;
        // A scale of exactly 0.0f picks the constructor without scale, so a scale of 1.5 yields
        // CbsdRange(bounds, 1.5) while 0 yields CbsdRange(bounds).
        if (rangeConfig.scale == 0.0f) {
          range = new CbsdRange(bounds);
        } else {
          range = new CbsdRange(bounds, rangeConfig.scale);
        }
        arrayList.add(new GeofenceRequest(range, cellProfile.kind, cellProfile.items, cellProfile.name));
      }
      return arrayList;
    } catch (InvalidProtocolBufferException e) {
      Log.e("SconeCbrs", "Unable to inflate CbsdInfoQuery: " + Arrays.toString(call.getByteArray("CbsdContentProviderQueryListReturn")));
      return new ArrayList();
    }
  }

  public CbsdInfoClient(Context context) {
    this.contentResolver = context.getContentResolver();
  }
}
