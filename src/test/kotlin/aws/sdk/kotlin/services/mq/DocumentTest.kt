/*
 * Checks the JSON document readers and writers of the MQ model one shape at a time. Reader tests
 * feed literal JSON into JsonDeserializer and compare the built objects; writer tests run against
 * JsonSerializer and compare the output text. Readers are expected to skip unknown keys with
 * nested values, keep unknown enum strings, let the last value of a repeated key win, give empty
 * lists for empty arrays and fail on a null list element. Writers are expected to leave out null
 * properties entirely.
 */
package aws.sdk.kotlin.services.mq

import aws.sdk.kotlin.services.mq.model.BrokerStorageType
import aws.sdk.kotlin.services.mq.model.DeploymentMode
import aws.sdk.kotlin.services.mq.model.DescribeUserResponse
import aws.sdk.kotlin.services.mq.model.EncryptionOptions
import aws.sdk.kotlin.services.mq.model.EngineType
import aws.sdk.kotlin.services.mq.model.ForbiddenException
import aws.sdk.kotlin.services.mq.model.Logs
import aws.sdk.kotlin.services.mq.model.NotFoundException
import aws.sdk.kotlin.services.mq.model.SanitizationWarningReason
import aws.sdk.kotlin.services.mq.model.SharedResourceErrorCode
import aws.sdk.kotlin.services.mq.model.SharedResourceStatus
import aws.sdk.kotlin.services.mq.model.SharedResourceType
import aws.sdk.kotlin.services.mq.serde.deserializeBrokerInstanceDocument
import aws.sdk.kotlin.services.mq.serde.deserializeBrokerInstanceOptionDocument
import aws.sdk.kotlin.services.mq.serde.deserializeDescribeUserOperationBody
import aws.sdk.kotlin.services.mq.serde.deserializeEncryptionOptionsDocument
import aws.sdk.kotlin.services.mq.serde.deserializeEngineVersionDocument
import aws.sdk.kotlin.services.mq.serde.deserializeForbiddenExceptionError
import aws.sdk.kotlin.services.mq.serde.deserializeLogsDocument
import aws.sdk.kotlin.services.mq.serde.deserializeLogsSummaryDocument
import aws.sdk.kotlin.services.mq.serde.deserializeNotFoundExceptionError
import aws.sdk.kotlin.services.mq.serde.deserializeResourceShareErrorDocument
import aws.sdk.kotlin.services.mq.serde.deserializeSanitizationWarningDocument
import aws.sdk.kotlin.services.mq.serde.deserializeSharedResourceDocument
import aws.sdk.kotlin.services.mq.serde.serializeEncryptionOptionsDocument
import aws.sdk.kotlin.services.mq.serde.serializeLogsDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class DocumentTest {
    /**
     * Wraps a literal in the UTF-8 bytes the reader takes, so each test can inline its JSON.
     */
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    /**
     * Runs the block against a new serializer and returns what it wrote as text, so whole-document
     * output can be compared with a string literal.
     */
    private fun write(block: (Serializer) -> Unit) = JsonSerializer().also(block).toByteArray().decodeToString()

    @Test
    fun brokerInstanceReader() {
        val instance = deserializeBrokerInstanceDocument(json("""{"consoleURL":"https://c","endpoints":["amqps://e1","amqps://e2"],"ipAddress":"10.0.0.1"}"""))
        assertEquals("https://c", instance.consoleUrl)
        assertEquals(listOf("amqps://e1", "amqps://e2"), instance.endpoints)
        assertEquals("10.0.0.1", instance.ipAddress)
    }

    @Test
    fun brokerInstanceOptionReaderWithZonesAndEnumLists() {
        // The second zone's "extra" key holds an object containing an array; the zone reader must
        // skip it whole and still return the name.
        val option = deserializeBrokerInstanceOptionDocument(json("""{"availabilityZones":[{"name":"az-a"},{"name":"az-b","extra":{"x":[1]}}],
            "engineType":"RABBITMQ","hostInstanceType":"mq.m5.large","storageType":"EBS",
            "supportedDeploymentModes":["SINGLE_INSTANCE","CLUSTER_MULTI_AZ","NEW_MODE"],"supportedEngineVersions":["3.13","3.12"]}"""))
        assertEquals(listOf("az-a", "az-b"), option.availabilityZones?.map { it.name })
        assertEquals(EngineType.Rabbitmq, option.engineType)
        assertEquals("mq.m5.large", option.hostInstanceType)
        assertEquals(BrokerStorageType.Ebs, option.storageType)
        // "NEW_MODE" is not a listed mode, so it must come through as SdkUnknown in its list
        // position instead of being dropped or failing the read.
        assertEquals(
            listOf(DeploymentMode.SingleInstance, DeploymentMode.ClusterMultiAz, DeploymentMode.SdkUnknown("NEW_MODE")),
            option.supportedDeploymentModes,
        )
        assertEquals(listOf("3.13", "3.12"), option.supportedEngineVersions)
    }

    @Test
    fun smallDocumentReaders() {
        assertEquals("5.18", deserializeEngineVersionDocument(json("""{"name":"5.18"}""")).name)
        val encryption = deserializeEncryptionOptionsDocument(json("""{"kmsKeyId":"k","useAwsOwnedKey":true}"""))
        assertEquals(EncryptionOptions { kmsKeyId = "k"; useAwsOwnedKey = true }, encryption)
        // An unknown key with nested content comes before the known key here, and the absent
        // kmsKeyId must stay null, matching an object built with useAwsOwnedKey alone.
        val withoutKey = deserializeEncryptionOptionsDocument(json("""{"other":{"a":[1]},"useAwsOwnedKey":false}"""))
        assertEquals(EncryptionOptions { useAwsOwnedKey = false }, withoutKey)
        // Both booleans are set, so equality holds only if false is kept as false rather than
        // treated as absent.
        assertEquals(Logs { audit = false; general = true }, deserializeLogsDocument(json("""{"audit":false,"general":true}""")))
        val warning = deserializeSanitizationWarningDocument(json("""{"attributeName":"a","elementName":"e","reason":"DISALLOWED_ELEMENT_REMOVED"}"""))
        assertEquals(listOf("a", "e"), listOf(warning.attributeName, warning.elementName))
        assertEquals(SanitizationWarningReason.DisallowedElementRemoved, warning.reason)
        // status is compared as a plain string here, alongside the other two string fields.
        val shareError = deserializeResourceShareErrorDocument(json("""{"errorCode":"E","resourceShareArn":"arn:r","status":"FAILED"}"""))
        assertEquals(listOf("E", "arn:r", "FAILED"), listOf(shareError.errorCode, shareError.resourceShareArn, shareError.status))
    }

    @Test
    fun logsSummaryReaderWithPending() {
        // The nested "pending" object is read by its own reader, and the trailing "unknown" key
        // after it must not disturb the fields already read.
        val summary = deserializeLogsSummaryDocument(json("""{"audit":true,"auditLogGroup":"ag","general":false,"generalLogGroup":"gg",
            "pending":{"audit":false,"general":true},"unknown":"x"}"""))
        assertEquals(true, summary.audit)
        assertEquals("ag", summary.auditLogGroup)
        assertEquals(false, summary.general)
        assertEquals("gg", summary.generalLogGroup)
        assertEquals(false, summary.pending?.audit)
        assertEquals(true, summary.pending?.general)
    }

    @Test
    fun sharedResourceReaderWithItsError() {
        // "error" is the last key and is itself an object, read through the shared-resource-error
        // reader into code and message.
        val resource = deserializeSharedResourceDocument(json("""{"dnsNames":["d1"],"resourceArn":"arn:r","resourceShareArns":["arn:s1","arn:s2"],
            "status":"SETUP_IN_PROGRESS","type":"RESOURCE","error":{"code":"AZ_MISMATCH","message":"zones differ"}}"""))
        assertEquals(listOf("d1"), resource.dnsNames)
        assertEquals("arn:r", resource.resourceArn)
        assertEquals(listOf("arn:s1", "arn:s2"), resource.resourceShareArns)
        assertEquals(SharedResourceStatus.SetupInProgress, resource.status)
        assertEquals(SharedResourceType.Resource, resource.type)
        assertEquals(SharedResourceErrorCode.AzMismatch, resource.error?.code)
        assertEquals("zones differ", resource.error?.message)
    }

    @Test
    fun requestDocumentWriters() {
        assertEquals(
            """{"kmsKeyId":"k","useAwsOwnedKey":false}""",
            write { serializeEncryptionOptionsDocument(it, EncryptionOptions { kmsKeyId = "k"; useAwsOwnedKey = false }) },
        )
        assertEquals("""{"audit":true,"general":false}""", write { serializeLogsDocument(it, Logs { audit = true; general = false }) })
        // With audit left null, the writer omits its key entirely rather than writing null.
        assertEquals("""{"general":true}""", write { serializeLogsDocument(it, Logs { general = true }) })
        // All-null options still produce an empty object, not an empty string.
        assertEquals("{}", write { serializeEncryptionOptionsDocument(it, EncryptionOptions {}) })
    }

    @Test
    fun aNullInsideAListFailsTheRead() {
        // Each lambda reads a list holding a JSON null, covering plain strings, enums, nested
        // structures and lists inside operation bodies and modelled errors.
        val reads = listOf(
            { deserializeBrokerInstanceDocument(json("""{"endpoints":["e",null]}""")) },
            { deserializeBrokerInstanceOptionDocument(json("""{"availabilityZones":[null]}""")) },
            { deserializeBrokerInstanceOptionDocument(json("""{"supportedDeploymentModes":["SINGLE_INSTANCE",null]}""")) },
            { deserializeBrokerInstanceOptionDocument(json("""{"supportedEngineVersions":[null]}""")) },
            { deserializeSharedResourceDocument(json("""{"dnsNames":[null]}""")) },
            { deserializeSharedResourceDocument(json("""{"resourceShareArns":["a",null]}""")) },
            { deserializeDescribeUserOperationBody(DescribeUserResponse.Builder(), """{"groups":["a",null]}""".encodeToByteArray()) },
            { deserializeNotFoundExceptionError(NotFoundException.Builder(), """{"resourceShareErrors":[null]}""".encodeToByteArray()) },
            { deserializeForbiddenExceptionError(ForbiddenException.Builder(), """{"resourceShareErrors":[{},null]}""".encodeToByteArray()) },
        )
        reads.forEach { read ->
            val ex = assertFailsWith<DeserializationException> { read() }
            // Only the message prefix is checked, because the text after "from" names the list
            // that failed and differs per case. The message is also passed to assertTrue so a
            // failure shows it.
            assertTrue(ex.message!!.startsWith("Invalid server response, missing required field from"), ex.message)
        }
    }

    @Test
    fun emptyArraysUnknownKeysNullsAndRepeatedKeys() {
        // consoleURL appears twice with an unrelated nested key between the two, and ipAddress is
        // an explicit null.
        val instance = deserializeBrokerInstanceDocument(json("""{"endpoints":[],"consoleURL":"first","other":{"a":[1,{"b":2}]},"consoleURL":"last","ipAddress":null}"""))
        assertEquals(emptyList(), instance.endpoints)
        // The later duplicate wins because each occurrence overwrites the builder field.
        assertEquals("last", instance.consoleUrl)
        assertNull(instance.ipAddress)
        // A repeated list key replaces rather than merges: ["a"] followed by ["b","c"] leaves only
        // b and c.
        val resource = deserializeSharedResourceDocument(json("""{"dnsNames":["a"],"dnsNames":["b","c"],"resourceShareArns":[]}"""))
        assertEquals(listOf("b", "c"), resource.dnsNames)
        assertEquals(emptyList(), resource.resourceShareArns)
    }
}
