/*
 * Maps the wire strings "SIMPLE" and "LDAP" to singleton objects and keeps any other string in
 * SdkUnknown, so an unexpected value survives a round trip through value.
 */
package aws.sdk.kotlin.services.mq.model

public sealed class AuthenticationStrategy {
    public abstract val value: String

    public object Ldap : AuthenticationStrategy() {
        override val value: String
            get() = "LDAP"

        override fun toString(): String = "Ldap"
    }

    public object Simple : AuthenticationStrategy() {
        override val value: String
            get() = "SIMPLE"

        override fun toString(): String = "Simple"
    }

    /**
     * An SDK-defined enum value not currently defined in the enum.
     */
    public data class SdkUnknown(override val value: String) : AuthenticationStrategy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "simple" yields SdkUnknown("simple"), not Simple.
         */
        public fun fromValue(value: String): AuthenticationStrategy = when (value) {
            "SIMPLE" -> Simple
            "LDAP" -> Ldap
            else -> SdkUnknown(value)
        }

        public fun values(): List<AuthenticationStrategy> = values

        /**
         * Lists the known singletons only, never SdkUnknown, in name order rather than the order
         * fromValue checks them.
         */
        private val values: List<AuthenticationStrategy> by lazy {
            listOf(
                Ldap,
                Simple,
            )
        }
    }
}
