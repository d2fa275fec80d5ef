/*
 * Request that names one user on one broker by two nullable strings, set in the invoke block and
 * copied in build.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeUserRequest private constructor(builder: Builder) {
    val brokerId: kotlin.String? = builder.brokerId
    val username: kotlin.String? = builder.username

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUserRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var brokerId: kotlin.String? = null
        var username: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Neither field is required here; a request with either field left null still builds.
         */
        @PublishedApi
        internal fun build(): DescribeUserRequest = DescribeUserRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
