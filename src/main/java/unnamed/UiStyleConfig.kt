package unnamed

/**
 * A screen's style as it is configured: its type, whether it is on, its colour, icons (by id),
 * texts and which parts are shown. [PrivateNetworkFlow] turns each one into a [StyleValue].
 * ParcelableCreator's default kind reads one from a parcel, its values in this order.
 */
class UiStyleConfig(
    val styleType: Int,
    val enabled: Boolean,
    val colorIndex: Int,
    val iconId: Any?,
    val altIconId: Any?,
    val linkText: String?,
    val headerText: String?,
    val accentText: String?,
    val showFooter: Boolean,
    val showSubtitle: Boolean,
    val showTitle: Boolean,
    val showIcon: Boolean,
    val logoId: Any?,
    val secondaryText: String?,
    val buttonText: String?,
    val showBorder: Boolean,
    val footer: String?,
    val subtitle: String?,
    val titleText: String?,
)
