/*
 * Holds one nullable version name, built by running the invoke block on a Builder and then calling
 * build.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No equals override, so comparing two versions compares identity, not name.
 */
class EngineVersion private constructor(builder: Builder) {
    val name: kotlin.String? = builder.name

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): EngineVersion = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EngineVersion = EngineVersion(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
