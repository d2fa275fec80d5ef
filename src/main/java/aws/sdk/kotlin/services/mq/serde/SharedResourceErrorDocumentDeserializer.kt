/*
 * Reads a shared-resource error object with a "code" enum and a "message" string into a
 * SharedResourceError, skipping any other key. When a key repeats, the later value overwrites the
 * earlier one on the builder.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.SharedResourceError
import aws.sdk.kotlin.services.mq.model.SharedResourceErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSharedResourceErrorDocument(deserializer: Deserializer): SharedResourceError {
    val builder = SharedResourceError.Builder()
    val codeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(codeDescriptor)
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A code the enum does not list is kept as SdkUnknown carrying the raw string
                // rather than being rejected, so a code the client does not know still
                // deserializes.
                codeDescriptor.index -> builder.code = deserializeString().let { SharedResourceErrorCode.fromValue(it) }
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
