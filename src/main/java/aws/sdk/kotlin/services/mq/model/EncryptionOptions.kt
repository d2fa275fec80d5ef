/*
 * Value type for a KMS key ID and a flag. Unlike most classes here, it overrides toString,
 * hashCode and equals, so instances compare by their two fields.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class EncryptionOptions private constructor(builder: Builder) {
    val kmsKeyId: kotlin.String? = builder.kmsKeyId
    val useAwsOwnedKey: kotlin.Boolean? = builder.useAwsOwnedKey

    /**
     * Prints, for example, EncryptionOptions(kmsKeyId=null,useAwsOwnedKey=true), with no space
     * after the comma.
     */
    override fun toString(): String = buildString {
        append("EncryptionOptions(")
        append("kmsKeyId=$kmsKeyId,")
        append("useAwsOwnedKey=$useAwsOwnedKey")
        append(")")
    }

    /**
     * A null field counts as 0. For example, kmsKeyId null and useAwsOwnedKey true give 0, then 31
     * * 0 + 1231 = 1231.
     */
    override fun hashCode(): kotlin.Int {
        var result = kmsKeyId?.hashCode() ?: 0
        result = 31 * result + (useAwsOwnedKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // After this exact-class test, the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as EncryptionOptions

        if (kmsKeyId != other.kmsKeyId) return false
        if (useAwsOwnedKey != other.useAwsOwnedKey) return false

        return true
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): EncryptionOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var kmsKeyId: kotlin.String? = null
        var useAwsOwnedKey: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EncryptionOptions = EncryptionOptions(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
