/*
 * Request naming one configuration by ID; the ID is nullable and is copied from the Builder at
 * build time.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteConfigurationRequest private constructor(builder: Builder) {
    val configurationId: kotlin.String? = builder.configurationId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * No checks run, so an unset configurationId stays null in the built request.
         */
        @PublishedApi
        internal fun build(): DeleteConfigurationRequest = DeleteConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
