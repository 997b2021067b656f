package unnamed;

import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.ConnectivityHealthDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ConnectivityHealthOpenHelper extends OpenHelperDelegate {

    /**
     * Receives every onOpen call; it is set once in the constructor and never reassigned.
     */
    public final ConnectivityHealthDatabase_Impl database;

    public ConnectivityHealthOpenHelper(ConnectivityHealthDatabase_Impl connectivityhealthdatabaseimpl) {
        // The first hash string is the same value that createAllTables writes into
        // room_master_table, so a schema change must update both places to one new string. The
        // second string and the leading 1 are passed to the superclass unchanged and are not used
        // elsewhere in this class.
        super(1, "c02193cd7a031b49a7229b82dc5ff2ba", "f73f1d4303776d2e4592e07120d4d09b");
        this.database = connectivityhealthdatabaseimpl;
    }

    /**
     * Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running this on a database that
     * already holds these objects neither fails nor duplicates them. The columns declared NOT NULL
     * here are exactly the ones flagged true in onValidateSchema. Flag-like columns such as
     * is_in_roaming are stored as INTEGER, and LatestDataStatsQuery binds 1 or 0 into them.
     */
    @Override
    public final void createAllTables(Database db) {
        //Calls
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `personalised_call_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`event_time` INTEGER, " +
                "`event_type` INTEGER, " +
                "`sub_id` INTEGER NOT NULL, " +
                "`carrier_id` INTEGER NOT NULL, " +
                "`call_type` INTEGER, " +
                "`is_emergency` INTEGER NOT NULL, " +
                "`is_mt_call` INTEGER NOT NULL, " +
                "`setup_duration` INTEGER, " +
                "`is_in_roaming` INTEGER NOT NULL, " +
                "`is_wifi_connected` INTEGER NOT NULL, " +
                "`call_end_result` INTEGER, " +
                "`call_end_reason` TEXT, " +
                "`disconnect_reason_code` INTEGER NOT NULL, " +
                "`disconnect_extra_code` INTEGER NOT NULL, " +
                "`disconnect_extra_message` TEXT, " +
                "`ssrsrp_rsrp_rscp_rssi` INTEGER NOT NULL, " +
                "`ssrsrq_rsrq_ecno` INTEGER NOT NULL, " +
                "`sssinr_rssnr` INTEGER NOT NULL, " +
                "`signal_level` INTEGER, " +
                "`silence_no_audio` INTEGER NOT NULL, " +
                "`bad_audio_quality_around_handover` INTEGER NOT NULL, " +
                "`silence_at_start` INTEGER NOT NULL, " +
                "`no_incoming_audio` INTEGER NOT NULL, " +
                "`choppiness_detected` INTEGER NOT NULL, " +
                "`average_mos` REAL NOT NULL, " +
                "`bad_audio_quality` INTEGER NOT NULL, " +
                "`is_airplane_mode_enabled` INTEGER NOT NULL, " +
                "`is_sim_unavailable` INTEGER NOT NULL, " +
                "`is_wfc_supported` INTEGER NOT NULL, " +
                "`is_wfc_enabled` INTEGER NOT NULL, " +
                "`is_volte_enabled` INTEGER NOT NULL, " +
                "`wfc_preference` INTEGER, " +
                "`wfc_roaming_preference` INTEGER, " +
                "`voice_service_state` INTEGER, " +
                "`previous_voice_service_state` INTEGER, " +
                "`previous_voice_service_state_duration` INTEGER, " +
                "`voice_rat` INTEGER, " +
                "`event_level` INTEGER)");

        // Each index created here is described again, with the same name, column order and
        // non-unique flag, in the index sets built by onValidateSchema, so the two lists must be
        // kept in step.
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_personalised_call_stats_event_time` ON `personalised_call_stats` (`event_time`)");
        // Column order matters in a composite index. A query that tests sub_id and event_type for
        // equality and then ranges or sorts on event_time can use this index. A filter on
        // event_type alone cannot use it as a prefix, and the separate event_type/event_time index
        // below covers that case.
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_personalised_call_stats_sub_id_event_type_event_time`" +
                " ON `personalised_call_stats` (`sub_id`, `event_type`, `event_time`)");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_personalised_call_stats_event_type_event_time`" +
                " ON `personalised_call_stats` (`event_type`, `event_time`)");
        // Single-column index on event_level. TestRecordInserter fills this column with three
        // different levels.
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_personalised_call_stats_event_level` ON `personalised_call_stats` (`event_level`)");

        //Data
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `personalised_data_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`event_time` INTEGER, " +
                "`radio_version` TEXT, " +
                "`build_version` TEXT, " +
                "`logging_event_type` INTEGER, " +
                "`access_network` INTEGER, " +
                "`sub_id` INTEGER NOT NULL, " +
                "`carrier_id` INTEGER NOT NULL, " +
                "`is_in_roaming` INTEGER NOT NULL, " +
                "`connection_state` INTEGER, " +
                "`is_default_network` INTEGER NOT NULL, " +
                "`is_connection_validated` INTEGER NOT NULL, " +
                "`internet_connection_fail_cause` INTEGER, " +
                "`data_fail_cause` INTEGER, " +
                "`ssrsrp_rsrp_rscp_rssi` INTEGER NOT NULL, " +
                "`ssrsrq_rsrq_ecno` INTEGER NOT NULL, " +
                "`sssinr_rssnr` INTEGER NOT NULL, " +
                "`signal_level` INTEGER, " +
                "`last_connection_state` INTEGER, " +
                "`last_connection_state_duration` INTEGER, " +
                "`apn_setting_type` INTEGER, " +
                "`apn_setting` BLOB, " +
                "`is_airplane_mode_enabled` INTEGER NOT NULL, " +
                "`is_sim_unavailable` INTEGER NOT NULL, " +
                "`is_mobile_data_disabled` INTEGER NOT NULL, " +
                "`is_data_roaming_disabled` INTEGER NOT NULL, " +
                "`is_wifi_enabled` INTEGER NOT NULL, " +
                "`is_data_saver_enabled` INTEGER NOT NULL, " +
                "`is_battery_saver_enabled` INTEGER NOT NULL, " +
                "`airplane_mode_enabled_duration` INTEGER, " +
                "`sim_not_available_duration` INTEGER, " +
                "`data_disabled_duration` INTEGER, " +
                "`data_roaming_disabled_duration` INTEGER, " +
                "`is_network_oos` INTEGER NOT NULL, " +
                "`network_oos_duration` INTEGER, " +
                "`event_level` INTEGER)");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_personalised_data_stats_event_time` ON `personalised_data_stats` (`event_time`)");
        // The column order follows LatestDataStatsQuery: it tests sub_id, is_in_roaming and
        // connection_state for equality, then uses ORDER BY event_time DESC LIMIT 1. SQLite can
        // therefore take the newest matching row from the end of one index range.
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_personalised_data_stats_sub_id_is_in_roaming_connection_state_event_time`" +
                " ON `personalised_data_stats` (`sub_id`, `is_in_roaming`, `connection_state`, `event_time`)");
        SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_personalised_data_stats_event_level` ON `personalised_data_stats` (`event_level`)");

        //Room
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 is the primary key, so INSERT OR REPLACE overwrites the single row
        // instead of adding one on each call. The stored string must equal the first hash given to
        // the constructor.
        SqlExecutor.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c02193cd7a031b49a7229b82dc5ff2ba')");
    }

    /**
     * Drops only the two event tables, and SQLite removes their indexes with them.
     * room_master_table is left in place, so a later createAllTables replaces its one row.
     */
    @Override
    public final void dropAllTables(Database db) {
        SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `personalised_call_stats`");
        SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `personalised_data_stats`");
    }

    @Override
    public final void onOpen(Database db) {
        // Hands the opened connection to the database object given at construction.
        this.database.onOpenDatabase(db);
    }

    @Override
    public final void onPreMigrate(Database db) {
        // All pre-migration work is delegated to DbUtil.beforeMigration, and this class adds none
        // of its own.
        DbUtil.beforeMigration(db);
    }

    /**
     * No work is done here; all table creation happens in createAllTables.
     */
    @Override
    public final void onCreate(Database db) {
    }

    /**
     * Nothing runs after a migration.
     */
    @Override
    public final void onPostMigrate(Database db) {
    }

    // Compares the expected schema of each table with the one found in the database.
    @Override
    public final ValidationResult onValidateSchema(Database db) {
        // The capacity 39 equals the number of call-table columns put below. In each
        // TableInfoColumn the boolean is true exactly for the columns declared NOT NULL in
        // createAllTables. The integer after it is 1 only for id, the sole PRIMARY KEY. For
        // example, event_time is nullable and gets false, 0, while sub_id is NOT NULL and gets
        // true, 0.
        HashMap<String, TableInfoColumn> hashmap = new HashMap<String, TableInfoColumn>(39);
        hashmap.put("id", new TableInfoColumn("id", "INTEGER", true, 1, null, 1));
        hashmap.put("event_time", new TableInfoColumn("event_time", "INTEGER", false, 0, null, 1));
        hashmap.put("event_type", new TableInfoColumn("event_type", "INTEGER", false, 0, null, 1));
        hashmap.put("sub_id", new TableInfoColumn("sub_id", "INTEGER", true, 0, null, 1));
        hashmap.put("carrier_id", new TableInfoColumn("carrier_id", "INTEGER", true, 0, null, 1));
        hashmap.put("call_type", new TableInfoColumn("call_type", "INTEGER", false, 0, null, 1));
        hashmap.put("is_emergency", new TableInfoColumn("is_emergency", "INTEGER", true, 0, null, 1));
        hashmap.put("is_mt_call", new TableInfoColumn("is_mt_call", "INTEGER", true, 0, null, 1));
        hashmap.put("setup_duration", new TableInfoColumn("setup_duration", "INTEGER", false, 0, null, 1));
        hashmap.put("is_in_roaming", new TableInfoColumn("is_in_roaming", "INTEGER", true, 0, null, 1));
        hashmap.put("is_wifi_connected", new TableInfoColumn("is_wifi_connected", "INTEGER", true, 0, null, 1));
        hashmap.put("call_end_result", new TableInfoColumn("call_end_result", "INTEGER", false, 0, null, 1));
        hashmap.put("call_end_reason", new TableInfoColumn("call_end_reason", "TEXT", false, 0, null, 1));
        hashmap.put("disconnect_reason_code", new TableInfoColumn("disconnect_reason_code", "INTEGER", true, 0, null, 1));
        hashmap.put("disconnect_extra_code", new TableInfoColumn("disconnect_extra_code", "INTEGER", true, 0, null, 1));
        hashmap.put("disconnect_extra_message", new TableInfoColumn("disconnect_extra_message", "TEXT", false, 0, null, 1));
        hashmap.put("ssrsrp_rsrp_rscp_rssi", new TableInfoColumn("ssrsrp_rsrp_rscp_rssi", "INTEGER", true, 0, null, 1));
        hashmap.put("ssrsrq_rsrq_ecno", new TableInfoColumn("ssrsrq_rsrq_ecno", "INTEGER", true, 0, null, 1));
        hashmap.put("sssinr_rssnr", new TableInfoColumn("sssinr_rssnr", "INTEGER", true, 0, null, 1));
        hashmap.put("signal_level", new TableInfoColumn("signal_level", "INTEGER", false, 0, null, 1));
        hashmap.put("silence_no_audio", new TableInfoColumn("silence_no_audio", "INTEGER", true, 0, null, 1));
        hashmap.put("bad_audio_quality_around_handover", new TableInfoColumn("bad_audio_quality_around_handover", "INTEGER", true, 0, null, 1));
        hashmap.put("silence_at_start", new TableInfoColumn("silence_at_start", "INTEGER", true, 0, null, 1));
        hashmap.put("no_incoming_audio", new TableInfoColumn("no_incoming_audio", "INTEGER", true, 0, null, 1));
        hashmap.put("choppiness_detected", new TableInfoColumn("choppiness_detected", "INTEGER", true, 0, null, 1));
        // average_mos is the table's only REAL column and must stay REAL in both places.
        // call_end_reason and disconnect_extra_message are its only TEXT columns.
        hashmap.put("average_mos", new TableInfoColumn("average_mos", "REAL", true, 0, null, 1));
        hashmap.put("bad_audio_quality", new TableInfoColumn("bad_audio_quality", "INTEGER", true, 0, null, 1));
        hashmap.put("is_airplane_mode_enabled", new TableInfoColumn("is_airplane_mode_enabled", "INTEGER", true, 0, null, 1));
        hashmap.put("is_sim_unavailable", new TableInfoColumn("is_sim_unavailable", "INTEGER", true, 0, null, 1));
        hashmap.put("is_wfc_supported", new TableInfoColumn("is_wfc_supported", "INTEGER", true, 0, null, 1));
        hashmap.put("is_wfc_enabled", new TableInfoColumn("is_wfc_enabled", "INTEGER", true, 0, null, 1));
        hashmap.put("is_volte_enabled", new TableInfoColumn("is_volte_enabled", "INTEGER", true, 0, null, 1));
        hashmap.put("wfc_preference", new TableInfoColumn("wfc_preference", "INTEGER", false, 0, null, 1));
        hashmap.put("wfc_roaming_preference", new TableInfoColumn("wfc_roaming_preference", "INTEGER", false, 0, null, 1));
        hashmap.put("voice_service_state", new TableInfoColumn("voice_service_state", "INTEGER", false, 0, null, 1));
        hashmap.put("previous_voice_service_state", new TableInfoColumn("previous_voice_service_state", "INTEGER", false, 0, null, 1));
        hashmap.put("previous_voice_service_state_duration", new TableInfoColumn("previous_voice_service_state_duration", "INTEGER", false, 0, null, 1));
        hashmap.put("voice_rat", new TableInfoColumn("voice_rat", "INTEGER", false, 0, null, 1));
        hashmap.put("event_level", new TableInfoColumn("event_level", "INTEGER", false, 0, null, 1));
        // This set is passed empty as the third constructor argument of the expected description.
        HashSet hashset = new HashSet<>(0);
        // The set has four entries, one for each CREATE INDEX on this table. All are non-unique
        // and every column is listed as ASC, which matches the plain column lists in
        // createAllTables.
        Set<TableInfoIndex> set1 = new HashSet<TableInfoIndex>(4);
        set1.add(new TableInfoIndex("index_personalised_call_stats_event_time", false, Arrays.asList(new String[]{"event_time"}), Arrays.asList(new String[]{"ASC"})));
        set1.add(new TableInfoIndex("index_personalised_call_stats_sub_id_event_type_event_time", false, Arrays.asList(new String[]{"sub_id", "event_type", "event_time"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
        set1.add(new TableInfoIndex("index_personalised_call_stats_event_type_event_time", false, Arrays.asList(new String[]{"event_type", "event_time"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        set1.add(new TableInfoIndex("index_personalised_call_stats_event_level", false, Arrays.asList(new String[]{"event_level"}), Arrays.asList(new String[]{"ASC"})));
        // The expected description combines the table name, the column map, the empty set and the
        // index set.
        cba cphtableinfo = new cba("personalised_call_stats", hashmap, hashset, set1);
        // Reads the live table's actual description from db so it can be compared with the
        // expected one built above.
        cba cphtableinfo1 = TableInfoReader.read(db, "personalised_call_stats");
        // On a mismatch the method returns at once, so the data-stats table is not checked. The
        // message builder gets the found description first, the expected one second, and a prefix
        // that names the table and its entity class.
        if(!TableInfoReader.matches(cphtableinfo, cphtableinfo1)) {
            return new ValidationResult(false, ErrorLogger.mismatchMessage(cphtableinfo1, cphtableinfo, "personalised_call_stats(com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.PersonalisedCallStatsEntity).\n Expected:\n"));
        }

        // The capacity 36 equals this table's column count. apn_setting is its only BLOB column,
        // and radio_version and build_version are its only TEXT columns; all three are nullable.
        HashMap<String, TableInfoColumn> hashmap1 = new HashMap<String, TableInfoColumn>(36);
        hashmap1.put("id", new TableInfoColumn("id", "INTEGER", true, 1, null, 1));
        hashmap1.put("event_time", new TableInfoColumn("event_time", "INTEGER", false, 0, null, 1));
        hashmap1.put("radio_version", new TableInfoColumn("radio_version", "TEXT", false, 0, null, 1));
        hashmap1.put("build_version", new TableInfoColumn("build_version", "TEXT", false, 0, null, 1));
        hashmap1.put("logging_event_type", new TableInfoColumn("logging_event_type", "INTEGER", false, 0, null, 1));
        hashmap1.put("access_network", new TableInfoColumn("access_network", "INTEGER", false, 0, null, 1));
        hashmap1.put("sub_id", new TableInfoColumn("sub_id", "INTEGER", true, 0, null, 1));
        hashmap1.put("carrier_id", new TableInfoColumn("carrier_id", "INTEGER", true, 0, null, 1));
        hashmap1.put("is_in_roaming", new TableInfoColumn("is_in_roaming", "INTEGER", true, 0, null, 1));
        hashmap1.put("connection_state", new TableInfoColumn("connection_state", "INTEGER", false, 0, null, 1));
        hashmap1.put("is_default_network", new TableInfoColumn("is_default_network", "INTEGER", true, 0, null, 1));
        hashmap1.put("is_connection_validated", new TableInfoColumn("is_connection_validated", "INTEGER", true, 0, null, 1));
        hashmap1.put("internet_connection_fail_cause", new TableInfoColumn("internet_connection_fail_cause", "INTEGER", false, 0, null, 1));
        hashmap1.put("data_fail_cause", new TableInfoColumn("data_fail_cause", "INTEGER", false, 0, null, 1));
        hashmap1.put("ssrsrp_rsrp_rscp_rssi", new TableInfoColumn("ssrsrp_rsrp_rscp_rssi", "INTEGER", true, 0, null, 1));
        hashmap1.put("ssrsrq_rsrq_ecno", new TableInfoColumn("ssrsrq_rsrq_ecno", "INTEGER", true, 0, null, 1));
        hashmap1.put("sssinr_rssnr", new TableInfoColumn("sssinr_rssnr", "INTEGER", true, 0, null, 1));
        hashmap1.put("signal_level", new TableInfoColumn("signal_level", "INTEGER", false, 0, null, 1));
        hashmap1.put("last_connection_state", new TableInfoColumn("last_connection_state", "INTEGER", false, 0, null, 1));
        hashmap1.put("last_connection_state_duration", new TableInfoColumn("last_connection_state_duration", "INTEGER", false, 0, null, 1));
        hashmap1.put("apn_setting_type", new TableInfoColumn("apn_setting_type", "INTEGER", false, 0, null, 1));
        hashmap1.put("apn_setting", new TableInfoColumn("apn_setting", "BLOB", false, 0, null, 1));
        hashmap1.put("is_airplane_mode_enabled", new TableInfoColumn("is_airplane_mode_enabled", "INTEGER", true, 0, null, 1));
        hashmap1.put("is_sim_unavailable", new TableInfoColumn("is_sim_unavailable", "INTEGER", true, 0, null, 1));
        hashmap1.put("is_mobile_data_disabled", new TableInfoColumn("is_mobile_data_disabled", "INTEGER", true, 0, null, 1));
        hashmap1.put("is_data_roaming_disabled", new TableInfoColumn("is_data_roaming_disabled", "INTEGER", true, 0, null, 1));
        hashmap1.put("is_wifi_enabled", new TableInfoColumn("is_wifi_enabled", "INTEGER", true, 0, null, 1));
        hashmap1.put("is_data_saver_enabled", new TableInfoColumn("is_data_saver_enabled", "INTEGER", true, 0, null, 1));
        hashmap1.put("is_battery_saver_enabled", new TableInfoColumn("is_battery_saver_enabled", "INTEGER", true, 0, null, 1));
        hashmap1.put("airplane_mode_enabled_duration", new TableInfoColumn("airplane_mode_enabled_duration", "INTEGER", false, 0, null, 1));
        hashmap1.put("sim_not_available_duration", new TableInfoColumn("sim_not_available_duration", "INTEGER", false, 0, null, 1));
        hashmap1.put("data_disabled_duration", new TableInfoColumn("data_disabled_duration", "INTEGER", false, 0, null, 1));
        hashmap1.put("data_roaming_disabled_duration", new TableInfoColumn("data_roaming_disabled_duration", "INTEGER", false, 0, null, 1));
        hashmap1.put("is_network_oos", new TableInfoColumn("is_network_oos", "INTEGER", true, 0, null, 1));
        hashmap1.put("network_oos_duration", new TableInfoColumn("network_oos_duration", "INTEGER", false, 0, null, 1));
        hashmap1.put("event_level", new TableInfoColumn("event_level", "INTEGER", false, 0, null, 1));
        HashSet hashset1 = new HashSet<>(0);
        // Three indexes. The composite one lists sub_id, is_in_roaming, connection_state and
        // event_time in the same order as its CREATE INDEX, since a different order would describe
        // a different index.
        Set<TableInfoIndex> set2 = new HashSet<TableInfoIndex>(3);
        set2.add(new TableInfoIndex("index_personalised_data_stats_event_time", false, Arrays.asList(new String[]{"event_time"}), Arrays.asList(new String[]{"ASC"})));
        set2.add(new TableInfoIndex("index_personalised_data_stats_sub_id_is_in_roaming_connection_state_event_time", false, Arrays.asList(new String[]{"sub_id", "is_in_roaming", "connection_state", "event_time"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        set2.add(new TableInfoIndex("index_personalised_data_stats_event_level", false, Arrays.asList(new String[]{"event_level"}), Arrays.asList(new String[]{"ASC"})));
        cba cphtableinfo2 = new cba("personalised_data_stats", hashmap1, hashset1, set2);
        cba cphtableinfo3 = TableInfoReader.read(db, "personalised_data_stats");
        // Same early-return rule as for the call table. Reaching this check means the call table
        // already matched.
        if(!TableInfoReader.matches(cphtableinfo2, cphtableinfo3)) {
            return new ValidationResult(false, ErrorLogger.mismatchMessage(cphtableinfo3, cphtableinfo2, "personalised_data_stats(com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.PersonalisedDataStatsEntity).\n Expected:\n"));
        }

        // Reached only when both tables matched, and a valid result carries no message.
        return new ValidationResult(true, null);
    }

}
