/*
 * Reads one JSON object into a ResourceShareError. Three string field descriptors are registered
 * in an object descriptor, and the struct loop dispatches on the index of each descriptor it
 * matches. Once the object ends, the builder is corrected and built. Keys may come in any order,
 * and absent ones stay unset.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.ResourceShareError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceShareErrorDocument(deserializer: Deserializer): ResourceShareError {
    val builder = ResourceShareError.Builder()
    val errorCodeDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("errorCode")
    )
    val resourceShareArnDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("resourceShareArn")
    )
    val statusDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("status")
    )

    val objectBuilder = SdkObjectDescriptor.Builder()
    objectBuilder.field(errorCodeDescriptor)
    objectBuilder.field(resourceShareArnDescriptor)
    objectBuilder.field(statusDescriptor)
    val objDescriptor = objectBuilder.build()

    deserializer.deserializeStruct(objDescriptor) {
        // The only exit is findNextFieldIndex returning null at the end of the object. An
        // unregistered key, say "message", is skipped so that reading stays aligned with the next
        // key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                errorCodeDescriptor.index -> builder.errorCode = deserializeString()
                resourceShareArnDescriptor.index -> builder.resourceShareArn = deserializeString()
                statusDescriptor.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every key of the object has been consumed.
    builder.correctErrors()
    return builder.build()
}
