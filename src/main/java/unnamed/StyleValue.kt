package unnamed

/**
 * A screen's style as it is shown: a [UiStyleConfig] with its icons resolved. With no config the
 * style is type 6, off, with every part hidden and no texts or icons.
 */
data class StyleValue(
    @JvmField val styleType: Int,
    @JvmField val enabled: Boolean,
    @JvmField val colorIndex: Int,
    @JvmField val iconId: Any?,
    @JvmField val altIconId: Any?,
    @JvmField val linkText: String?,
    @JvmField val headerText: String?,
    @JvmField val accentText: String?,
    @JvmField val showFooter: Boolean,
    @JvmField val showSubtitle: Boolean,
    @JvmField val showTitle: Boolean,
    @JvmField val showIcon: Boolean,
    @JvmField val logoId: Any?,
    @JvmField val secondaryText: String?,
    @JvmField val buttonText: String?,
    @JvmField val showBorder: Boolean,
    @JvmField val footer: String?,
    @JvmField val subtitle: String?,
    @JvmField val titleText: String?,
)
