/*
 * Defines the Paris record database schema in SQL and checks an opened database against it. One
 * method creates seven tables, an index on the cross-reference table and a one-row
 * room_master_table holding an identity hash. Another drops the seven tables. The open hook turns
 * on foreign keys before passing the connection to the database object. Validation rebuilds the
 * expected shape of every table and compares it with what is on disk, returning at the first table
 * that differs.
 */
package unnamed;

import com.google.android.apps.scone.modem.paris.data.ParisRecordDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ParisRecordDatabaseCallback extends bzf {
  /**
   * The first hash string is the same literal that a writes into room_master_table.
   */
  public ParisRecordDatabaseCallback(ParisRecordDatabase_Impl db) {
    super(
        1,
        "7f2c0ead42b6260e30db2687eb3b8bc8",
        "b3aefe8c771742237cc08674d3d830a1");
    this.database2 = db;
  }

  /**
   * Kept so that c can hand each opened connection to database2.x.
   */
  final ParisRecordDatabase_Impl database2;

  /**
   * Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running this on a database that
   * already has the tables leaves their rows untouched.
   */
  @Override
  public final void a(cce _db) {
    // The key is subscriptionId plus parisVersion, so a subscription holds at most one record per
    // version. configActionOrLegacyConfigAction holds the combined integer that the record
    // insertion adapter encodes.
    btq.j(
        _db,
        "CREATE TABLE IF NOT EXISTS `ParisDataUpdateRecord` (`subscriptionId` INTEGER NOT NULL,"
            + " `parisVersion` TEXT NOT NULL, `parisDelta` BLOB NOT NULL,"
            + " `configActionOrLegacyConfigAction` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`,"
            + " `parisVersion`))");
    // configValue is the only nullable column here. The composite key is what makes the OR ABORT
    // insert reject a repeated key for the same subscription.
    btq.j(
        _db,
        "CREATE TABLE IF NOT EXISTS `ParisConfigItem` (`subscriptionId` INTEGER NOT NULL,"
            + " `configKey` TEXT NOT NULL, `configValue` TEXT, PRIMARY KEY(`subscriptionId`,"
            + " `configKey`))");
    // The composite key is what lets the ParisBlob upsert replace a same-named blob for the same
    // subscription. blobValue may be NULL.
    btq.j(
        _db,
        "CREATE TABLE IF NOT EXISTS `ParisBlob` (`subscriptionId` INTEGER NOT NULL, `blobName` TEXT"
            + " NOT NULL, `blobValue` BLOB, PRIMARY KEY(`subscriptionId`, `blobName`))");
    // Overlay records are keyed by experimentOverlayId alone and are the target of the
    // cross-reference table's second foreign key.
    btq.j(
        _db,
        "CREATE TABLE IF NOT EXISTS `ParisExperimentOverlayRecord` (`experimentOverlayId` INTEGER"
            + " NOT NULL, `matchCriteria` BLOB NOT NULL, `experimentData` BLOB NOT NULL, PRIMARY"
            + " KEY(`experimentOverlayId`))");
    // subscriptionId alone is the key, so each subscription holds at most one experiment delta
    // row.
    btq.j(
        _db,
        "CREATE TABLE IF NOT EXISTS `ParisExperimentDelta` (`subscriptionId` INTEGER NOT NULL,"
            + " `experimentDelta` BLOB NOT NULL, PRIMARY KEY(`subscriptionId`))");
    // Holds only subscription ids and acts as the parent row for the cross-reference table.
    btq.j(
        _db,
        "CREATE TABLE IF NOT EXISTS `Subscription` (`subscriptionId` INTEGER NOT NULL, PRIMARY"
            + " KEY(`subscriptionId`))");
    // Deleting or renumbering a Subscription cascades to its cross-reference rows. An overlay that
    // is still referenced cannot be deleted or have its id changed, because NO ACTION rejects the
    // change. Both rules hold only while foreign keys are on, which c sets.
    btq.j(
        _db,
        "CREATE TABLE IF NOT EXISTS `SubscriptionExperimentCrossRef` (`subscriptionId` INTEGER NOT"
            + " NULL, `experimentOverlayId` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`,"
            + " `experimentOverlayId`), FOREIGN KEY(`subscriptionId`) REFERENCES"
            + " `Subscription`(`subscriptionId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN"
            + " KEY(`experimentOverlayId`) REFERENCES"
            + " `ParisExperimentOverlayRecord`(`experimentOverlayId`) ON UPDATE NO ACTION ON"
            + " DELETE NO ACTION )");
    // Indexes the child column of the overlay foreign key. The subscription side is already
    // covered by the primary key, whose first column is subscriptionId.
    btq.j(
        _db,
        "CREATE INDEX IF NOT EXISTS"
            + " `index_SubscriptionExperimentCrossRef_experimentOverlayId` ON"
            + " `SubscriptionExperimentCrossRef` (`experimentOverlayId`)");
    // room_master_table is the only table here without IF NOT EXISTS on its rows; its single row
    // is rewritten each time.
    btq.j(
        _db,
        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so running creation again
    // rewrites the hash instead of adding a second row.
    btq.j(
        _db,
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
            + " VALUES(42, '7f2c0ead42b6260e30db2687eb3b8bc8')");
  }

  @Override
  public final void b(cce _db) {
    // IF EXISTS lets this run when some tables are already missing. SQLite drops the
    // cross-reference index together with its table, so the index needs no statement of its own.
    btq.j(_db, "DROP TABLE IF EXISTS `ParisDataUpdateRecord`");
    btq.j(_db, "DROP TABLE IF EXISTS `ParisConfigItem`");
    btq.j(_db, "DROP TABLE IF EXISTS `ParisBlob`");
    btq.j(_db, "DROP TABLE IF EXISTS `ParisExperimentOverlayRecord`");
    btq.j(_db, "DROP TABLE IF EXISTS `ParisExperimentDelta`");
    btq.j(_db, "DROP TABLE IF EXISTS `Subscription`");
    btq.j(_db, "DROP TABLE IF EXISTS `SubscriptionExperimentCrossRef`");
  }

  @Override
  public final void c(cce _db) {
    // SQLite sets foreign_keys per connection and leaves it off by default. It is therefore turned
    // on for every opened connection before database2.x receives it. Without it, the CASCADE and
    // NO ACTION rules on SubscriptionExperimentCrossRef are not enforced.
    btq.j(_db, "PRAGMA foreign_keys = ON");
    database2.x(_db);
  }

  @Override
  public final void d(cce _db) {
    blp.f(_db);
  }

  @Override public final void e() {}

  @Override public final void f() {}

  /**
   * Checks the seven tables in creation order. For each, it builds the expected description and
   * compares it with bmu.l(_db, name) using bmu.j. The first table where they differ yields a
   * false result whose message names the table and its entity class, followed by the text from
   * ProtoEnums.describeMismatch. Only when all seven match does it return true with a null
   * message.
   */
  @Override public final mos g(final cce _db) {
    final Map<String, cax> _columnsParisDataUpdateRecord = new HashMap<String, cax>(4);
    // Across these descriptions, the fourth cax argument is 1 and 2 for the columns in the table's
    // PRIMARY KEY in a, in key order, and 0 for the rest. The third argument is true exactly for
    // the NOT NULL columns.
    _columnsParisDataUpdateRecord.put("subscriptionId", new cax("subscriptionId", "INTEGER", true, 1, null, 1));
    _columnsParisDataUpdateRecord.put("parisVersion", new cax("parisVersion", "TEXT", true, 2, null, 1));
    _columnsParisDataUpdateRecord.put("parisDelta", new cax("parisDelta", "BLOB", true, 0, null, 1));
    _columnsParisDataUpdateRecord.put("configActionOrLegacyConfigAction", new cax("configActionOrLegacyConfigAction", "INTEGER", true, 0, null, 1));
    // This table declares no foreign keys or indices in a, so both expected sets are empty.
    final Set<TableInfoForeignKey> _foreignKeysParisDataUpdateRecord = new HashSet<TableInfoForeignKey>(0);
    final Set<caz> _indicesParisDataUpdateRecord = new HashSet<caz>(0);
    final cba _infoParisDataUpdateRecord = new cba("ParisDataUpdateRecord", _columnsParisDataUpdateRecord, _foreignKeysParisDataUpdateRecord, _indicesParisDataUpdateRecord);
    final cba _existingParisDataUpdateRecord = bmu.l(_db, "ParisDataUpdateRecord");
    if (!bmu.j(_infoParisDataUpdateRecord, _existingParisDataUpdateRecord)) {
      // The expected description mirrors the CREATE statement in a, so a change to a column there
      // needs the same change here or this table's check fails.
      return new mos(false, ProtoEnums.describeMismatch(_existingParisDataUpdateRecord, _infoParisDataUpdateRecord, "ParisDataUpdateRecord(com.google.android.apps.scone.modem.paris.data.entity.ParisDataUpdateRecord).\n Expected:\n"));
    }
    final Map<String, cax> _columnsParisConfigItem = new HashMap<String, cax>(3);
    _columnsParisConfigItem.put("subscriptionId", new cax("subscriptionId", "INTEGER", true, 1, null, 1));
    _columnsParisConfigItem.put("configKey", new cax("configKey", "TEXT", true, 2, null, 1));
    // configValue is expected to allow NULL, matching its CREATE statement, which has no NOT NULL.
    _columnsParisConfigItem.put("configValue", new cax("configValue", "TEXT", false, 0, null, 1));
    final Set<TableInfoForeignKey> _foreignKeysParisConfigItem = new HashSet<TableInfoForeignKey>(0);
    final Set<caz> _indicesParisConfigItem = new HashSet<caz>(0);
    final cba _infoParisConfigItem = new cba("ParisConfigItem", _columnsParisConfigItem, _foreignKeysParisConfigItem, _indicesParisConfigItem);
    final cba _existingParisConfigItem = bmu.l(_db, "ParisConfigItem");
    if (!bmu.j(_infoParisConfigItem, _existingParisConfigItem)) {
      return new mos(false, ProtoEnums.describeMismatch(_existingParisConfigItem, _infoParisConfigItem, "ParisConfigItem(com.google.android.apps.scone.modem.paris.data.entity.ParisConfigItem).\n Expected:\n"));
    }
    final Map<String, cax> _columnsParisBlob = new HashMap<String, cax>(3);
    _columnsParisBlob.put("subscriptionId", new cax("subscriptionId", "INTEGER", true, 1, null, 1));
    _columnsParisBlob.put("blobName", new cax("blobName", "TEXT", true, 2, null, 1));
    // blobValue is the only nullable column expected in ParisBlob, matching its CREATE statement.
    _columnsParisBlob.put("blobValue", new cax("blobValue", "BLOB", false, 0, null, 1));
    final Set<TableInfoForeignKey> _foreignKeysParisBlob = new HashSet<TableInfoForeignKey>(0);
    final Set<caz> _indicesParisBlob = new HashSet<caz>(0);
    final cba _infoParisBlob = new cba("ParisBlob", _columnsParisBlob, _foreignKeysParisBlob, _indicesParisBlob);
    final cba _existingParisBlob = bmu.l(_db, "ParisBlob");
    if (!bmu.j(_infoParisBlob, _existingParisBlob)) {
      return new mos(false, ProtoEnums.describeMismatch(_existingParisBlob, _infoParisBlob, "ParisBlob(com.google.android.apps.scone.modem.paris.data.entity.ParisBlob).\n Expected:\n"));
    }
    final Map<String, cax> _columnsParisExperimentOverlayRecord = new HashMap<String, cax>(3);
    _columnsParisExperimentOverlayRecord.put("experimentOverlayId", new cax("experimentOverlayId", "INTEGER", true, 1, null, 1));
    // Both data columns are expected NOT NULL and outside the key, which is experimentOverlayId
    // alone.
    _columnsParisExperimentOverlayRecord.put("matchCriteria", new cax("matchCriteria", "BLOB", true, 0, null, 1));
    _columnsParisExperimentOverlayRecord.put("experimentData", new cax("experimentData", "BLOB", true, 0, null, 1));
    final Set<TableInfoForeignKey> _foreignKeysParisExperimentOverlayRecord = new HashSet<TableInfoForeignKey>(0);
    final Set<caz> _indicesParisExperimentOverlayRecord = new HashSet<caz>(0);
    final cba _infoParisExperimentOverlayRecord = new cba("ParisExperimentOverlayRecord", _columnsParisExperimentOverlayRecord, _foreignKeysParisExperimentOverlayRecord, _indicesParisExperimentOverlayRecord);
    final cba _existingParisExperimentOverlayRecord = bmu.l(_db, "ParisExperimentOverlayRecord");
    if (!bmu.j(_infoParisExperimentOverlayRecord, _existingParisExperimentOverlayRecord)) {
      return new mos(false, ProtoEnums.describeMismatch(_existingParisExperimentOverlayRecord, _infoParisExperimentOverlayRecord, "ParisExperimentOverlayRecord(com.google.android.apps.scone.modem.paris.data.entity.ParisExperimentOverlayRecord).\n Expected:\n"));
    }
    final Map<String, cax> _columnsParisExperimentDelta = new HashMap<String, cax>(2);
    // subscriptionId alone is the expected key, matching PRIMARY KEY(subscriptionId) in a.
    _columnsParisExperimentDelta.put("subscriptionId", new cax("subscriptionId", "INTEGER", true, 1, null, 1));
    _columnsParisExperimentDelta.put("experimentDelta", new cax("experimentDelta", "BLOB", true, 0, null, 1));
    final Set<TableInfoForeignKey> _foreignKeysParisExperimentDelta = new HashSet<TableInfoForeignKey>(0);
    final Set<caz> _indicesParisExperimentDelta = new HashSet<caz>(0);
    final cba _infoParisExperimentDelta = new cba("ParisExperimentDelta", _columnsParisExperimentDelta, _foreignKeysParisExperimentDelta, _indicesParisExperimentDelta);
    final cba _existingParisExperimentDelta = bmu.l(_db, "ParisExperimentDelta");
    if (!bmu.j(_infoParisExperimentDelta, _existingParisExperimentDelta)) {
      return new mos(false, ProtoEnums.describeMismatch(_existingParisExperimentDelta, _infoParisExperimentDelta, "ParisExperimentDelta(com.google.android.apps.scone.modem.paris.data.entity.ParisExperimentDelta).\n Expected:\n"));
    }
    final Map<String, cax> _columnsSubscription = new HashMap<String, cax>(1);
    // The table has a single column, which is also its key.
    _columnsSubscription.put("subscriptionId", new cax("subscriptionId", "INTEGER", true, 1, null, 1));
    final Set<TableInfoForeignKey> _foreignKeysSubscription = new HashSet<TableInfoForeignKey>(0);
    final Set<caz> _indicesSubscription = new HashSet<caz>(0);
    final cba _infoSubscription = new cba("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
    final cba _existingSubscription = bmu.l(_db, "Subscription");
    if (!bmu.j(_infoSubscription, _existingSubscription)) {
      return new mos(false, ProtoEnums.describeMismatch(_existingSubscription, _infoSubscription, "Subscription(com.google.android.apps.scone.modem.paris.data.entity.Subscription).\n Expected:\n"));
    }
    final Map<String, cax> _columnsSubscriptionExperimentCrossRef = new HashMap<String, cax>(2);
    _columnsSubscriptionExperimentCrossRef.put("subscriptionId", new cax("subscriptionId", "INTEGER", true, 1, null, 1));
    _columnsSubscriptionExperimentCrossRef.put("experimentOverlayId", new cax("experimentOverlayId", "INTEGER", true, 2, null, 1));
    final Set<TableInfoForeignKey> _foreignKeysSubscriptionExperimentCrossRef = new HashSet<TableInfoForeignKey>(2);
    // These two foreign keys carry the same referenced tables, columns and CASCADE or NO ACTION
    // actions as the CREATE statement in a.
    _foreignKeysSubscriptionExperimentCrossRef.add(new TableInfoForeignKey("Subscription", "CASCADE", "CASCADE", Arrays.asList("subscriptionId"), Arrays.asList("subscriptionId")));
    _foreignKeysSubscriptionExperimentCrossRef.add(new TableInfoForeignKey("ParisExperimentOverlayRecord", "NO ACTION", "NO ACTION", Arrays.asList("experimentOverlayId"), Arrays.asList("experimentOverlayId")));
    final Set<caz> _indicesSubscriptionExperimentCrossRef = new HashSet<caz>(1);
    // Names the same index and column as the CREATE INDEX in a, with ASC, which is SQLite's
    // default order.
    _indicesSubscriptionExperimentCrossRef.add(new caz("index_SubscriptionExperimentCrossRef_experimentOverlayId", false, Arrays.asList("experimentOverlayId"), Arrays.asList("ASC")));
    final cba _infoSubscriptionExperimentCrossRef = new cba("SubscriptionExperimentCrossRef", _columnsSubscriptionExperimentCrossRef, _foreignKeysSubscriptionExperimentCrossRef, _indicesSubscriptionExperimentCrossRef);
    final cba _existingSubscriptionExperimentCrossRef = bmu.l(_db, "SubscriptionExperimentCrossRef");
    if (!bmu.j(_infoSubscriptionExperimentCrossRef, _existingSubscriptionExperimentCrossRef)) {
      return new mos(false, ProtoEnums.describeMismatch(_existingSubscriptionExperimentCrossRef, _infoSubscriptionExperimentCrossRef, "SubscriptionExperimentCrossRef(com.google.android.apps.scone.modem.paris.data.entity.SubscriptionExperimentCrossRef).\n Expected:\n"));
    }
    // Reached only after all seven tables matched; the null message goes with the true result.
    return new mos(true, (String) null);
  }
}
