package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Immutable request assembled only through Builder, since the constructor is private. Every
 * property is nullable and is copied from the builder as set. This class enforces none of the
 * constraints described in the property docs, such as name length or required pairings.
 */
public class CreateBrokerRequest private constructor(builder: Builder) {
    /**
     * Optional. The authentication strategy used to secure the broker. The default is SIMPLE.
     */
    public val authenticationStrategy: AuthenticationStrategy? = builder.authenticationStrategy

    /**
     * Indicates whether to automatically upgrade to new minor versions for brokers, as new versions are released and supported by Amazon MQ. Automatic upgrades occur during the scheduled maintenance window or after a manual broker reboot.
     */
    public val autoMinorVersionUpgrade: Boolean? = builder.autoMinorVersionUpgrade

    /**
     * The name of the broker. This value must be unique in your AWS account, 1-50 characters long, must contain only letters, numbers, dashes, and underscores, and must not contain white spaces, brackets, wildcard characters, or special characters.
     */
    public val brokerName: String? = builder.brokerName

    /**
     * A list of information about the configuration.
     */
    public val configuration: ConfigurationId? = builder.configuration

    /**
     * The unique ID that the requester receives for the created broker. Amazon MQ passes your ID with the API action. Note: We recommend using a Universally Unique Identifier (UUID) for the creatorRequestId. You may omit the creatorRequestId if your application doesn't require idempotency.
     */
    public val creatorRequestId: String? = builder.creatorRequestId

    /**
     * Defines whether this broker is a part of a data replication pair.
     */
    public val dataReplicationMode: DataReplicationMode? = builder.dataReplicationMode

    /**
     * The Amazon Resource Name (ARN) of the primary broker that is used to replicate data from in a data replication pair, and is applied to the replica broker. Must be set when dataReplicationMode is set to CRDR.
     */
    public val dataReplicationPrimaryBrokerArn: String? = builder.dataReplicationPrimaryBrokerArn

    /**
     * The broker's deployment mode.
     */
    public val deploymentMode: DeploymentMode? = builder.deploymentMode

    /**
     * Encryption options for the broker.
     */
    public val encryptionOptions: EncryptionOptions? = builder.encryptionOptions

    /**
     * The type of broker engine. Currently, Amazon MQ supports ACTIVEMQ and RABBITMQ.
     */
    public val engineType: EngineType? = builder.engineType

    /**
     * The broker engine version. Defaults to the latest available version for the specified broker engine type. For more information, see the ActiveMQ version management and the RabbitMQ version management sections in the Amazon MQ Developer Guide.
     */
    public val engineVersion: String? = builder.engineVersion

    /**
     * The broker's instance type.
     */
    public val hostInstanceType: String? = builder.hostInstanceType

    /**
     * Optional. The metadata of the LDAP server used to authenticate and authorize connections to the broker. Does not apply to RabbitMQ brokers. Note: Not currently supported for brokers that use ActiveMQ 5.16.
     */
    public val ldapServerMetadata: LdapServerMetadataInput? = builder.ldapServerMetadata

    /**
     * Enables Amazon CloudWatch logging for brokers.
     */
    public val logs: Logs? = builder.logs

    /**
     * The parameters that determine the WeeklyStartTime.
     */
    public val maintenanceWindowStartTime: WeeklyStartTime? = builder.maintenanceWindowStartTime

    /**
     * Enables connections from applications outside of the VPC that hosts the broker's subnets.
     */
    public val publiclyAccessible: Boolean? = builder.publiclyAccessible

    /**
     * *Included in requests to create a broker.* Specify the VPC security group IDs for the broker.
     */
    public val securityGroups: List<String>? = builder.securityGroups

    /**
     * The size of the EBS volume, in GB. For valid values, see the Amazon MQ Developer Guide.
     */
    public val storageSize: Int? = builder.storageSize

    /**
     * The type of Amazon EBS storage volume. Available values for this parameter can be found in the Amazon MQ Developer Guide or by sending a DescribeBrokerEngineTypes request.
     */
    public val storageType: BrokerStorageType? = builder.storageType

    /**
     * The list of groups that define which subnets and IP ranges the broker can use from different Availability Zones.  For a single-instance broker, provide one subnet ID.  For an active/standby broker, using ActiveMQ, provide the subnet ID for the preferred subnet, and the subnet ID for the standby subnet.  For an active/standby broker, using RabbitMQ, provide three subnet IDs. In a single-AZ deployment or multi-AZ deployment with a cluster placement strategy, you provide three subnet IDs from all available subnets. In a multi-AZ deployment with a partition placement strategy, you provide three subnet IDs, one for each AZ.  For a cluster deployment of (cluster nodes), provide 1 subnet ID.
     */
    public val subnetIds: List<String>? = builder.subnetIds

