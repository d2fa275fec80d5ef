/*
 * Maps the three known sanitization warning codes to singleton objects and back. Each case keeps
 * its wire string in value. fromValue turns a received string into the matching object, or wraps
 * it in SdkUnknown so that an unrecognized code still keeps its string in value.
 */
package aws.sdk.kotlin.services.mq.model

sealed class SanitizationWarningReason {
    abstract val value: kotlin.String

    object DisallowedAttributeRemoved : SanitizationWarningReason() {
        override val value: kotlin.String = "DISALLOWED_ATTRIBUTE_REMOVED"
        /**
         * toString gives the Kotlin case name, not the wire string held in value.
         */
        override fun toString(): kotlin.String = "DisallowedAttributeRemoved"
    }

    object DisallowedElementRemoved : SanitizationWarningReason() {
        override val value: kotlin.String = "DISALLOWED_ELEMENT_REMOVED"
        override fun toString(): kotlin.String = "DisallowedElementRemoved"
    }

    object InvalidAttributeValueRemoved : SanitizationWarningReason() {
        override val value: kotlin.String = "INVALID_ATTRIBUTE_VALUE_REMOVED"
        override fun toString(): kotlin.String = "InvalidAttributeValueRemoved"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same string are equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : SanitizationWarningReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. For example, "DISALLOWED_ELEMENT_REMOVED" yields
         * DisallowedElementRemoved, but "disallowed_element_removed" yields
         * SdkUnknown("disallowed_element_removed").
         */
        fun fromValue(value: kotlin.String): SanitizationWarningReason =
            when (value) {
                "DISALLOWED_ELEMENT_REMOVED" -> DisallowedElementRemoved
                "DISALLOWED_ATTRIBUTE_REMOVED" -> DisallowedAttributeRemoved
                "INVALID_ATTRIBUTE_VALUE_REMOVED" -> InvalidAttributeValueRemoved
                else -> SdkUnknown(value)
            }

        fun values(): List<SanitizationWarningReason> = values

        /**
         * The list is built once, on first access, and holds only the three known objects, never
         * SdkUnknown.
         */
        private val values: List<SanitizationWarningReason> by lazy {
            listOf(
                DisallowedAttributeRemoved,
                DisallowedElementRemoved,
                InvalidAttributeValueRemoved,
            )
        }
    }
}
