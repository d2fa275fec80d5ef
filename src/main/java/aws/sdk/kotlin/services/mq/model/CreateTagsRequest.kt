/*
 * Request holding a resource ARN and a string-to-string tag map, each nullable and read from the
 * Builder once when build runs.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateTagsRequest private constructor(builder: Builder) {
    val resourceArn: kotlin.String? = builder.resourceArn
    /**
     * A null map and an empty map stay distinct values; nothing in build turns one into the other.
     */
    val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateTagsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var resourceArn: kotlin.String? = null
        var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTagsRequest = CreateTagsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
