/*
 * Request holding a broker ID, an Int maxResults and a String nextToken, all nullable and copied
 * from the Builder when build runs.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeSharedResourcesRequest private constructor(builder: Builder) {
    val brokerId: kotlin.String? = builder.brokerId
    /**
     * No range check is made, so zero or negative values pass through build unchanged.
     */
    val maxResults: kotlin.Int? = builder.maxResults
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeSharedResourcesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var brokerId: kotlin.String? = null
        var maxResults: kotlin.Int? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeSharedResourcesRequest = DescribeSharedResourcesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
