/*
 * Reads one JSON object into a BrokerInstance by matching each incoming key to one of three field
 * descriptors and storing the decoded value in a builder. The loop repeatedly asks the struct
 * reader for the next field index until it returns null, so keys may arrive in any order. Keys not
 * registered in the object descriptor are skipped. After the loop, the builder is finalized with
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.BrokerInstance
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBrokerInstanceDocument(deserializer: Deserializer): BrokerInstance {
    val builder = BrokerInstance.Builder()
    val CONSOLEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consoleURL"))
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("endpoints"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddress"))

    // The when branches below compare against each descriptor's index, so a field must be
    // registered here for its key to be recognized instead of skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSOLEURL_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONSOLEURL_DESCRIPTOR.index -> builder.consoleUrl = deserializeString()
                // The list is read with the outer deserializer and its result replaces any earlier
                // endpoints value, so a repeated key keeps only the last list.
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints = deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                    val col0 = ArrayList<String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole object rather than being dropped: ["a",
                        // null] throws after "a" has been added.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Endpoints'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                // A null index means the object has no more fields; unknown keys fall to the else
                // branch and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after every field has been read, so it acts on the final builder state just before
    // build.
    builder.correctErrors()
    return builder.build()
}
