/*
 * Populates an InternalServerErrorException.Builder from a JSON error body: the three descriptors
 * name the keys "errorAttribute", "message" and "resourceShareErrors", the loop routes each key
 * found to its setter, and unmatched keys are skipped.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.InternalServerErrorException
import aws.sdk.kotlin.services.mq.model.ResourceShareError
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInternalServerErrorExceptionError(
    builder: InternalServerErrorException.Builder,
    payload: ByteArray,
) {
    // Nothing is returned; the passed-in builder receives every value read.
    val deserializer = JsonDeserializer(payload)
    val errorAttributeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorAttribute"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val resourceShareErrorsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceShareErrors"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(errorAttributeDescriptor)
        field(messageDescriptor)
        field(resourceShareErrorsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // Fields may arrive in any order; each match sets its builder property, a later
            // duplicate overwriting an earlier one.
            when(findNextFieldIndex()) {
                errorAttributeDescriptor.index -> builder.errorAttribute = deserializeString()
                messageDescriptor.index -> builder.message = deserializeString()
                // The list built in the lambda is the value of deserializeList and goes straight
                // into the builder; e.g. two objects give a two-element list, [] an empty one.
                resourceShareErrorsDescriptor.index -> builder.resourceShareErrors = deserializer.deserializeList(resourceShareErrorsDescriptor) {
                    val col0 = mutableListOf<ResourceShareError>()
                    while(hasNextElement()) {
                        // A null element stops the parse by throwing DeserializationException,
                        // leaving fields set before it in the builder.
                        val el0 = if (nextHasValue()) {
                            deserializeResourceShareErrorDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'ResourceShareErrors'.")
                        col0.add(el0)
                    }
                    col0
                }
                // null marks the object's end and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
