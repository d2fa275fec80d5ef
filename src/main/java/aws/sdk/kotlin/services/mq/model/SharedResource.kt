/*
 * Holds an immutable record describing a shared resource, whose six nullable fields the private
 * constructor reads once from a Builder. Values come either from a fresh builder through the
 * companion invoke or from an existing value through copy. Equality and hashing both cover every
 * field, so two values built with the same contents compare equal and hash alike. The error field
 * nests a SharedResourceError, which the builder can also fill through a nested DSL block.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class SharedResource private constructor(builder: Builder) {
    val dnsNames: kotlin.collections.List<kotlin.String>? = builder.dnsNames
    val error: SharedResourceError? = builder.error
    val resourceArn: kotlin.String? = builder.resourceArn
    val resourceShareArns: kotlin.collections.List<kotlin.String>? = builder.resourceShareArns
    val status: SharedResourceStatus? = builder.status
    val type: SharedResourceType? = builder.type

    override fun toString(): String = buildString {
        append("SharedResource(")
        append("dnsNames=$dnsNames,")
        append("error=$error,")
        append("resourceArn=$resourceArn,")
        append("resourceShareArns=$resourceShareArns,")
        append("status=$status,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the six fields together with the usual 31 multiplier. A null field, including a null
     * list through Kotlin's nullable hashCode extension, contributes 0, which keeps the result
     * consistent with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = dnsNames.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceShareArns.hashCode())
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares the exact class rather than using an is-check, so only another SharedResource
        // can be equal. The lists then compare element by element.
        if (other == null || this::class != other::class) return false

        other as SharedResource

        if (dnsNames != other.dnsNames) return false
        if (error != other.error) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceShareArns != other.resourceShareArns) return false
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Seeds a builder with this instance's fields, applies block and builds a new object. The
     * original stays unchanged, and the list fields in the new object are the same references, not
     * copies.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SharedResource {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        /**
         * Lets callers write SharedResource { ... }: block is applied to a fresh builder whose
         * fields all start as null, and then the builder builds.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SharedResource = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var dnsNames: kotlin.collections.List<kotlin.String>? = null
        var error: SharedResourceError? = null
        var resourceArn: kotlin.String? = null
        var resourceShareArns: kotlin.collections.List<kotlin.String>? = null
        var status: SharedResourceStatus? = null
        var type: SharedResourceType? = null

        /**
         * PublishedApi lets the inline copy and invoke call this internal constructor from
         * callers' code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SharedResource) : this() {
            this.dnsNames = x.dnsNames
            this.error = x.error
            this.resourceArn = x.resourceArn
            this.resourceShareArns = x.resourceShareArns
            this.status = x.status
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): SharedResource = SharedResource(this)

        /**
         * Passes block to a helper and stores the helper's result as error, replacing any earlier
         * value.
         */
        inline fun error(block: SharedResourceError.Builder.() -> kotlin.Unit) { this.error = awsSdkKotlinServicesMqModelSharedResourceErrorDslBuilderRef(block) }
        /**
         * Returns this same builder and alters no field.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
