/*
 * Result type with no properties: the builder block has nothing to set, and build only creates the
 * instance.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteTagsResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteTagsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteTagsResponse = DeleteTagsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
