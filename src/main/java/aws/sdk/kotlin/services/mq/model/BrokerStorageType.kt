/*
 * Maps "EBS" and "EFS" to singleton objects and wraps any other string in SdkUnknown, whose value
 * returns that string unchanged.
 */
package aws.sdk.kotlin.services.mq.model

public sealed class BrokerStorageType {
    public abstract val value: String

    public object Ebs : BrokerStorageType() {
        override val value: String
            get() = "EBS"

        override fun toString(): String = "Ebs"
    }

    public object Efs : BrokerStorageType() {
        override val value: String
            get() = "EFS"

        override fun toString(): String = "Efs"
    }

    /**
     * An SDK-defined enum value not currently defined in the enum.
     */
    public data class SdkUnknown(override val value: String) : BrokerStorageType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "ebs" becomes SdkUnknown("ebs"). Two SdkUnknown values with
         * the same string are equal because it is a data class.
         */
        public fun fromValue(value: String): BrokerStorageType = when (value) {
            "EBS" -> Ebs
            "EFS" -> Efs
            else -> SdkUnknown(value)
        }

        public fun values(): List<BrokerStorageType> = values

        /**
         * Built on first use; it holds only Ebs and Efs.
         */
        private val values: List<BrokerStorageType> by lazy {
            listOf(
                Ebs,
                Efs,
            )
        }
    }
}
