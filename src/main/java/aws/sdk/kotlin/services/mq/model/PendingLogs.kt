/*
 * Two nullable log flags, audit and general, set through the invoke DSL: the block fills Builder
 * vars and build() copies them into read-only properties.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class PendingLogs private constructor(builder: Builder) {
    val audit: kotlin.Boolean? = builder.audit
    val general: kotlin.Boolean? = builder.general

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PendingLogs = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var audit: kotlin.Boolean? = null
        var general: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PendingLogs = PendingLogs(this)

        /**
         * Does nothing, so an unset flag stays null rather than defaulting to false.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
