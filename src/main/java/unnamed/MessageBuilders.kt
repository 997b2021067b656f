package unnamed

// The builder of a shrunk-name message (lol) under the names Kotlin callers use: createBuilder
// makes a new builder (method 5), instance is the message being built, build finishes it.

/** A new builder of this message's type. */
fun lol.createBuilder(): log = p()

/** The message the builder writes to; ensureMutable may replace it, so read it again after. */
val log.instance: lol
  get() = b

/** The built message (log.j). */
fun log.build(): lol = j()
