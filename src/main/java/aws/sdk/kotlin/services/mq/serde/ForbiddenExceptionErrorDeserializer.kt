/*
 * Reads a JSON error body into a ForbiddenException.Builder, matching "errorAttribute", "message"
 * and "resourceShareErrors" by descriptor index and skipping any other key; the function returns
 * nothing and only mutates the builder.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.ForbiddenException
import aws.sdk.kotlin.services.mq.model.ResourceShareError
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeForbiddenExceptionError(builder: ForbiddenException.Builder, payload: ByteArray) {
    // Parsing starts at the payload's first byte; keys the body omits leave the builder's fields
    // unchanged.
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
            when(findNextFieldIndex()) {
                errorAttributeDescriptor.index -> builder.errorAttribute = deserializeString()
                messageDescriptor.index -> builder.message = deserializeString()
                // deserializeList hands back the lambda's last value, col0, which is assigned
                // straight to resourceShareErrors; a repeated key overwrites the earlier list.
                resourceShareErrorsDescriptor.index -> builder.resourceShareErrors = deserializer.deserializeList(resourceShareErrorsDescriptor) {
                    val col0 = mutableListOf<ResourceShareError>()
                    while(hasNextElement()) {
                        // Each element is parsed as a ResourceShareError by
                        // deserializeResourceShareErrorDocument on the outer deserializer; a null
                        // element instead throws DeserializationException, e.g. [null] fails at
                        // its first element.
                        val el0 = if (nextHasValue()) {
                            deserializeResourceShareErrorDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'ResourceShareErrors'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Loop exit: findNextFieldIndex found no further field in the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
