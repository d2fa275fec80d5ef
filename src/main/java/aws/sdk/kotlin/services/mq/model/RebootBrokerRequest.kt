/*
 * Request with one nullable broker ID, made by running the invoke block on a fresh Builder and
 * building from it.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class RebootBrokerRequest private constructor(builder: Builder) {
    val brokerId: kotlin.String? = builder.brokerId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RebootBrokerRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var brokerId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RebootBrokerRequest = RebootBrokerRequest(this)

        /**
         * Empty, so a brokerId the block never set is built as null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
