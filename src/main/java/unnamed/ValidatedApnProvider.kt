package unnamed

/**
 * Gives the last APN that the data health service validated for a subscription and setting type,
 * or null when it has none. ValidatedApnProviderImpl asks the service; ApnRecovererImpl reads it.
 */
interface ValidatedApnProvider {
    suspend fun getLastValidatedApn(subId: Int, apnSettingType: ApnSettingType): ApnSetting2?
}
