/*
 * Result type with no properties: invoke still runs the block on a Builder before build, but there
 * is nothing for the block to set.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateUserResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUserResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateUserResponse = CreateUserResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
