/*
 * Holds one optional name, built by running the invoke block on a fresh Builder and then calling
 * build.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

class AvailabilityZone private constructor(builder: Builder) {
    val name: kotlin.String? = builder.name

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): AvailabilityZone = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Nothing is checked here, so name is still null when the block never sets it.
         */
        @PublishedApi
        internal fun build(): AvailabilityZone = AvailabilityZone(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
