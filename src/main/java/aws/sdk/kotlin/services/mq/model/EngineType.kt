/*
 * Sealed value type for "ACTIVEMQ" and "RABBITMQ", with SdkUnknown keeping any other engine
 * string; BrokerInstanceOption holds it as engineType.
 */
package aws.sdk.kotlin.services.mq.model

public sealed class EngineType {
    public abstract val value: String

    public object Activemq : EngineType() {
        override val value: String
            get() = "ACTIVEMQ"

        override fun toString(): String = "Activemq"
    }

    public object Rabbitmq : EngineType() {
        override val value: String
            get() = "RABBITMQ"

        override fun toString(): String = "Rabbitmq"
    }

    /**
     * An SDK-defined enum value not currently defined in the enum.
     */
    public data class SdkUnknown(override val value: String) : EngineType() {
        /**
         * Equal to another SdkUnknown with the same string, since it is a data class.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: "ActiveMQ" does not match and becomes SdkUnknown("ActiveMQ").
         */
        public fun fromValue(value: String): EngineType = when (value) {
            "ACTIVEMQ" -> Activemq
            "RABBITMQ" -> Rabbitmq
            else -> SdkUnknown(value)
        }

        public fun values(): List<EngineType> = values

        /**
         * Holds the two known engines and is created on the first values() call.
         */
        private val values: List<EngineType> by lazy {
            listOf(
                Activemq,
                Rabbitmq,
            )
        }
    }
}
