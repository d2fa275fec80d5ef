/*
 * Result carrying a configuration ID. It has the same single nullable field as the request type,
 * but it is a separate class.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Compares by identity, since equals is not overridden.
 */
class DeleteConfigurationResponse private constructor(builder: Builder) {
    val configurationId: kotlin.String? = builder.configurationId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteConfigurationResponse = DeleteConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
