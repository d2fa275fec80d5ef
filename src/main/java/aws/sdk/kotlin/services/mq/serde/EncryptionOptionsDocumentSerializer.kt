/*
 * Writes an EncryptionOptions value as a JSON object through a Serializer. Each model property is
 * paired with a field descriptor that holds its JSON key and value kind.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.EncryptionOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEncryptionOptionsDocument(serializer: Serializer, input: EncryptionOptions) {
    val kmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val useAwsOwnedKeyDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useAwsOwnedKey"))
    // The object descriptor lists both fields so the serializer knows the full shape of the struct
    // before any field is written.
    val objDescriptor = SdkObjectDescriptor.build {
        field(kmsKeyIdDescriptor)
        field(useAwsOwnedKeyDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null property is left out instead of being written as a JSON null, so an input with
        // both properties null produces an empty object.
        input.kmsKeyId?.let {field(kmsKeyIdDescriptor, it)}
        input.useAwsOwnedKey?.let {field(useAwsOwnedKeyDescriptor, it)}
    }
}
