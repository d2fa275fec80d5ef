/*
 * Result that mirrors the user fields of CreateUserRequest except password, plus a pending field
 * of type UserPendingChanges. All of its fields are nullable.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Equality is by identity, so two responses with the same fields are not equal.
 */
class DescribeUserResponse private constructor(builder: Builder) {
    val brokerId: kotlin.String? = builder.brokerId
    val consoleAccess: kotlin.Boolean? = builder.consoleAccess
    /**
     * Null when the builder never set groups, which is different from an empty list.
     */
    val groups: kotlin.collections.List<kotlin.String>? = builder.groups
    val pending: UserPendingChanges? = builder.pending
    val replicationUser: kotlin.Boolean? = builder.replicationUser
    val username: kotlin.String? = builder.username

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUserResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var brokerId: kotlin.String? = null
        var consoleAccess: kotlin.Boolean? = null
        var groups: kotlin.collections.List<kotlin.String>? = null
        var pending: UserPendingChanges? = null
        var replicationUser: kotlin.Boolean? = null
        var username: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeUserResponse = DescribeUserResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
