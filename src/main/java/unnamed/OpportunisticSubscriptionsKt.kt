package unnamed

/** Returns a copy of these stored subscriptions with the changes that [block] makes. */
fun OpportunisticSubscriptions.copy(block: OpportunisticSubscriptionsKt.Dsl.() -> Unit): OpportunisticSubscriptions {
    val dsl = OpportunisticSubscriptionsKt.Dsl(p<log>())
    dsl.block()
    return dsl.build()
}

object OpportunisticSubscriptionsKt {
    /** The editable fields of an OpportunisticSubscriptions copy. */
    class Dsl internal constructor(private val builder: log) {
        /** The stored subscription ids: `+=` appends one id or several, clear empties them. */
        val disabledSubscriptionIds = DisabledSubscriptionIds()

        inner class DisabledSubscriptionIds {
            operator fun plusAssign(value: Int) {
                mutableIds().g(value)
            }

            operator fun plusAssign(values: Iterable<Int>) {
                val ids = mutableIds()
                for (value in values) {
                    ids.g(value)
                }
            }

            fun clear() {
                message().disabledSubscriptionIds = EmptyByteString.EMPTY
            }
        }

        private fun message(): OpportunisticSubscriptions {
            // The builder may still share an immutable message; it is copied before any write.
            if (!builder.b.G()) {
                builder.m()
            }
            return builder.b as OpportunisticSubscriptions
        }

        private fun mutableIds(): IntList {
            val message = message()
            if (!message.disabledSubscriptionIds.c()) {
                message.disabledSubscriptionIds = ProtoMessage.mutableCopyInts(message.disabledSubscriptionIds)
            }
            return message.disabledSubscriptionIds
        }

        internal fun build(): OpportunisticSubscriptions = builder.j() as OpportunisticSubscriptions
    }
}
