/*
 * Plain holder for a console URL, an endpoint list and an IP address, each nullable and set
 * through the builder block.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No equals or hashCode is overridden, so two instances with the same fields still compare unequal
 * unless they are the same object.
 */
class BrokerInstance private constructor(builder: Builder) {
    val consoleUrl: kotlin.String? = builder.consoleUrl
    val endpoints: kotlin.collections.List<kotlin.String>? = builder.endpoints
    val ipAddress: kotlin.String? = builder.ipAddress

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): BrokerInstance = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var consoleUrl: kotlin.String? = null
        var endpoints: kotlin.collections.List<kotlin.String>? = null
        var ipAddress: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BrokerInstance = BrokerInstance(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
