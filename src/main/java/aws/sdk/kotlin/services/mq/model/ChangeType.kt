/*
 * Three-member sealed value type for "CREATE", "UPDATE" and "DELETE". Unmatched strings are kept
 * in SdkUnknown, so value always returns the string that was parsed.
 */
package aws.sdk.kotlin.services.mq.model

public sealed class ChangeType {
    public abstract val value: String

    public object Create : ChangeType() {
        override val value: String
            get() = "CREATE"

        override fun toString(): String = "Create"
    }

    public object Delete : ChangeType() {
        override val value: String
            get() = "DELETE"

        override fun toString(): String = "Delete"
    }

    public object Update : ChangeType() {
        override val value: String
            get() = "UPDATE"

        override fun toString(): String = "Update"
    }

    /**
     * An SDK-defined enum value not currently defined in the enum.
     */
    public data class SdkUnknown(override val value: String) : ChangeType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Branch order does not matter because each branch is an exact string match; "Create" with
         * that casing falls to SdkUnknown.
         */
        public fun fromValue(value: String): ChangeType = when (value) {
            "CREATE" -> Create
            "UPDATE" -> Update
            "DELETE" -> Delete
            else -> SdkUnknown(value)
        }

        public fun values(): List<ChangeType> = values

        /**
         * The order here is Create, Delete, Update, unlike fromValue, and SdkUnknown never
         * appears.
         */
        private val values: List<ChangeType> by lazy {
            listOf(
                Create,
                Delete,
                Update,
            )
        }
    }
}
