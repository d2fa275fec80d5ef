/*
 * Request holding only a nullable broker ID, set through the invoke block and copied when build
 * runs.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteBrokerRequest private constructor(builder: Builder) {
    val brokerId: kotlin.String? = builder.brokerId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBrokerRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var brokerId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * build does not require brokerId, so a request with it null can be built.
         */
        @PublishedApi
        internal fun build(): DeleteBrokerRequest = DeleteBrokerRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
