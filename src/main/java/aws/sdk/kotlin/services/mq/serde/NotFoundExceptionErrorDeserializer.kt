/*
 * Fills a NotFoundException.Builder from a JSON error body, dispatching the keys "errorAttribute",
 * "message" and "resourceShareErrors" by descriptor index and skipping others; each array element
 * becomes a ResourceShareError via deserializeResourceShareErrorDocument.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.NotFoundException
import aws.sdk.kotlin.services.mq.model.ResourceShareError
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNotFoundExceptionError(builder: NotFoundException.Builder, payload: ByteArray) {
    // The builder is the only output, so a body with none of the three keys leaves it unchanged,
    // e.g. {} sets nothing.
    val deserializer = JsonDeserializer(payload)
    val ERRORATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorAttribute"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val RESOURCESHAREERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceShareErrors"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORATTRIBUTE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCESHAREERRORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Strings are set as read; a repeated key keeps the last value.
                ERRORATTRIBUTE_DESCRIPTOR.index -> builder.errorAttribute = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RESOURCESHAREERRORS_DESCRIPTOR.index -> {
                    // Entries go into a local list assigned after deserializeList returns, so a
                    // half-read array never reaches the builder.
                    val col0 = mutableListOf<ResourceShareError>()
                    deserializer.deserializeList(RESOURCESHAREERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Only non-null elements are accepted: [{...}, null] throws
                            // DeserializationException at the second entry and the parse stops
                            // there.
                            val el0 = if (nextHasValue()) { deserializeResourceShareErrorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ResourceShareErrors'.") }
                            col0.add(el0)
                        }
                    }
                    builder.resourceShareErrors = col0
                }
                // Reached when findNextFieldIndex reports no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
