package unnamed

/** Turns a configured icon id into the icon that is shown. */
interface BitmapResolver {
    fun resolve(id: Any?): Any?
}
