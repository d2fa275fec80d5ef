/*
 * Maps status strings for a shared resource to typed constants. fromValue returns one of six
 * singleton objects for a known string, or an SdkUnknown holding the exact input otherwise. The
 * value property returns the string form in both cases, and values() lists only the six named
 * objects.
 */
package aws.sdk.kotlin.services.mq.model

public sealed class SharedResourceStatus {
    /**
     * For any string s, fromValue(s).value equals s, because every named object's value matches
     * its fromValue branch.
     */
    public abstract val value: String

    public object Available : SharedResourceStatus() {
        override val value: String
            get() = "AVAILABLE"

        /**
         * toString prints the Kotlin name such as "Available", not the upper-snake-case value.
         */
        override fun toString(): String = "Available"
    }

    public object DeletionInProgress : SharedResourceStatus() {
        override val value: String
            get() = "DELETION_IN_PROGRESS"

        override fun toString(): String = "DeletionInProgress"
    }

    public object Error : SharedResourceStatus() {
        override val value: String
            get() = "ERROR"

        override fun toString(): String = "Error"
    }

    public object PendingCreate : SharedResourceStatus() {
        override val value: String
            get() = "PENDING_CREATE"

        override fun toString(): String = "PendingCreate"
    }

    public object PendingDelete : SharedResourceStatus() {
        override val value: String
            get() = "PENDING_DELETE"

        override fun toString(): String = "PendingDelete"
    }

    public object SetupInProgress : SharedResourceStatus() {
        override val value: String
            get() = "SETUP_IN_PROGRESS"

        override fun toString(): String = "SetupInProgress"
    }

    /**
     * An SDK-defined enum value not currently defined in the enum.
     */
    public data class SdkUnknown(override val value: String) : SharedResourceStatus() {
        /**
         * Data class equality is by value. SdkUnknown("ERROR") made directly does not equal Error,
         * so known strings should be converted with fromValue.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "Error" or "error" falls to else and becomes SdkUnknown,
         * not Error.
         */
        public fun fromValue(value: String): SharedResourceStatus = when (value) {
            "PENDING_CREATE" -> PendingCreate
            "PENDING_DELETE" -> PendingDelete
            "SETUP_IN_PROGRESS" -> SetupInProgress
            "DELETION_IN_PROGRESS" -> DeletionInProgress
            "ERROR" -> Error
            "AVAILABLE" -> Available
            else -> SdkUnknown(value)
        }

        public fun values(): List<SharedResourceStatus> = values

        /**
         * Holds only the six named objects in alphabetical order, built once on first call to
         * values(). It never includes SdkUnknown.
         */
        private val values: List<SharedResourceStatus> by lazy {
            listOf(
                Available,
                DeletionInProgress,
                Error,
                PendingCreate,
                PendingDelete,
                SetupInProgress,
            )
        }
    }
}