    /**
     * *Included in requests to create a broker.* Create tags when creating the broker.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * *Included in requests to create a broker.* The list of ActiveMQ users (persons or applications) who can access queues and topics. This value can contain only alphanumeric characters, dashes, periods, underscores, and tildes (- . _ ~). This value must be 2-100 characters long.  Do not add personally identifiable information (PII) or other confidential or sensitive information in broker usernames. Broker usernames are accessible to other AWS services, including CloudWatch Logs. Broker usernames are not intended to be used for private or sensitive data.
     */
    public val users: List<User>? = builder.users

    /**
     * Prints every property, including creatorRequestId and tags, with no masking here. What
     * appears for users depends on User.toString. The last field has no trailing comma so the
     * closing parenthesis follows it directly.
     */
    override fun toString(): String = buildString {
        append("CreateBrokerRequest(")
        append("authenticationStrategy=$authenticationStrategy,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("brokerName=$brokerName,")
        append("configuration=$configuration,")
        append("creatorRequestId=$creatorRequestId,")
        append("dataReplicationMode=$dataReplicationMode,")
        append("dataReplicationPrimaryBrokerArn=$dataReplicationPrimaryBrokerArn,")
        append("deploymentMode=$deploymentMode,")
        append("encryptionOptions=$encryptionOptions,")
        append("engineType=$engineType,")
        append("engineVersion=$engineVersion,")
        append("hostInstanceType=$hostInstanceType,")
        append("ldapServerMetadata=$ldapServerMetadata,")
        append("logs=$logs,")
        append("maintenanceWindowStartTime=$maintenanceWindowStartTime,")
        append("publiclyAccessible=$publiclyAccessible,")
        append("securityGroups=$securityGroups,")
        append("storageSize=$storageSize,")
        append("storageType=$storageType,")
        append("subnetIds=$subnetIds,")
        append("tags=$tags,")
        append("users=$users")
        append(")")
    }

    /**
     * Combines field hashes in declaration order with multiplier 31, and a null field contributes
     * 0. For example, if only autoMinorVersionUpgrade = true is set among the first two fields,
     * the result after two steps is 31 * 0 + 1231 = 1231. Int overflow wraps silently, which is
     * harmless for hashing.
     */
    override fun hashCode(): Int {
        // Seeds the hash with the first property, or 0 when it is null.
        var result = authenticationStrategy?.hashCode() ?: 0
        result = 31 * result + (autoMinorVersionUpgrade?.hashCode() ?: 0)
        result = 31 * result + (brokerName?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (creatorRequestId?.hashCode() ?: 0)
        result = 31 * result + (dataReplicationMode?.hashCode() ?: 0)
        result = 31 * result + (dataReplicationPrimaryBrokerArn?.hashCode() ?: 0)
        result = 31 * result + (deploymentMode?.hashCode() ?: 0)
        result = 31 * result + (encryptionOptions?.hashCode() ?: 0)
        result = 31 * result + (engineType?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (hostInstanceType?.hashCode() ?: 0)
        result = 31 * result + (ldapServerMetadata?.hashCode() ?: 0)
        result = 31 * result + (logs?.hashCode() ?: 0)
        result = 31 * result + (maintenanceWindowStartTime?.hashCode() ?: 0)
        result = 31 * result + (publiclyAccessible?.hashCode() ?: 0)
        // Collections hash by content, so two requests with equal lists or maps hash the same, as
        // equals requires.
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        result = 31 * result + (storageSize?.hashCode() ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    /**
     * Structural equality over all properties, with null equal only to null. It must stay
     * consistent with hashCode: any field compared here must also be hashed there.
     */
    override fun equals(other: Any?): Boolean {
        // Shortcut for comparing an instance with itself, which skips the field-by-field checks.
        if (this === other) return true
        // Kotlin classes are final by default, so this class check accepts only
        // CreateBrokerRequest instances.
        if (other == null || this::class != other::class) return false

        // The cast cannot fail, because the class check above has already matched.
        other as CreateBrokerRequest

        if (authenticationStrategy != other.authenticationStrategy) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (brokerName != other.brokerName) return false
        if (configuration != other.configuration) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (dataReplicationMode != other.dataReplicationMode) return false
        if (dataReplicationPrimaryBrokerArn != other.dataReplicationPrimaryBrokerArn) return false
        if (deploymentMode != other.deploymentMode) return false
        if (encryptionOptions != other.encryptionOptions) return false
        if (engineType != other.engineType) return false
        if (engineVersion != other.engineVersion) return false
        if (hostInstanceType != other.hostInstanceType) return false
        if (ldapServerMetadata != other.ldapServerMetadata) return false
        if (logs != other.logs) return false
        if (maintenanceWindowStartTime != other.maintenanceWindowStartTime) return false
        if (publiclyAccessible != other.publiclyAccessible) return false
        // List equality is element-wise and order-sensitive. The same security groups in a
        // different order make the requests unequal, and subnetIds and users behave the same way.
        if (securityGroups != other.securityGroups) return false
        if (storageSize != other.storageSize) return false
        if (storageType != other.storageType) return false
        if (subnetIds != other.subnetIds) return false
        // Map equality ignores entry order, so tags with the same pairs in any insertion order
        // compare equal.
        if (tags != other.tags) return false
        if (users != other.users) return false

        return true
    }

    /**
     * Starts a builder from every field of this request, applies block, and builds a new instance,
     * leaving this one untouched. Neither constructor copies the lists or the map, so the original
     * and the copy share the same collection references.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateBrokerRequest = Builder(this).apply(block).build()

    public companion object {
        // Enables the CreateBrokerRequest { ... } form. A fresh builder starts with every property
        // null, so anything the block does not set stays null in the request.
        public inline operator fun invoke(block: Builder.() -> Unit): CreateBrokerRequest = Builder().apply(block).build()
    }

    /**
     * Within nested lambdas such as configuration { }, the DSL marker stops members of this outer
     * builder from being called implicitly by mistake.
     */
    @SdkDsl
    public class Builder {
        /**
         * Optional. The authentication strategy used to secure the broker. The default is SIMPLE.
         */
        public var authenticationStrategy: AuthenticationStrategy? = null

        /**
         * Indicates whether to automatically upgrade to new minor versions for brokers, as new versions are released and supported by Amazon MQ. Automatic upgrades occur during the scheduled maintenance window or after a manual broker reboot.
         */
        public var autoMinorVersionUpgrade: Boolean? = null

        /**
         * The name of the broker. This value must be unique in your AWS account, 1-50 characters long, must contain only letters, numbers, dashes, and underscores, and must not contain white spaces, brackets, wildcard characters, or special characters.
         */
        public var brokerName: String? = null

        /**
         * A list of information about the configuration.
         */
        public var configuration: ConfigurationId? = null

        /**
         * The unique ID that the requester receives for the created broker. Amazon MQ passes your ID with the API action. Note: We recommend using a Universally Unique Identifier (UUID) for the creatorRequestId. You may omit the creatorRequestId if your application doesn't require idempotency.
         */
        public var creatorRequestId: String? = null

        /**
         * Defines whether this broker is a part of a data replication pair.
         */
        public var dataReplicationMode: DataReplicationMode? = null

        /**
         * The Amazon Resource Name (ARN) of the primary broker that is used to replicate data from in a data replication pair, and is applied to the replica broker. Must be set when dataReplicationMode is set to CRDR.
         */
        public var dataReplicationPrimaryBrokerArn: String? = null

        /**
         * The broker's deployment mode.
         */
        public var deploymentMode: DeploymentMode? = null

        /**
         * Encryption options for the broker.
         */
        public var encryptionOptions: EncryptionOptions? = null

        /**
         * The type of broker engine. Currently, Amazon MQ supports ACTIVEMQ and RABBITMQ.
         */
        public var engineType: EngineType? = null

        /**
         * The broker engine version. Defaults to the latest available version for the specified broker engine type. For more information, see the ActiveMQ version management and the RabbitMQ version management sections in the Amazon MQ Developer Guide.
         */
        public var engineVersion: String? = null

        /**
         * The broker's instance type.
         */
        public var hostInstanceType: String? = null

        /**
         * Optional. The metadata of the LDAP server used to authenticate and authorize connections to the broker. Does not apply to RabbitMQ brokers. Note: Not currently supported for brokers that use ActiveMQ 5.16.
         */
        public var ldapServerMetadata: LdapServerMetadataInput? = null

        /**
         * Enables Amazon CloudWatch logging for brokers.
         */
        public var logs: Logs? = null

        /**
         * The parameters that determine the WeeklyStartTime.
         */
        public var maintenanceWindowStartTime: WeeklyStartTime? = null

        /**
         * Enables connections from applications outside of the VPC that hosts the broker's subnets.
         */
        public var publiclyAccessible: Boolean? = null

        /**
         * *Included in requests to create a broker.* Specify the VPC security group IDs for the broker.
         */
        public var securityGroups: List<String>? = null

        /**
         * The size of the EBS volume, in GB. For valid values, see the Amazon MQ Developer Guide.
         */
        public var storageSize: Int? = null

        /**
         * The type of Amazon EBS storage volume. Available values for this parameter can be found in the Amazon MQ Developer Guide or by sending a DescribeBrokerEngineTypes request.
         */
        public var storageType: BrokerStorageType? = null

        /**
         * The list of groups that define which subnets and IP ranges the broker can use from different Availability Zones.  For a single-instance broker, provide one subnet ID.  For an active/standby broker, using ActiveMQ, provide the subnet ID for the preferred subnet, and the subnet ID for the standby subnet.  For an active/standby broker, using RabbitMQ, provide three subnet IDs. In a single-AZ deployment or multi-AZ deployment with a cluster placement strategy, you provide three subnet IDs from all available subnets. In a multi-AZ deployment with a partition placement strategy, you provide three subnet IDs, one for each AZ.  For a cluster deployment of (cluster nodes), provide 1 subnet ID.
         */
        public var subnetIds: List<String>? = null

        /**
         * *Included in requests to create a broker.* Create tags when creating the broker.
         */
        public var tags: Map<String, String>? = null

        /**
         * *Included in requests to create a broker.* The list of ActiveMQ users (persons or applications) who can access queues and topics. This value can contain only alphanumeric characters, dashes, periods, underscores, and tildes (- . _ ~). This value must be 2-100 characters long.  Do not add personally identifiable information (PII) or other confidential or sensitive information in broker usernames. Broker usernames are accessible to other AWS services, including CloudWatch Logs. Broker usernames are not intended to be used for private or sensitive data.
         */
        public var users: List<User>? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every property one by one. A property added to the class must also be added here,
         * or copy() silently drops it. The same applies to toString, hashCode and equals.
         */
        @PublishedApi
        internal constructor(x: CreateBrokerRequest) : this() {
            this.authenticationStrategy = x.authenticationStrategy
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.brokerName = x.brokerName
            this.configuration = x.configuration
            this.creatorRequestId = x.creatorRequestId
            this.dataReplicationMode = x.dataReplicationMode
            this.dataReplicationPrimaryBrokerArn = x.dataReplicationPrimaryBrokerArn
            this.deploymentMode = x.deploymentMode
            this.encryptionOptions = x.encryptionOptions
            this.engineType = x.engineType
            this.engineVersion = x.engineVersion
            this.hostInstanceType = x.hostInstanceType
            this.ldapServerMetadata = x.ldapServerMetadata
            this.logs = x.logs
            this.maintenanceWindowStartTime = x.maintenanceWindowStartTime
            this.publiclyAccessible = x.publiclyAccessible
            this.securityGroups = x.securityGroups
            this.storageSize = x.storageSize
            this.storageType = x.storageType
            this.subnetIds = x.subnetIds
            this.tags = x.tags
            this.users = x.users
        }

        /**
         * The only path to a CreateBrokerRequest. It performs no checks, so a request with every
         * property null can be built.
         */
        @PublishedApi
        internal fun build(): CreateBrokerRequest = CreateBrokerRequest(this)

        /**
         * Replaces configuration with a newly built value rather than merging into an existing
         * one. Calling this twice keeps only the second result. The other nested-builder helpers
         * below behave the same way.
         */
        public fun configuration(block: ConfigurationId.Builder.() -> Unit) {
            this.configuration = ConfigurationId.invoke(block)
        }

        public fun encryptionOptions(block: EncryptionOptions.Builder.() -> Unit) {
            this.encryptionOptions = EncryptionOptions.invoke(block)
        }

        public fun ldapServerMetadata(block: LdapServerMetadataInput.Builder.() -> Unit) {
            this.ldapServerMetadata = LdapServerMetadataInput.invoke(block)
        }

        public fun logs(block: Logs.Builder.() -> Unit) {
            this.logs = Logs.invoke(block)
        }

        public fun maintenanceWindowStartTime(block: WeeklyStartTime.Builder.() -> Unit) {
            this.maintenanceWindowStartTime = WeeklyStartTime.invoke(block)
        }

        /**
         * Returns this builder unchanged. No field is filled in, defaulted or adjusted before
         * build, so unset properties stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
