/*
 * Nullable error code, resource share ARN and status, set through the invoke DSL; the exception
 * error deserializers in this package read arrays of these through
 * deserializeResourceShareErrorDocument.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class ResourceShareError private constructor(builder: Builder) {
    val errorCode: kotlin.String? = builder.errorCode
    val resourceShareArn: kotlin.String? = builder.resourceShareArn
    val status: kotlin.String? = builder.status

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceShareError = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var errorCode: kotlin.String? = null
        var resourceShareArn: kotlin.String? = null
        var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceShareError = ResourceShareError(this)

        /**
         * No correction applied: any field absent from the input stays null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
