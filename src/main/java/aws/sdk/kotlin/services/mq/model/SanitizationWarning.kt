/*
 * Warning naming an attribute, an element and a SanitizationWarningReason, each nullable; invoke
 * applies the DSL block to a new Builder, whose build() copies the three vars into read-only
 * properties.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class SanitizationWarning private constructor(builder: Builder) {
    val attributeName: kotlin.String? = builder.attributeName
    val elementName: kotlin.String? = builder.elementName
    val reason: SanitizationWarningReason? = builder.reason

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SanitizationWarning = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var attributeName: kotlin.String? = null
        var elementName: kotlin.String? = null
        var reason: SanitizationWarningReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SanitizationWarning = SanitizationWarning(this)

        /**
         * Leaves every field as set, supplying no default for a missing reason.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
