/*
 * Repairs a subscription's APN setup and can undo the repair later. recover compares the APN rows
 * in the telephony provider with the last validated system-default and user-edited APNs and
 * chooses an add, delete, update or no-op. It applies that choice through the repository and
 * stores what actually changed as JSON in private shared preferences, keyed by subscription id.
 * revert reads that record back, rebuilds the operation and performs the inverse repository calls.
 * Each recover call replaces or clears the previous record, so revert can only undo the most
 * recent recovery for a subscription.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.Telephony
import android.util.Base64

import org.json.JSONObject

/**
 * The provider is queried through repository's contentResolver after a cast to
 * ApnSystemRepositoryImpl, so the queries in recover and the unset step in revert depend on that
 * concrete type.
 */
class ApnRecovererImpl(
    private val repository: ApnRepository,
    private val apnSource: ValidatedApnProvider,
    private val context: Context,
) {

    companion object {
        private val logger = Logger.getLogger(ApnRecovererImpl::class.java.name)
    }

    /**
     * Serializes a row for the revert record, turning byte arrays into Base64 strings and adding a
     * "<key>_is_blob" marker so toContentValues can restore them as bytes. For example, a blob
     * column "x" becomes "x" holding the encoded text plus "x_is_blob" set to true.
     */
    private fun ContentValues.toJson(): JSONObject {
        val json = JSONObject()
        for (key in keySet()) {
            val value = get(key)
            if (value is ByteArray) {
                json.put(key, Base64.encodeToString(value, Base64.DEFAULT))
                json.put("${key}_is_blob", true)
            } else {
                json.put(key, value)
            }
        }
        return json
    }

    /**
     * There is one record per subscription, so subId 3 maps to "apn_recovery_action_3" and a later
     * recover for that subscription overwrites it.
     */
    private fun getPrefKey(subId: Int) = "apn_recovery_action_$subId"

    /**
     * Rebuilds ContentValues from a stored record. After the JSON round trip, numbers come back as
     * Int, Long or Double, and any value of another type is skipped.
     */
    private fun JSONObject.toContentValues(): ContentValues {
        val cv = ContentValues()
        for (key in keys()) {
            // Marker keys are metadata from toJson and are never columns themselves.
            if (key.endsWith("_is_blob")) continue
            val value = get(key)
            val isBlob = optBoolean("${key}_is_blob", false)

            when {
                // Only keys that toJson marked get decoded, so an ordinary string that happens to
                // look like Base64 stays a string.
                isBlob -> cv.put(key, Base64.decode(value as String, Base64.DEFAULT))
                value is String -> cv.put(key, value)
                value is Int -> cv.put(key, value)
                value is Long -> cv.put(key, value)
                value is Double -> cv.put(key, value)
                value is Boolean -> cv.put(key, value)
            }
        }
        // The old row id is dropped so that re-inserting the values gives the provider a free id
        // and does not clash with the deleted row's id.
        cv.remove(Telephony.Carriers._ID)
        return cv
    }

    /**
     * Decides and applies one operation, then returns the planned operation. That result can
     * differ from what was applied: a failed insert or delete changes or drops the stored record
     * but not the return value.
     */
    suspend fun recover(subId: Int): ApnOperation {
        val systemDefaultApn =
            apnSource.getLastValidatedApn(subId, ApnSettingType.APN_SETTING_TYPE_SYSTEM_DEFAULT)
        val userEditedApn =
            apnSource.getLastValidatedApn(subId, ApnSettingType.APN_SETTING_TYPE_USER_EDITED)

        val preferredApnUri =
            Uri.withAppendedPath(ApnSystemRepositoryImpl.PREFERRED_APN_URI, "subId/$subId")
        // A failed or empty query gives null, which later makes wasPreferred false.
        val preferredApn: ApnInfo? =
            try {
                (repository as ApnSystemRepositoryImpl)
                    .contentResolver
                    .query(preferredApnUri, null, ApnSystemRepositoryImpl.BASE_SELECTION, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) ApnSystemRepositoryImpl.apnFromCursor(cursor) else null
                    }
            } catch (e: Exception) {
                ApnSystemRepositoryImpl.LOGGER.atWarning().withCause(e).log("Failed to query preferred APN")
                null
            }

        val carriersUri = Uri.withAppendedPath(ApnSystemRepositoryImpl.CARRIERS_URI, "subId/$subId")
        val allApns = ArrayList<ApnInfo>()
        // Default-type APNs without a network type restriction or usable on LTE.
        val selection =
            "type LIKE '%default%' AND " + ApnSystemRepositoryImpl.BASE_SELECTION +
                " AND (network_type_bitmask = 0 OR (network_type_bitmask & 4096) != 0)"
        // A query failure only logs, leaving allApns empty, so the matching steps below then find
        // nothing.
        try {
            (repository as ApnSystemRepositoryImpl)
                .contentResolver
                .query(carriersUri, null, selection, null, null)
                ?.use { cursor ->
                    while (cursor.moveToNext()) {
                        allApns.add(ApnSystemRepositoryImpl.apnFromCursor(cursor))
                    }
                }
        } catch (e: Exception) {
            ApnSystemRepositoryImpl.LOGGER.atWarning().withCause(e).log("Failed to query APNs")
        }

        // Prefers the provider's preferred APN and otherwise falls back to the first matching row
        // in cursor order.
        val lastKnownApn = preferredApn ?: allApns.firstOrNull()

        logger.atFine().log(
            "Recovering APN for subId: %d. SysApn: %s, UserApn: %s, PreferredApn: %s, CurrentApn: %s",
            subId,
            systemDefaultApn,
            userEditedApn,
            preferredApn,
            lastKnownApn,
        )

        // Recorded with the old APN so the preferred setting can be restored after delete or
        // re-insert.
        val wasPreferred = preferredApn != null
        val isCurrentUserEdited = lastKnownApn?.isUserEdited == true
        // True only when both APNs are known and match.
        val currentMatchesUserEdit =
            lastKnownApn != null && userEditedApn != null && lastKnownApn.matches(userEditedApn)

        // Worked cases: with no current APN and a known system default, the result is
        // AddApn(system default). With a current APN that is not user-edited and a system default
        // that is known, the result is NoOp. With a user-edited current APN that differs from the
        // validated user edit, the branch goes to the system-default or user-edited replacement.
        val operation: ApnOperation =
            if (!isCurrentUserEdited) {
                if (lastKnownApn == null && systemDefaultApn != null) {
                    AddApn(systemDefaultApn)
                } else if (systemDefaultApn == null && userEditedApn != null) {
                    AddApn(userEditedApn)
                } else {
                    NoOp.INSTANCE
                }
            } else {
                // current APN is userEdited
                if (currentMatchesUserEdit) {
                    NoOp.INSTANCE
                } else {
                    if (systemDefaultApn != null) {
                        // check for an APN id match with systemDefaultApn first.
                        val matchingNonUserEditedApn =
                            allApns.firstOrNull {
                                // Looks for an existing non-user-edited row for the system
                                // default, either by the same id or by matches, so it can be made
                                // preferred instead of inserting a duplicate.
                                !it.isUserEdited &&
                                    (it.values.getAsInteger(Telephony.Carriers._ID) == systemDefaultApn.id ||
                                        it.matches(systemDefaultApn))
                            }

                        val oldApnToRestore =
                            lastKnownApn?.let { RestorableApn(it.values, wasPreferred) }
                        if (matchingNonUserEditedApn != null) {
                            // Removes the current user-edited APN and names the matching existing
                            // row as the one to make preferred.
                            DeleteApn(
                                oldApnToRestore,
                                matchingNonUserEditedApn.values.getAsInteger(Telephony.Carriers._ID),
                            )
                        } else {
                            // With no existing row to reuse, the current APN is replaced by
                            // inserting the validated system default.
                            UpdateApn(oldApnToRestore, systemDefaultApn)
                        }
                    } else {
                        if (userEditedApn != null) {
                            // delete and recreate with current userEditedApn.
                            val oldApnToRestore =
                                lastKnownApn?.let { RestorableApn(it.values, wasPreferred) }
                            // The current user-edited APN differs from the validated one, so it is
                            // replaced by the validated user edit.
                            UpdateApn(oldApnToRestore, userEditedApn)
                        } else {
                            NoOp.INSTANCE
                        }
                    }
                }
            }

        logger.atFine().log("Determined operation: %s", operation)

        // Stays null when nothing changed or a step failed. That clears the revert record instead
        // of storing one.
        var actualOperation: ApnOperation? = null

        when (operation) {
            is DeleteApn -> {
                val oldApn = operation.oldApn
                if (oldApn != null) {
                    val oldApnId = oldApn.values.getAsInteger(Telephony.Carriers._ID)
                    // The fallback becomes preferred only after the removal succeeds. If the
                    // removal fails, nothing is recorded.
                    if (oldApnId != null && repository.removeApn(subId, oldApnId)) {
                        val fallbackId = operation.fallbackApnIdToPreferred
                        if (fallbackId != null) {
                            repository.setPreferredApn(subId, fallbackId)
                        }
                        actualOperation = operation
                    }
                }
            }
            is AddApn -> {
                val apnToAdd = operation.apnSetting
                if (apnToAdd != null) {
                    // The record keeps only the inserted id, since reverting an add only needs to
                    // delete that row.
                    val cv = MetricEvent.toContentValues(apnToAdd, subId)
                    val newId = repository.insertApn(subId, cv)
                    if (newId != null) {
                        actualOperation = AddApn(null, newId)
                    }
                }
            }
            is UpdateApn -> {
                val oldApnId = operation.oldApn?.values?.getAsInteger(Telephony.Carriers._ID)
                // With no old id there is nothing to delete, so this counts as deleted and the
                // insert goes ahead.
                val deleted = if (oldApnId != null) repository.removeApn(subId, oldApnId) else true

                if (!deleted) {
                    logger.atWarning().log("Failed to delete old APN %d during update. Aborting add.", oldApnId)
                    // Do not proceed to add if we couldn't delete the old one
                    actualOperation = null
                } else {
                    val newApnToAdd = operation.newApnSetting
                    if (newApnToAdd == null) {
                        // Without a new APN, only the old row was removed, so the change is
                        // recorded as a delete that revert can undo by re-inserting.
                        actualOperation = DeleteApn(operation.oldApn)
                    } else {
                        val cv = MetricEvent.toContentValues(newApnToAdd, subId)

                        val newId = repository.insertApn(subId, cv)
                        if (newId != null) {
                            // Carries the preferred status from the deleted row over to its
                            // replacement.
                            if (operation.oldApn?.wasPreferred == true) {
                                repository.setPreferredApn(subId, newId)
                            }
                            actualOperation =
                                UpdateApn(
                                    operation.oldApn,
                                    null,
                                    newId,
                                )
                        } else {
                            // The old row is already gone, so recording a delete lets revert
                            // re-insert it.
                            actualOperation = DeleteApn(operation.oldApn)
                        }
                    }
                }
            }

            NoOp.INSTANCE -> {}
        }

        val revertPrefs = context.getSharedPreferences("apn_recovery_prefs", Context.MODE_PRIVATE)
        if (actualOperation != null) {
            val key = getPrefKey(subId)
            val json = JSONObject()
            // Fields are written only when present, and revert reads them back with has checks.
            when (actualOperation) {
                is DeleteApn -> {
                    json.put("type", "DELETE")
                    val oldApn = actualOperation.oldApn
                    if (oldApn != null) {
                        json.put("oldApn", oldApn.values.toJson())
                        json.put("wasPreferred", oldApn.wasPreferred)
                    }
                    val fallbackId = actualOperation.fallbackApnIdToPreferred
                    if (fallbackId != null) {
                        json.put("fallbackApnId", fallbackId)
                    }
                }
                is AddApn -> {
                    json.put("type", "ADD")
                    val newId = actualOperation.newApnId
                    if (newId != null) {
                        json.put("newApnId", newId)
                    }
                }
                is UpdateApn -> {
                    json.put("type", "UPDATE")
                    val oldApn = actualOperation.oldApn
                    if (oldApn != null) {
                        json.put("oldApn", oldApn.values.toJson())
                        json.put("wasPreferred", oldApn.wasPreferred)
                    }
                    val newId = actualOperation.newApnId
                    if (newId != null) {
                        json.put("newApnId", newId)
                    }
                }
                NoOp.INSTANCE -> {
                    json.put("type", "NOP")
                }
            }
            // apply writes asynchronously, so the record may reach disk after recover returns.
            revertPrefs.edit().putString(key, json.toString()).apply()
        } else {
            // A failed or empty recovery leaves no record, so a later revert returns false.
            revertPrefs.edit().remove(getPrefKey(subId)).apply()
        }

        return operation
    }

    /**
     * Returns true once the stored change is undone or there was nothing usable to undo, and false
     * when there is no record or an undo step fails. The record is deleted only on true.
     */
    fun revert(subId: Int): Boolean {
        val revertPrefs = context.getSharedPreferences("apn_recovery_prefs", Context.MODE_PRIVATE)
        val key = getPrefKey(subId)
        val jsonStr = revertPrefs.getString(key, null) ?: return false

        // JSON parse or field-type errors are not caught here and propagate to the caller.
        val json = JSONObject(jsonStr)
        val type = json.optString("type")

        val storedAction: ApnOperation =
            when (type) {
                "DELETE" -> {
                    val oldApnJson = if (json.has("oldApn")) json.getJSONObject("oldApn") else null
                    val oldApn =
                        oldApnJson?.toContentValues()?.let {
                            RestorableApn(it, json.optBoolean("wasPreferred", false))
                        }
                    val fallbackId = if (json.has("fallbackApnId")) json.getInt("fallbackApnId") else null
                    DeleteApn(oldApn, fallbackId)
                }
                "ADD" -> {
                    val newId = if (json.has("newApnId")) json.getInt("newApnId") else null
                    // Only the inserted id is needed to undo an add.
                    AddApn(null, newId)
                }
                "UPDATE" -> {
                    val oldApnJson = if (json.has("oldApn")) json.getJSONObject("oldApn") else null
                    val oldApn =
                        oldApnJson?.toContentValues()?.let {
                            RestorableApn(it, json.optBoolean("wasPreferred", false))
                        }
                    val newId = if (json.has("newApnId")) json.getInt("newApnId") else null
                    // newApnSetting is not stored, so the rebuilt update carries only the old row
                    // and the inserted id.
                    UpdateApn(oldApn, null, newId)
                }
                else -> NoOp.INSTANCE
            }

        logger.atFine().log("Reverting operation for subId: %d: %s", subId, storedAction)

        val reverted =
            when (storedAction) {
                is DeleteApn -> {
                    val oldApn = storedAction.oldApn
                    if (oldApn != null) {
                        // Re-add the APN that was deleted.
                        logger.atFine().log("Reverting Delete for subId: %d by adding back old APN.", subId)
                        // The values came through toContentValues without an id, so the provider
                        // gives the restored row a new id.
                        val addedId = repository.insertApn(subId, oldApn.values)
                        if (addedId != null) {
                            if (oldApn.wasPreferred) {
                                repository.setPreferredApn(subId, addedId)
                            } else {
                                // Clears the subscription's preferred APN, which removes one set
                                // from the fallback id during recovery.
                                val preferredApnUri =
                                    Uri.withAppendedPath(ApnSystemRepositoryImpl.PREFERRED_APN_URI, "subId/$subId")
                                try {
                                    (repository as ApnSystemRepositoryImpl)
                                        .contentResolver
                                        .delete(preferredApnUri, null, null)
                                } catch (e: Exception) {
                                    ApnSystemRepositoryImpl.LOGGER
                                        .atWarning()
                                        .withCause(e)
                                        .log("Failed to unset preferred APN")
                                }
                            }
                            true
                        } else {
                            false
                        }
                    } else {
                        // Do not revert if we don't have data. Leave the state as is.
                        logger
                            .atFine()
                            .log("Skipping revert of Delete for subId: %d due to missing old APN data.", subId)
                        // Counting this as success removes a record that could not be acted on.
                        true
                    }
                }
                is AddApn -> {
                    val newId = storedAction.newApnId
                    if (newId != null) {
                        // Delete the APN that was added.
                        logger.atFine().log("Reverting Add for subId: %d by deleting new APN.", subId)
                        // The removal result decides whether the record is kept for a retry.
                        repository.removeApn(subId, newId)
                    } else {
                        // Do not revert if we don't have data. Leave the state as is.
                        logger.atFine().log("Skipping revert of Add for subId: %d due to missing new APN ID.", subId)
                        true
                    }
                }
                is UpdateApn -> {
                    // Both phases run even if one of them fails. On failure the record is kept
                    // without the phase that succeeded, so a retry runs only the other one.
                    val deleteSuccess: Boolean =
                        if (storedAction.newApnId != null) {
                            // We added a new one, so we must delete it.
                            logger.atFine().log("Reverting Update for subId: %d by deleting new APN.", subId)
                            // Deletes the row inserted during recovery.
                            repository.removeApn(subId, storedAction.newApnId)
                        } else {
                            // We didn't add anything (likely delete failed), so nothing to revert
                            // here.
                            logger
                                .atFine()
                                .log(
                                    "Skipping delete phase of Update revert for subId: %d due to missing new APN ID.",
                                    subId,
                                )
                            true
                        }

                    val addSuccess: Boolean =
                        if (storedAction.oldApn != null) {
                            // We deleted the old one (presumably), so we must re-add it.
                            logger.atFine().log("Reverting Update for subId: %d by adding back old APN.", subId)
                            // The record is not rewritten with the new id of the restored row.
                            val addedId = repository.insertApn(subId, storedAction.oldApn.values)
                            if (addedId != null && storedAction.oldApn.wasPreferred) {
                                repository.setPreferredApn(subId, addedId)
                            }
                            addedId != null
                        } else {
                            // We didn't delete anything, so nothing to add back.
                            logger.atFine().log("Skipping add phase of Update revert for subId: %d due to missing old APN data.", subId)
                            true
                        }

                    // Worked case: if deleting the new row succeeds but re-inserting the old one
                    // fails, "newApnId" is removed. The next revert then skips the delete and only
                    // retries the insert. When both phases fail, the record stays as it is.
                    if (deleteSuccess != addSuccess) {
                        json.remove(if (deleteSuccess) "newApnId" else "oldApn")
                        revertPrefs.edit().putString(key, json.toString()).apply()
                    }

                    // A partial result returns false, so the rewritten record survives the removal
                    // below.
                    deleteSuccess && addSuccess
                }
                else -> true
            }

        // After a successful revert the record is gone, so calling revert again returns false.
        if (reverted) {
            revertPrefs.edit().remove(key).apply()
        } else {
            logger.atWarning().log("Failed to revert operation for subId: %d. Keeping preferences.", subId)
        }
        return reverted
    }
}
