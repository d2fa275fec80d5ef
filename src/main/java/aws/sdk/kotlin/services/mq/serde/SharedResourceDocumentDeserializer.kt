/*
 * Reads one JSON object into a SharedResource. Six field descriptors are registered in an object
 * descriptor, and the struct loop dispatches on the index of each key it finds. Strings are read
 * directly, status and type go through their model enums, and the two string arrays are collected
 * element by element. The nested error object is handed to deserializeSharedResourceErrorDocument
 * on the same deserializer. Unknown keys are skipped, and correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.SharedResource
import aws.sdk.kotlin.services.mq.model.SharedResourceStatus
import aws.sdk.kotlin.services.mq.model.SharedResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSharedResourceDocument(deserializer: Deserializer): SharedResource {
    val builder = SharedResource.Builder()
    val dnsNamesDescriptor = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("dnsNames")
    )
    val errorDescriptor = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("error")
    )
    val resourceArnDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("resourceArn")
    )
    val resourceShareArnsDescriptor = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("resourceShareArns")
    )
    val statusDescriptor = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("status")
    )
    val typeDescriptor = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("type")
    )

    val objectBuilder = SdkObjectDescriptor.Builder()
    objectBuilder.field(dnsNamesDescriptor)
    objectBuilder.field(errorDescriptor)
    objectBuilder.field(resourceArnDescriptor)
    objectBuilder.field(resourceShareArnsDescriptor)
    objectBuilder.field(statusDescriptor)
    objectBuilder.field(typeDescriptor)
    val objDescriptor = objectBuilder.build()

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are appended in input order, so ["a","b"] gives [a, b]. An empty array
                // gives an empty list rather than leaving the property unset.
                dnsNamesDescriptor.index -> builder.dnsNames = deserializer.deserializeList(dnsNamesDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element is rejected rather than stored, because the list
                        // holds non-null String values; ["a", null] throws on the second element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'DnsNames'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // The nested reader consumes the whole error object from the same stream, so the
                // outer loop resumes at the next key afterwards.
                errorDescriptor.index -> builder.error = deserializeSharedResourceErrorDocument(deserializer)
                resourceArnDescriptor.index -> builder.resourceArn = deserializeString()
                resourceShareArnsDescriptor.index -> builder.resourceShareArns = deserializer.deserializeList(resourceShareArnsDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Same null rule as dnsNames: any null entry fails the whole response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ResourceShareArns'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                statusDescriptor.index -> builder.status = deserializeString().let { SharedResourceStatus.fromValue(it) }
                typeDescriptor.index -> builder.type = deserializeString().let { SharedResourceType.fromValue(it) }
                // Reached when no keys remain. A key that appears more than once is read each
                // time, and the last assignment to the builder wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
