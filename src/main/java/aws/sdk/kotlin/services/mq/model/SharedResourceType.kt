/*
 * Maps a shared-resource type string to one of two singleton objects, or to an SdkUnknown holding
 * any other exact string. value returns the original string in every case.
 */
package aws.sdk.kotlin.services.mq.model

public sealed class SharedResourceType {
    public abstract val value: String

    public object Resource : SharedResourceType() {
        override val value: String
            get() = "RESOURCE"

        override fun toString(): String = "Resource"
    }

    public object ResourceShare : SharedResourceType() {
        override val value: String
            get() = "RESOURCE_SHARE"

        override fun toString(): String = "ResourceShare"
    }

    /**
     * An SDK-defined enum value not currently defined in the enum.
     */
    public data class SdkUnknown(override val value: String) : SharedResourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: "resource" yields SdkUnknown("resource") rather than Resource.
         */
        public fun fromValue(value: String): SharedResourceType = when (value) {
            "RESOURCE" -> Resource
            "RESOURCE_SHARE" -> ResourceShare
            else -> SdkUnknown(value)
        }

        public fun values(): List<SharedResourceType> = values

        /**
         * Lazily built once. It lists only Resource and ResourceShare, never SdkUnknown.
         */
        private val values: List<SharedResourceType> by lazy {
            listOf(
                Resource,
                ResourceShare,
            )
        }
    }
}
