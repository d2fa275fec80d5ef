/*
 * Sealed value type for "NONE" and "CRDR", with SdkUnknown keeping any other string so that it is
 * not lost.
 */
package aws.sdk.kotlin.services.mq.model

public sealed class DataReplicationMode {
    public abstract val value: String

    public object Crdr : DataReplicationMode() {
        override val value: String
            get() = "CRDR"

        override fun toString(): String = "Crdr"
    }

    public object None : DataReplicationMode() {
        override val value: String
            get() = "NONE"

        /**
         * This None is this type's own object, so where names clash, qualify it as
         * DataReplicationMode.None.
         */
        override fun toString(): String = "None"
    }

    /**
     * An SDK-defined enum value not currently defined in the enum.
     */
    public data class SdkUnknown(override val value: String) : DataReplicationMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive exact match: "none" becomes SdkUnknown("none"), which is not equal to
         * None.
         */
        public fun fromValue(value: String): DataReplicationMode = when (value) {
            "NONE" -> None
            "CRDR" -> Crdr
            else -> SdkUnknown(value)
        }

        public fun values(): List<DataReplicationMode> = values

        private val values: List<DataReplicationMode> by lazy {
            listOf(
                Crdr,
                None,
            )
        }
    }
}
