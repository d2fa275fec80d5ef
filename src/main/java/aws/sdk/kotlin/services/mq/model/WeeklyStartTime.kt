/*
 * Field-less type built through the invoke DSL; as its Builder has no vars, every instance prints
 * "WeeklyStartTime()", hashes to the class hash code and equals any other instance.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class WeeklyStartTime private constructor(builder: Builder) {
    override fun toString(): String = "WeeklyStartTime()"

    /**
     * Taken from the class so that equal instances, which all are, share one hash code.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): WeeklyStartTime = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WeeklyStartTime = WeeklyStartTime(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
