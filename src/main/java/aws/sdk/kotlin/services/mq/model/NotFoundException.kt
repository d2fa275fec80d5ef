/*
 * Not-found error carrying an optional attribute name, message and list of resource-share errors;
 * invoke runs the DSL block on a new Builder, and build() copies its vars into read-only
 * properties, passing message up to MqException.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class NotFoundException private constructor(builder: Builder) : MqException(builder.message) {
    val errorAttribute: kotlin.String? = builder.errorAttribute
    val resourceShareErrors: kotlin.collections.List<ResourceShareError>? = builder.resourceShareErrors

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var errorAttribute: kotlin.String? = null
        var message: kotlin.String? = null
        var resourceShareErrors: kotlin.collections.List<ResourceShareError>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotFoundException = NotFoundException(this)

        /**
         * A no-op here: fields keep whatever the block set, null included.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
