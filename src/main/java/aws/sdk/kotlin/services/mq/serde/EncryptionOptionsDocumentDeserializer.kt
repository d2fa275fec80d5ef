/*
 * Reads an EncryptionOptions object from a structured deserializer by matching each incoming field
 * against two descriptors and copying its value into a builder.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.EncryptionOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEncryptionOptionsDocument(deserializer: Deserializer): EncryptionOptions {
    val builder = EncryptionOptions.Builder()

    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val USEAWSOWNEDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useAwsOwnedKey"))

    // Registering both field descriptors here gives each one the index that the loop below
    // compares with findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYID_DESCRIPTOR)
        field(USEAWSOWNEDKEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Unknown fields are skipped rather than rejected, and a null index marks the end of
            // the object.
            when(findNextFieldIndex()) {
                 KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                 USEAWSOWNEDKEY_DESCRIPTOR.index -> builder.useAwsOwnedKey = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the input stay unset in the builder, and correctErrors runs on it before
    // build.
    return builder.apply { correctErrors() }.build()
}
