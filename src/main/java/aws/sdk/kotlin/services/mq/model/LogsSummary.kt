/*
 * Log summary holding the audit and general flags, their log group names and a PendingLogs value,
 * all nullable.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Unlike Logs, this class does not override equals or hashCode, so two summaries with equal fields
 * are still unequal.
 */
class LogsSummary private constructor(builder: Builder) {
    val audit: kotlin.Boolean? = builder.audit
    val auditLogGroup: kotlin.String? = builder.auditLogGroup
    val general: kotlin.Boolean? = builder.general
    val generalLogGroup: kotlin.String? = builder.generalLogGroup
    /**
     * Null unless it is set; the PendingLogs value is read from the builder as is.
     */
    val pending: PendingLogs? = builder.pending

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogsSummary = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var audit: kotlin.Boolean? = null
        var auditLogGroup: kotlin.String? = null
        var general: kotlin.Boolean? = null
        var generalLogGroup: kotlin.String? = null
        var pending: PendingLogs? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LogsSummary = LogsSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
