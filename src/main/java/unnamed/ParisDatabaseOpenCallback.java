/*
 * Creates, drops, opens and validates the SQLite schema of the paris record database. It has seven
 * tables, for update records, config items, blobs, experiment overlays, experiment deltas,
 * subscriptions and the subscription-to-overlay link, plus room_master_table. a runs the CREATE
 * statements and records the identity hash, and b drops the seven tables. c turns on foreign key
 * enforcement before it hands the connection to the database object. g rebuilds the expected shape
 * of each table and compares it with what is found. The CREATE statements in a, the DROP list in b
 * and the expectations in g describe one schema and must change together.
 */
package unnamed;

import androidx.sqlite.SQLite;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.apps.scone.modem.paris.data.ParisRecordDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class ParisDatabaseOpenCallback extends bzf {
  /**
   * The database object to which c passes each opened connection.
   */
  final ParisRecordDatabase_Impl database;

  public ParisDatabaseOpenCallback(ParisRecordDatabase_Impl database) {
    // The first hash string is the same one that a writes into room_master_table; the second is
    // passed only here.
    super(1, "7f2c0ead42b6260e30db2687eb3b8bc8", "b37e59a159c62d4476e18d6f86068d4b");
    this.database = database;
  }

  /**
   * Each statement uses IF NOT EXISTS, so running a again on a connection that already has these
   * tables leaves them and their rows as they are.
   */
  @Override
  public final void a(cce database) {
    // One row per subscription and paris version: inserting the same pair again violates the
    // composite primary key.
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `ParisDataUpdateRecord` "
        + "(`subscriptionId` INTEGER NOT NULL, `parisVersion` TEXT NOT NULL, `parisDelta` BLOB NOT "
        + "NULL, `configActionOrLegacyConfigAction` INTEGER NOT NULL, "
        + "PRIMARY KEY(`subscriptionId`, `parisVersion`))");
    // configValue is the only nullable column here, so an item can exist for a key that has no
    // value.
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `ParisConfigItem` "
        + "(`subscriptionId` INTEGER NOT NULL, `configKey` TEXT NOT NULL, `configValue` TEXT, "
        + "PRIMARY KEY(`subscriptionId`, `configKey`))");
    // Same layout as ParisConfigItem, with a nullable BLOB value in place of the text value.
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `ParisBlob` "
        + "(`subscriptionId` INTEGER NOT NULL, `blobName` TEXT NOT NULL, `blobValue` BLOB, "
        + "PRIMARY KEY(`subscriptionId`, `blobName`))");
    // Overlays are keyed by their id alone, apart from any subscription; the link to subscriptions
    // lives in SubscriptionExperimentCrossRef.
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
        + "`ParisExperimentOverlayRecord` (`experimentOverlayId` INTEGER NOT NULL, `matchCriteria` "
        + "BLOB NOT NULL, `experimentData` BLOB NOT NULL, PRIMARY KEY(`experimentOverlayId`))");
    // subscriptionId alone is the key, so each subscription holds at most one experiment delta.
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `ParisExperimentDelta` "
        + "(`subscriptionId` INTEGER NOT NULL, `experimentDelta` BLOB NOT NULL, "
        + "PRIMARY KEY(`subscriptionId`))");
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `Subscription` "
        + "(`subscriptionId` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`))");
    // Many-to-many link between subscriptions and overlays. Deleting or renumbering a Subscription
    // row cascades to its links. The NO ACTION key makes SQLite reject removing an overlay that
    // links still point to, once foreign keys are enforced.
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS "
        + "`SubscriptionExperimentCrossRef` (`subscriptionId` INTEGER NOT NULL, "
        + "`experimentOverlayId` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`, "
        + "`experimentOverlayId`), FOREIGN KEY(`subscriptionId`) REFERENCES `Subscription`"
        + "(`subscriptionId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY"
        + "(`experimentOverlayId`) REFERENCES `ParisExperimentOverlayRecord`"
        + "(`experimentOverlayId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    // The primary key starts with subscriptionId, so this separate index is what serves lookups
    // and foreign key checks by experimentOverlayId alone.
    SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS "
        + "`index_SubscriptionExperimentCrossRef_experimentOverlayId` ON "
        + "`SubscriptionExperimentCrossRef` (`experimentOverlayId`)");
    SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY "
        + "KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single row at that id and overwrites any earlier hash.
    SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) "
        + "VALUES(42, '7f2c0ead42b6260e30db2687eb3b8bc8')");
  }

  /**
   * Drops the same seven tables that a creates; the index goes with its table, and
   * room_master_table is left in place.
   */
  @Override
  public final void b(cce database) {
    SQLite.execSQL(database, "DROP TABLE IF EXISTS `ParisDataUpdateRecord`");
    SQLite.execSQL(database, "DROP TABLE IF EXISTS `ParisConfigItem`");
    SQLite.execSQL(database, "DROP TABLE IF EXISTS `ParisBlob`");
    SQLite.execSQL(database, "DROP TABLE IF EXISTS `ParisExperimentOverlayRecord`");
    SQLite.execSQL(database, "DROP TABLE IF EXISTS `ParisExperimentDelta`");
    SQLite.execSQL(database, "DROP TABLE IF EXISTS `Subscription`");
    SQLite.execSQL(database, "DROP TABLE IF EXISTS `SubscriptionExperimentCrossRef`");
  }

  @Override
  public final void c(cce database) {
    SQLite.execSQL(database, "PRAGMA foreign_keys = ON");
    this.database.x(database);
  }

  @Override
  public final void d(cce database) {
    blp.f(database);
  }

  @Override
  public final void e() {
  }

  @Override
  public final void f() {
  }

  /**
   * Compares every table with its expected columns, foreign keys and indices.
   */
  @Override
  public final mos g(cce database) {
    // Checks the seven tables one after another and returns at the first mismatch, so a report
    // names only the first table that differs; mos(true, null) comes back only when all seven
    // match.
    HashMap _columnsParisDataUpdateRecord = new HashMap(4);
    // In every expected column, the true/false argument matches whether the CREATE statement in a
    // marks the column NOT NULL. The number after it matches the column's place in the primary
    // key, 0 outside it; subscriptionId 1 and parisVersion 2 mirror PRIMARY KEY(subscriptionId,
    // parisVersion).
    _columnsParisDataUpdateRecord.put("subscriptionId", new bqz("subscriptionId", "INTEGER", true, 1, null, 1));
    _columnsParisDataUpdateRecord.put("parisVersion", new bqz("parisVersion", "TEXT", true, 2, null, 1));
    _columnsParisDataUpdateRecord.put("parisDelta", new bqz("parisDelta", "BLOB", true, 0, null, 1));
    _columnsParisDataUpdateRecord.put("configActionOrLegacyConfigAction", new bqz("configActionOrLegacyConfigAction", "INTEGER", true, 0, null, 1));
    // Empty sets mean the table is expected to have no foreign keys and no indices; adding either
    // in a means adding it here too.
    HashSet _foreignKeysParisDataUpdateRecord = new HashSet(0);
    HashSet _indicesParisDataUpdateRecord = new HashSet(0);
    brc _infoParisDataUpdateRecord = new brc("ParisDataUpdateRecord", _columnsParisDataUpdateRecord, _foreignKeysParisDataUpdateRecord, _indicesParisDataUpdateRecord);
    brc _existingParisDataUpdateRecord = ayd.h(database, "ParisDataUpdateRecord");
    if (!Intrinsics.areEqual(_infoParisDataUpdateRecord, _existingParisDataUpdateRecord)) {
      // On a mismatch, describeMismatch receives the value from ayd.h first, the expected one
      // second, and a label naming the table and its entity class.
      return new mos(false, ProtoEnums.describeMismatch(_existingParisDataUpdateRecord, _infoParisDataUpdateRecord, "ParisDataUpdateRecord(com.google.android.apps.scone.modem.paris.data.entity.ParisDataUpdateRecord).\n Expected:\n"));
    } else {
      HashMap _columnsParisConfigItem = new HashMap(3);
      _columnsParisConfigItem.put("subscriptionId", new bqz("subscriptionId", "INTEGER", true, 1, null, 1));
      _columnsParisConfigItem.put("configKey", new bqz("configKey", "TEXT", true, 2, null, 1));
      // The nullable configValue is expected with false, matching the lack of NOT NULL in its
      // CREATE statement.
      _columnsParisConfigItem.put("configValue", new bqz("configValue", "TEXT", false, 0, null, 1));
      HashSet _foreignKeysParisConfigItem = new HashSet(0);
      HashSet _indicesParisConfigItem = new HashSet(0);
      brc _infoParisConfigItem = new brc("ParisConfigItem", _columnsParisConfigItem, _foreignKeysParisConfigItem, _indicesParisConfigItem);
      brc _existingParisConfigItem = ayd.h(database, "ParisConfigItem");
      if (!Intrinsics.areEqual(_infoParisConfigItem, _existingParisConfigItem)) {
        return new mos(false, ProtoEnums.describeMismatch(_existingParisConfigItem, _infoParisConfigItem, "ParisConfigItem(com.google.android.apps.scone.modem.paris.data.entity.ParisConfigItem).\n Expected:\n"));
      } else {
        HashMap _columnsParisBlob = new HashMap(3);
        _columnsParisBlob.put("subscriptionId", new bqz("subscriptionId", "INTEGER", true, 1, null, 1));
        _columnsParisBlob.put("blobName", new bqz("blobName", "TEXT", true, 2, null, 1));
        _columnsParisBlob.put("blobValue", new bqz("blobValue", "BLOB", false, 0, null, 1));
        HashSet _foreignKeysParisBlob = new HashSet(0);
        HashSet _indicesParisBlob = new HashSet(0);
        brc _infoParisBlob = new brc("ParisBlob", _columnsParisBlob, _foreignKeysParisBlob, _indicesParisBlob);
        brc _existingParisBlob = ayd.h(database, "ParisBlob");
        if (!Intrinsics.areEqual(_infoParisBlob, _existingParisBlob)) {
          return new mos(false, ProtoEnums.describeMismatch(_existingParisBlob, _infoParisBlob, "ParisBlob(com.google.android.apps.scone.modem.paris.data.entity.ParisBlob).\n Expected:\n"));
        } else {
          HashMap _columnsParisExperimentOverlayRecord = new HashMap(3);
          _columnsParisExperimentOverlayRecord.put("experimentOverlayId", new bqz("experimentOverlayId", "INTEGER", true, 1, null, 1));
          // Both BLOB columns are expected to be non-null and outside the primary key, matching
          // the CREATE statement.
          _columnsParisExperimentOverlayRecord.put("matchCriteria", new bqz("matchCriteria", "BLOB", true, 0, null, 1));
          _columnsParisExperimentOverlayRecord.put("experimentData", new bqz("experimentData", "BLOB", true, 0, null, 1));
          HashSet _foreignKeysParisExperimentOverlayRecord = new HashSet(0);
          HashSet _indicesParisExperimentOverlayRecord = new HashSet(0);
          brc _infoParisExperimentOverlayRecord = new brc("ParisExperimentOverlayRecord", _columnsParisExperimentOverlayRecord, _foreignKeysParisExperimentOverlayRecord, _indicesParisExperimentOverlayRecord);
          brc _existingParisExperimentOverlayRecord = ayd.h(database, "ParisExperimentOverlayRecord");
          if (!Intrinsics.areEqual(_infoParisExperimentOverlayRecord, _existingParisExperimentOverlayRecord)) {
            return new mos(false, ProtoEnums.describeMismatch(_existingParisExperimentOverlayRecord, _infoParisExperimentOverlayRecord, "ParisExperimentOverlayRecord(com.google.android.apps.scone.modem.paris.data.entity.ParisExperimentOverlayRecord).\n Expected:\n"));
          } else {
            HashMap _columnsParisExperimentDelta = new HashMap(2);
            _columnsParisExperimentDelta.put("subscriptionId", new bqz("subscriptionId", "INTEGER", true, 1, null, 1));
            _columnsParisExperimentDelta.put("experimentDelta", new bqz("experimentDelta", "BLOB", true, 0, null, 1));
            HashSet _foreignKeysParisExperimentDelta = new HashSet(0);
            HashSet _indicesParisExperimentDelta = new HashSet(0);
            brc _infoParisExperimentDelta = new brc("ParisExperimentDelta", _columnsParisExperimentDelta, _foreignKeysParisExperimentDelta, _indicesParisExperimentDelta);
            brc _existingParisExperimentDelta = ayd.h(database, "ParisExperimentDelta");
            if (!Intrinsics.areEqual(_infoParisExperimentDelta, _existingParisExperimentDelta)) {
              return new mos(false, ProtoEnums.describeMismatch(_existingParisExperimentDelta, _infoParisExperimentDelta, "ParisExperimentDelta(com.google.android.apps.scone.modem.paris.data.entity.ParisExperimentDelta).\n Expected:\n"));
            } else {
              HashMap _columnsSubscription = new HashMap(1);
              _columnsSubscription.put("subscriptionId", new bqz("subscriptionId", "INTEGER", true, 1, null, 1));
              HashSet _foreignKeysSubscription = new HashSet(0);
              HashSet _indicesSubscription = new HashSet(0);
              brc _infoSubscription = new brc("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
              brc _existingSubscription = ayd.h(database, "Subscription");
              if (!Intrinsics.areEqual(_infoSubscription, _existingSubscription)) {
                return new mos(false, ProtoEnums.describeMismatch(_existingSubscription, _infoSubscription, "Subscription(com.google.android.apps.scone.modem.paris.data.entity.Subscription).\n Expected:\n"));
              } else {
                HashMap _columnsSubscriptionExperimentCrossRef = new HashMap(2);
                _columnsSubscriptionExperimentCrossRef.put("subscriptionId", new bqz("subscriptionId", "INTEGER", true, 1, null, 1));
                _columnsSubscriptionExperimentCrossRef.put("experimentOverlayId", new bqz("experimentOverlayId", "INTEGER", true, 2, null, 1));
                // The two expected foreign keys repeat the REFERENCES clauses of the CREATE
                // statement, with their ON UPDATE and ON DELETE actions; a change to either clause
                // must be made here too.
                HashSet _foreignKeysSubscriptionExperimentCrossRef = new HashSet(2);
                _foreignKeysSubscriptionExperimentCrossRef.add(new TableInfoForeignKey("Subscription", "CASCADE", "CASCADE", Arrays.asList("subscriptionId"), Arrays.asList("subscriptionId")));
                _foreignKeysSubscriptionExperimentCrossRef.add(new TableInfoForeignKey("ParisExperimentOverlayRecord", "NO ACTION", "NO ACTION", Arrays.asList("experimentOverlayId"), Arrays.asList("experimentOverlayId")));
                HashSet _indicesSubscriptionExperimentCrossRef = new HashSet(1);
                // The false argument lines up with the index being created without UNIQUE, and ASC
                // with its single column having no explicit order.
                _indicesSubscriptionExperimentCrossRef.add(new brb("index_SubscriptionExperimentCrossRef_experimentOverlayId", false, Arrays.asList("experimentOverlayId"), Arrays.asList("ASC")));
                brc _infoSubscriptionExperimentCrossRef = new brc("SubscriptionExperimentCrossRef", _columnsSubscriptionExperimentCrossRef, _foreignKeysSubscriptionExperimentCrossRef, _indicesSubscriptionExperimentCrossRef);
                brc _existingSubscriptionExperimentCrossRef = ayd.h(database, "SubscriptionExperimentCrossRef");
                if (!Intrinsics.areEqual(_infoSubscriptionExperimentCrossRef, _existingSubscriptionExperimentCrossRef)) {
                  return new mos(false, ProtoEnums.describeMismatch(_existingSubscriptionExperimentCrossRef, _infoSubscriptionExperimentCrossRef, "SubscriptionExperimentCrossRef(com.google.android.apps.scone.modem.paris.data.entity.SubscriptionExperimentCrossRef).\n Expected:\n"));
                } else {
                  return new mos(true, (String) null);
                }
              }
            }
          }
        }
      }
    }
  }
}
