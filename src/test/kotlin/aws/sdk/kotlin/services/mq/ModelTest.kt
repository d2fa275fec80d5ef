/*
 * Checks model classes built through their DSL builders: nested builder blocks, copy with
 * overrides, value equality and hashing, the toString format, and the wire enums' fromValue and
 * values lists. broker() is called more than once so that two independently built requests can be
 * compared.
 */
package aws.sdk.kotlin.services.mq

import aws.sdk.kotlin.services.mq.model.AuthenticationStrategy
import aws.sdk.kotlin.services.mq.model.CreateBrokerRequest
import aws.sdk.kotlin.services.mq.model.EngineType
import aws.sdk.kotlin.services.mq.model.SanitizationWarningReason
import aws.sdk.kotlin.services.mq.model.SharedResource
import aws.sdk.kotlin.services.mq.model.SharedResourceErrorCode
import aws.sdk.kotlin.services.mq.model.SharedResourceStatus
import aws.sdk.kotlin.services.mq.model.SharedResourceType
import aws.sdk.kotlin.services.mq.model.User
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ModelTest {
    /**
     * Builds the same request on every call; the equality and hash checks depend on that.
     */
    private fun broker() = CreateBrokerRequest {
        brokerName = "orders"
        engineType = EngineType.Rabbitmq
        authenticationStrategy = AuthenticationStrategy.Simple
        subnetIds = listOf("subnet-1", "subnet-2")
        tags = mapOf("team" to "payments")
        users = listOf(User {})
        encryptionOptions {
            kmsKeyId = "key-1"
            useAwsOwnedKey = false
        }
        logs {
            audit = true
            general = false
        }
    }

    @Test
    fun createBrokerRequestBuildsCopiesAndCompares() {
        val request = broker()
        assertEquals("key-1", request.encryptionOptions?.kmsKeyId)
        assertEquals(false, request.encryptionOptions?.useAwsOwnedKey)
        assertEquals(true, request.logs?.audit)

        // copy starts from the request's values and applies the block. The logs block here builds
        // new Logs from scratch rather than editing the copied one.
        val copy = request.copy {
            brokerName = "invoices"
            logs { general = true }
        }
        assertEquals("invoices", copy.brokerName)
        assertEquals(true, copy.logs?.general)
        // audit was true in the source, so null here shows the nested block replaced the whole
        // Logs value instead of merging into it.
        assertNull(copy.logs?.audit)
        assertEquals("orders", request.brokerName)
        // The source keeps its own values after the copy.
        assertEquals(false, request.logs?.general)
        assertNotEquals(request, copy)

        val twin = broker()
        assertEquals(request, twin)
        assertEquals(request.hashCode(), twin.hashCode())
        // Changing one field inside a nested structure is enough to make the outer requests
        // unequal.
        assertNotEquals(request, twin.copy { encryptionOptions { kmsKeyId = "key-2" } })

        val text = request.toString()
        val names = listOf(
            "authenticationStrategy", "autoMinorVersionUpgrade", "brokerName", "configuration", "creatorRequestId",
            "dataReplicationMode", "dataReplicationPrimaryBrokerArn", "deploymentMode", "encryptionOptions", "engineType",
            "engineVersion", "hostInstanceType", "ldapServerMetadata", "logs", "maintenanceWindowStartTime",
            "publiclyAccessible", "securityGroups", "storageSize", "storageType", "subnetIds", "tags", "users",
        )
        // Every listed property must appear as name=value, including those left null.
        names.forEach { assertTrue("$it=" in text, it) }
        // Fields print in alphabetical order, joined by commas without spaces, and the empty user
        // prints as User().
        assertTrue(text.startsWith("CreateBrokerRequest(authenticationStrategy=Simple,") && text.endsWith("users=[User()])"), text)
        assertTrue("encryptionOptions=EncryptionOptions(kmsKeyId=key-1,useAwsOwnedKey=false)" in text, text)
    }

    @Test
    fun sharedResourceBuildsNestedErrorAndCopies() {
        val resource = SharedResource {
            resourceArn = "arn:a"
            dnsNames = listOf("a.example")
            status = SharedResourceStatus.Error
            error {
                code = SharedResourceErrorCode.QuotaExceeded
                message = "too many"
            }
        }
        assertEquals(SharedResourceErrorCode.QuotaExceeded, resource.error?.code)
        assertEquals("too many", resource.error?.message)

        val copy = resource.copy { error { message = "other" } }
        assertEquals("other", copy.error?.message)
        // As with logs above, the error block replaces the nested error, so the code set earlier
        // is gone.
        assertNull(copy.error?.code)
        assertEquals("too many", resource.error?.message)
        assertNotEquals(resource, copy)
        assertEquals(resource, resource.copy())
        assertEquals(resource.hashCode(), resource.copy().hashCode())
    }

    @Test
    fun wireEnumsMapKnownStringsAndKeepUnknownOnes() {
        assertEquals(SharedResourceErrorCode.ResourceConfigurationNotFound, SharedResourceErrorCode.fromValue("RESOURCE_CONFIGURATION_NOT_FOUND"))
        // Matching is case-sensitive: a lower-case spelling of a known code becomes SdkUnknown
        // instead of mapping to that code.
        assertEquals(SharedResourceErrorCode.SdkUnknown("quota_exceeded"), SharedResourceErrorCode.fromValue("quota_exceeded"))
        assertEquals(7, SharedResourceErrorCode.values().size)

        assertEquals(SharedResourceStatus.DeletionInProgress, SharedResourceStatus.fromValue("DELETION_IN_PROGRESS"))
        // The unknown case still reports the raw string through value.
        assertEquals("available", SharedResourceStatus.fromValue("available").value)
        assertEquals(6, SharedResourceStatus.values().size)

        assertEquals(SharedResourceType.ResourceShare, SharedResourceType.fromValue("RESOURCE_SHARE"))
        assertEquals(SharedResourceType.SdkUnknown("Resource"), SharedResourceType.fromValue("Resource"))
        // values() returns only the listed cases, never an SdkUnknown; for SharedResourceType that
        // is two.
        assertEquals(listOf(SharedResourceType.Resource, SharedResourceType.ResourceShare), SharedResourceType.values())

        assertEquals(SanitizationWarningReason.InvalidAttributeValueRemoved, SanitizationWarningReason.fromValue("INVALID_ATTRIBUTE_VALUE_REMOVED"))
        assertEquals("SdkUnknown(Disallowed_Element_Removed)", SanitizationWarningReason.fromValue("Disallowed_Element_Removed").toString())
        assertTrue(SanitizationWarningReason.values().none { it is SanitizationWarningReason.SdkUnknown })
        assertEquals(3, SanitizationWarningReason.values().size)

        // Each enum's cases are expected in the sorted order of their toString output.
        listOf(SharedResourceErrorCode.values(), SharedResourceStatus.values(), SharedResourceType.values(), SanitizationWarningReason.values())
            .forEach { cases -> assertEquals(cases.map { it.toString() }.sorted(), cases.map { it.toString() }) }
    }
}
