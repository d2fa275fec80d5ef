/*
 * Request object that the example fills with broker, user, password, console access and groups
 * before serializing. build copies all six fields without checking any of them.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No toString is overridden, so printing an instance shows the default class-and-hash text, not
 * the password.
 */
class CreateUserRequest private constructor(builder: Builder) {
    val brokerId: kotlin.String? = builder.brokerId
    val consoleAccess: kotlin.Boolean? = builder.consoleAccess
    val groups: kotlin.collections.List<kotlin.String>? = builder.groups
    val password: kotlin.String? = builder.password
    /**
     * Left null unless it is set, as in the example, which never sets it.
     */
    val replicationUser: kotlin.Boolean? = builder.replicationUser
    val username: kotlin.String? = builder.username

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUserRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var brokerId: kotlin.String? = null
        var consoleAccess: kotlin.Boolean? = null
        var groups: kotlin.collections.List<kotlin.String>? = null
        var password: kotlin.String? = null
        var replicationUser: kotlin.Boolean? = null
        var username: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateUserRequest = CreateUserRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
