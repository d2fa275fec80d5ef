/*
 * Pair of nullable flags, audit and general, with overridden toString, hashCode and equals so that
 * instances compare by value.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class Logs private constructor(builder: Builder) {
    val audit: kotlin.Boolean? = builder.audit
    val general: kotlin.Boolean? = builder.general

    /**
     * For example, audit=true and general=false print Logs(audit=true,general=false).
     */
    override fun toString(): String = buildString {
        append("Logs(")
        append("audit=$audit,")
        append("general=$general")
        append(")")
    }

    /**
     * For example, audit true gives 1231; with general false, the result is 31 * 1231 + 1237 =
     * 39398. A null flag adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = audit?.hashCode() ?: 0
        result = 31 * result + (general?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Logs

        // A null flag equals only another null here, because != on Boolean? treats null as an
        // ordinary value.
        if (audit != other.audit) return false
        if (general != other.general) return false

        return true
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Logs = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var audit: kotlin.Boolean? = null
        var general: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Logs = Logs(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
