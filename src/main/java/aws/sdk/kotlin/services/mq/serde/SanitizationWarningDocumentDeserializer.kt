/*
 * Reads one JSON object into a SanitizationWarning with the same descriptor-and-dispatch loop as
 * the other document readers. Two fields are plain strings, and the reason travels as a JSON
 * string that is converted with SanitizationWarningReason.fromValue. Key order is free, unknown
 * keys are skipped, and missing keys leave their builder property unset.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.SanitizationWarning
import aws.sdk.kotlin.services.mq.model.SanitizationWarningReason
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSanitizationWarningDocument(deserializer: Deserializer): SanitizationWarning {
    val builder = SanitizationWarning.Builder()
    val attributeNameDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("attributeName")
    )
    val elementNameDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("elementName")
    )
    // Declared as an enum kind, but the value is still read as a string and mapped to the model
    // type where it is dispatched.
    val reasonDescriptor = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("reason")
    )

    val objectBuilder = SdkObjectDescriptor.Builder()
    objectBuilder.field(attributeNameDescriptor)
    objectBuilder.field(elementNameDescriptor)
    objectBuilder.field(reasonDescriptor)
    val objDescriptor = objectBuilder.build()

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                attributeNameDescriptor.index -> builder.attributeName = deserializeString()
                elementNameDescriptor.index -> builder.elementName = deserializeString()
                // The raw string is read first and only then converted, so how a reason value maps
                // is decided entirely by fromValue.
                reasonDescriptor.index -> builder.reason = deserializeString().let { SanitizationWarningReason.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
