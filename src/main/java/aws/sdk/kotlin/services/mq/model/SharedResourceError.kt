/*
 * Holds an immutable pair made of an optional error code and an optional message. SharedResource
 * stores one of these in its error field. A value comes only from a Builder, reached either
 * through the companion invoke or through copy.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class SharedResourceError private constructor(builder: Builder) {
    val code: SharedResourceErrorCode? = builder.code
    val message: kotlin.String? = builder.message

    override fun toString(): String = buildString {
        append("SharedResourceError(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    /**
     * Starts from code's hash, or 0 when code is null, then folds in message with the 31
     * multiplier. For example, when both are null the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, then compares code and message one field at a time.
        if (other == null || this::class != other::class) return false

        other as SharedResourceError

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, this returns an equal but distinct instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SharedResourceError {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SharedResourceError = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var code: SharedResourceErrorCode? = null
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds a builder with an existing value's fields for copy. PublishedApi lets that inline
         * function reach this internal constructor.
         */
        @PublishedApi
        internal constructor(x: SharedResourceError) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): SharedResourceError = SharedResourceError(this)

        /**
         * Returns this same builder and alters no field.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
