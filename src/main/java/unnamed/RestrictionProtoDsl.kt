package unnamed

/**
 * Fills a private network profile (RestrictionProto): its PLMN id (name), its geofence regions
 * (items), whether mobile data is preferred over Wi-Fi (enabled) and the flag field (flag).
 */
class RestrictionProtoDsl internal constructor(private val builder: log) {
    private val current: RestrictionProto
        get() = builder.b as RestrictionProto

    private fun mutable(): RestrictionProto {
        if (!builder.b.G()) {
            builder.m()
        }
        return builder.b as RestrictionProto
    }

    var name: String
        get() = current.name
        set(value) {
            mutable().name = value
        }

    var enabled: Boolean
        get() = current.enabled
        set(value) {
            mutable().enabled = value
        }

    var field: Boolean
        get() = current.flag
        set(value) {
            mutable().flag = value
        }

    /** The geofence regions, added to in order. */
    val regions = Regions()

    inner class Regions {
        fun addAll(values: Iterable<ConfigProto>) {
            val profile = mutable()
            if (!profile.items.c()) {
                profile.items = lol.w(profile.items)
            }
            @Suppress("UNCHECKED_CAST")
            (profile.items as MutableList<Any?>).addAll(values)
        }
    }
}

/** A new profile filled by block. */
fun config(block: RestrictionProtoDsl.() -> Unit): RestrictionProto {
    val builder = RestrictionProto.defaultInstance.p<log>()
    RestrictionProtoDsl(builder).block()
    return builder.j() as RestrictionProto
}

/** A copy of this profile with the changes block makes. */
fun RestrictionProto.copy(block: RestrictionProtoDsl.() -> Unit): RestrictionProto {
    val builder = p<log>()
    RestrictionProtoDsl(builder).block()
    return builder.j() as RestrictionProto
}
