/*
 * Answers the queryCbsds call. The extras carry a serialized ThresholdProfile query, and the reply
 * Bundle carries a serialized ThresholdList. Each carrier id in the query, or each opportunistic
 * carrier when the list is unset, has its own LevelDB table. Every stored value in that table is
 * parsed as a CellProfile, filtered by weight, then sorted and cut to maxCount. The per-carrier
 * lists are appended into one builder, which is sorted and limited again only when it holds more
 * than maxCount items from several carriers. insert only raises a change notification, and the
 * other CRUD methods do nothing.
 */
package com.google.android.apps.scone.cbrs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.util.Log;

import com.google.android.apps.scone.leveldb.LevelDbTable;

import j$.util.DesugarCollections;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CbrsUtils;
import unnamed.CbsdInfoClient;
import unnamed.CellProfile;
import unnamed.CollectionAdder;
import unnamed.Coordinate;
import unnamed.ExtensionRegistry;
import unnamed.InvalidProtocolBufferException;
import unnamed.LevelDbIterator;
import unnamed.MessageBuilder;
import unnamed.ProtoList;
import unnamed.ProtoMessage;
import unnamed.RangeBounds;
import unnamed.ThresholdList;
import unnamed.ThresholdProfile;
import unnamed.CbsdRangeBounds;

/**
 * Answers queries for cbsds stored per carrier id.
 * The result is a ThresholdList encoded as bytes within a Bundle.
 */
public final class CbsdContentProvider extends ContentProvider {

  public boolean onCreate() {
    return true;
  }

