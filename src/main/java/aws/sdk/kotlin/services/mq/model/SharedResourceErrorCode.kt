/*
 * Represents each error code string for a shared resource as a typed constant, while keeping any
 * string it does not recognise. fromValue turns a raw string into one of seven singleton objects,
 * or into an SdkUnknown that holds that exact string. The value property gives the original string
 * back in both cases. values() lists only the seven named objects.
 */
package aws.sdk.kotlin.services.mq.model

public sealed class SharedResourceErrorCode {
    /**
     * Each named object returns its own fixed upper-snake-case string. SdkUnknown returns whatever
     * it was built with, so fromValue(s).value always equals s.
     */
    public abstract val value: String

    public object AzMismatch : SharedResourceErrorCode() {
        override val value: String
            get() = "AZ_MISMATCH"

        /**
         * toString gives the Kotlin name, not value: this prints "AzMismatch" while value is
         * "AZ_MISMATCH", so compare against value rather than toString.
         */
        override fun toString(): String = "AzMismatch"
    }

    public object InternalError : SharedResourceErrorCode() {
        override val value: String
            get() = "INTERNAL_ERROR"

        override fun toString(): String = "InternalError"
    }

    public object InviteFailed : SharedResourceErrorCode() {
        override val value: String
            get() = "INVITE_FAILED"

        override fun toString(): String = "InviteFailed"
    }

    public object QuotaExceeded : SharedResourceErrorCode() {
        override val value: String
            get() = "QUOTA_EXCEEDED"

        override fun toString(): String = "QuotaExceeded"
    }

    public object ResourceConfigurationNotFound : SharedResourceErrorCode() {
        override val value: String
            get() = "RESOURCE_CONFIGURATION_NOT_FOUND"

        override fun toString(): String = "ResourceConfigurationNotFound"
    }

    public object SetupIncomplete : SharedResourceErrorCode() {
        override val value: String
            get() = "SETUP_INCOMPLETE"

        override fun toString(): String = "SetupIncomplete"
    }

    public object ShareNotFound : SharedResourceErrorCode() {
        override val value: String
            get() = "SHARE_NOT_FOUND"

        override fun toString(): String = "ShareNotFound"
    }

    /**
     * An SDK-defined enum value not currently defined in the enum.
     */
    public data class SdkUnknown(override val value: String) : SharedResourceErrorCode() {
        /**
         * As a data class it compares by value, so two SdkUnknown("X") are equal.
         * SdkUnknown("AZ_MISMATCH") built directly is still not equal to AzMismatch, which is why
         * strings should go through fromValue.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exact, case-sensitive strings. "quota_exceeded" reaches else and yields
         * SdkUnknown("quota_exceeded"), not QuotaExceeded.
         */
        public fun fromValue(value: String): SharedResourceErrorCode = when (value) {
            "QUOTA_EXCEEDED" -> QuotaExceeded
            "AZ_MISMATCH" -> AzMismatch
            "SHARE_NOT_FOUND" -> ShareNotFound
            "INVITE_FAILED" -> InviteFailed
            "INTERNAL_ERROR" -> InternalError
            "RESOURCE_CONFIGURATION_NOT_FOUND" -> ResourceConfigurationNotFound
            "SETUP_INCOMPLETE" -> SetupIncomplete
            else -> SdkUnknown(value)
        }

        /**
         * Never includes SdkUnknown values, even ones fromValue has already produced.
         */
        public fun values(): List<SharedResourceErrorCode> = values

        /**
         * By default the lazy list is built under a lock on first use and then reused. Its
         * alphabetical order differs from the branch order in fromValue.
         */
        private val values: List<SharedResourceErrorCode> by lazy {
            listOf(
                AzMismatch,
                InternalError,
                InviteFailed,
                QuotaExceeded,
                ResourceConfigurationNotFound,
                SetupIncomplete,
                ShareNotFound,
            )
        }
    }
}
