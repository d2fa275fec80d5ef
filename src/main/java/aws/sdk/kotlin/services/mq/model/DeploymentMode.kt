/*
 * Sealed value type for the three wire strings "SINGLE_INSTANCE", "ACTIVE_STANDBY_MULTI_AZ" and
 * "CLUSTER_MULTI_AZ". Each is a singleton whose toString is the PascalCase name rather than the
 * wire string.
 */
package aws.sdk.kotlin.services.mq.model

public sealed class DeploymentMode {
    public abstract val value: String

    public object ActiveStandbyMultiAz : DeploymentMode() {
        override val value: String
            get() = "ACTIVE_STANDBY_MULTI_AZ"

        override fun toString(): String = "ActiveStandbyMultiAz"
    }

    public object ClusterMultiAz : DeploymentMode() {
        override val value: String
            get() = "CLUSTER_MULTI_AZ"

        override fun toString(): String = "ClusterMultiAz"
    }

    public object SingleInstance : DeploymentMode() {
        override val value: String
            get() = "SINGLE_INSTANCE"

        override fun toString(): String = "SingleInstance"
    }

    /**
     * An SDK-defined enum value not currently defined in the enum.
     */
    public data class SdkUnknown(override val value: String) : DeploymentMode() {
        /**
         * Prints as SdkUnknown(X) for a value X, while value returns X itself.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches only the full upper-case string with underscores: "ActiveStandbyMultiAz", the
         * toString form, is not accepted and becomes SdkUnknown.
         */
        public fun fromValue(value: String): DeploymentMode = when (value) {
            "SINGLE_INSTANCE" -> SingleInstance
            "ACTIVE_STANDBY_MULTI_AZ" -> ActiveStandbyMultiAz
            "CLUSTER_MULTI_AZ" -> ClusterMultiAz
            else -> SdkUnknown(value)
        }

        public fun values(): List<DeploymentMode> = values

        /**
         * Sorted by name, so SingleInstance comes last although fromValue checks it first; unknown
         * values are never listed.
         */
        private val values: List<DeploymentMode> by lazy {
            listOf(
                ActiveStandbyMultiAz,
                ClusterMultiAz,
                SingleInstance,
            )
        }
    }
}