  @Override
  public Bundle call(String method, String arg, Bundle extras) {
    // Any other method name, or extras without the query bytes, gets a null reply.
    if (method.equals("queryCbsds")
        && extras.getByteArray("CbsdContentProviderQuery") != null) {
      try {
        byte[] queryBytes = extras.getByteArray("CbsdContentProviderQuery");
        // A malformed or uninitialized query is caught by the outer catch, so the call returns
        // null.
        ProtoMessage parsedQuery =
            ProtoMessage.parsePartialFrom(
                ThresholdProfile.defaultInstance,
                queryBytes,
                0,
                queryBytes.length,
                ExtensionRegistry.emptyRegistry);
        ProtoMessage.checkMessageInitialized(parsedQuery);
        ThresholdProfile query = (ThresholdProfile) parsedQuery;
        MessageBuilder listBuilder = ThresholdList.defaultInstance.createBuilder();
        List<Integer> carriers = query.entries;
        // UNSET_LIST stands for a query with no carrier ids, and the ids then come from the
        // opportunistic subscriptions.
        if (carriers.equals(CbsdInfoClient.UNSET_LIST)) {
          carriers =
              CbrsUtils.getCarrierIdsForOpportunistic(
                  getContext().getSystemService(SubscriptionManager.class));
        }
        for (Integer carrierId : carriers) {
          // Each carrier has its own table under the files dir. For example, carrier 1234 reads
          // 1234.leveldb.
          File file =
              new File(
                  getContext().getFilesDir(), carrierId.intValue() + ".leveldb");
          int maxCount = query.maxCount;
          float weight = query.weight;
          // Falls back to the default bounds when the query has none
          RangeBounds rangeBounds = query.range;
          if (rangeBounds == null) {
            rangeBounds = RangeBounds.defaultInstance;
          }
          // Only low and mid are used, to build the Coordinate that drives both filtering and
          // ranking.
          CbsdRangeBounds weights =
              new CbsdRangeBounds(
                  rangeBounds.low,
                  query.range != null ? query.range.mid : RangeBounds.defaultInstance.mid,
                  query.range != null ? query.range.high : RangeBounds.defaultInstance.high);
          ThresholdList cbsdsForCarrier;
          // try-with-resources closes the iterator and then the table, even when reading throws.
          try (LevelDbTable table = new LevelDbTable(file.getPath());
              LevelDbIterator it =
                  new LevelDbIterator(LevelDbTable.nativeNewIterator(table.handle))) {
            Coordinate coordinate = Coordinate.of(weights.low, weights.mid);
            List<CellProfile> list = new ArrayList<>();
            while (true) {
              // A zero native handle marks a closed iterator, which must not be stepped.
              if (it.nativeHandle == 0L) {
                throw new IllegalStateException("Iterator already closed");
              }
              // The iterator is advanced before every read, and false ends the scan.
              if (!LevelDbTable.nativeIteratorNext(it.nativeHandle)) {
                break;
              }
              try {
                byte[] value = it.getValue();
                ProtoMessage parsedCell =
                    ProtoMessage.parsePartialFrom(
                        CellProfile.defaultInstance,
                        value,
                        0,
                        value.length,
                        ExtensionRegistry.emptyRegistry);
                ProtoMessage.checkMessageInitialized(parsedCell);
                CellProfile cellProfile = (CellProfile) parsedCell;
                // A weight of -1 turns filtering off. Otherwise a cell is kept when its weighted
                // value is <= weight: with weight 5, a cell scoring 5 is kept and one scoring 5.1
                // is dropped.
                if (weight == -1F || (CbrsUtils.computeWeightedValue(coordinate, cellProfile) <= weight)) {
                  list.add(cellProfile);
                }
              } catch (InvalidProtocolBufferException e) {
                // A record that fails to parse is logged with its raw bytes and skipped, so the
                // rest of the carrier's table is still read.
                Log.e("SconeCbrs", "Inflate to CbsdInfo failed for " + Arrays.toString(it.getValue()), e);
              }
            }
            // Each carrier's list is ranked against the same coordinate and cut to maxCount.
            cbsdsForCarrier = CbrsUtils.sortAndLimit(maxCount, coordinate, list);
          } catch (IllegalArgumentException e) {
            Log.e("SconeCbrs", "Iterator failed for " + file.getPath(), e);
            cbsdsForCarrier = ThresholdList.defaultInstance;
          }
          // Appends this carrier's cbsds to the merged list
          ProtoList items = cbsdsForCarrier.items;
          // The builder's instance is copied only when it is not yet mutable, and the items are
          // then appended in place.
          if (!listBuilder.instance.isMutable()) {
            listBuilder.copyOnWrite();
          }
          ThresholdList merged = (ThresholdList) listBuilder.instance;
          merged.ensureItemsMutable();
          CollectionAdder.addAll(items, merged.items);
        }
        // If merged containers, sort and limit
        ThresholdList thresholdList;
        // A single carrier's list is already limited. With several carriers, each list was limited
        // on its own, so maxCount 10 over three carriers can give 30 items, and this pass cuts
        // them back to 10.
        if (carriers.size() > 1
            && ((ThresholdList) listBuilder.instance).items.size() > query.maxCount) {
          // Uses the same range fallback as the per-carrier coordinates, so the merged ranking
          // matches each carrier's ranking.
          CbsdRangeBounds mergedWeights =
              new CbsdRangeBounds(
                  query.range != null ? query.range.low : RangeBounds.defaultInstance.low,
                  query.range != null ? query.range.mid : RangeBounds.defaultInstance.mid,
                  query.range != null ? query.range.high : RangeBounds.defaultInstance.high);
          thresholdList =
              CbrsUtils.sortAndLimit(
                  query.maxCount,
                  Coordinate.of(mergedWeights.low, mergedWeights.mid),
                  DesugarCollections.unmodifiableList(((ThresholdList) listBuilder.instance).items));
        } else {
          // Otherwise the appended lists are returned as they are, grouped by carrier.
          thresholdList = (ThresholdList) listBuilder.build();
        }
        Bundle bundle = new Bundle();
        bundle.putByteArray(
            "CbsdContentProviderQueryListReturn", thresholdList.toByteArray());
        return bundle;
      } catch (InvalidProtocolBufferException e) {
        Log.e(
            "SconeCbsdContentProvider",
            "Unable to inflate CbsdInfoQuery: " + Arrays.toString(extras.getByteArray("CbsdContentProviderQuery")));
        return null;
      }
    }
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return "";
  }

  @Override
  @Deprecated
  public Cursor query(
      Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder) {
    // Data is served only through call, never through cursors.
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // Nothing is stored here. The notification on CBSD_MAP_URI is what fires the CbsdInfoObserver
    // content-trigger job.
    getContext().getContentResolver().notifyChange(CbsdInfoClient.CBSD_MAP_URI, null);
    return uri;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    // Delete and update change nothing and report zero rows.
    return 0;
  }

  @Override
  public int update(
      Uri uri,
      ContentValues values,
      String selection,
      String[] selectionArgs) {
    return 0;
  }
}
