/*
 * Request holding a resource ARN and a list of tag keys, both nullable and copied from the Builder
 * in build.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteTagsRequest private constructor(builder: Builder) {
    val resourceArn: kotlin.String? = builder.resourceArn
    /**
     * Duplicate or empty key lists are kept as given; nothing here filters them.
     */
    val tagKeys: kotlin.collections.List<kotlin.String>? = builder.tagKeys

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteTagsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var resourceArn: kotlin.String? = null
        var tagKeys: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteTagsRequest = DeleteTagsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
