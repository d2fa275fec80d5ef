/*
 * Describes one broker instance choice by combining plain strings with the sealed value types
 * EngineType, BrokerStorageType and DeploymentMode. All six fields are nullable and are copied
 * from the Builder when build runs.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Equality is by identity, since no equals is overridden.
 */
class BrokerInstanceOption private constructor(builder: Builder) {
    val availabilityZones: kotlin.collections.List<AvailabilityZone>? = builder.availabilityZones
    /**
     * Can hold EngineType.SdkUnknown when the wire value was not a known engine, so an exhaustive
     * when over it needs that branch.
     */
    val engineType: EngineType? = builder.engineType
    val hostInstanceType: kotlin.String? = builder.hostInstanceType
    val storageType: BrokerStorageType? = builder.storageType
    val supportedDeploymentModes: kotlin.collections.List<DeploymentMode>? = builder.supportedDeploymentModes
    val supportedEngineVersions: kotlin.collections.List<kotlin.String>? = builder.supportedEngineVersions

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): BrokerInstanceOption = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var availabilityZones: kotlin.collections.List<AvailabilityZone>? = null
        var engineType: EngineType? = null
        var hostInstanceType: kotlin.String? = null
        var storageType: BrokerStorageType? = null
        var supportedDeploymentModes: kotlin.collections.List<DeploymentMode>? = null
        var supportedEngineVersions: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BrokerInstanceOption = BrokerInstanceOption(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
