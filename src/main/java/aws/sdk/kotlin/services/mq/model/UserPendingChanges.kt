package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All three fields are optional. groups refers to the same list object the builder held when build
 * ran.
 */
class UserPendingChanges private constructor(builder: Builder) {
    val consoleAccess: kotlin.Boolean? = builder.consoleAccess
    val groups: kotlin.collections.List<kotlin.String>? = builder.groups
    val pendingChange: ChangeType? = builder.pendingChange

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UserPendingChanges = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var consoleAccess: kotlin.Boolean? = null
        var groups: kotlin.collections.List<kotlin.String>? = null
        var pendingChange: ChangeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UserPendingChanges = UserPendingChanges(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
