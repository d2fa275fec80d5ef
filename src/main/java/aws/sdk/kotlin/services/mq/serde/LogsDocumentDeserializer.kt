/*
 * Reads a JSON object into a Logs value, taking booleans from the audit and general keys. The
 * descriptors are built on each call. The struct reader returns the index of each key it meets,
 * and that index picks the builder field to set.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.Logs
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogsDocument(deserializer: Deserializer): Logs {
    val builder = Logs.Builder()
    val AUDIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("audit"))
    val GENERAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("general"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIT_DESCRIPTOR)
        field(GENERAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order, and a repeated key leaves its later value. Keys not
            // described here are skipped, so extra fields do not fail the read.
            when (findNextFieldIndex()) {
                AUDIT_DESCRIPTOR.index -> builder.audit = deserializeBoolean()
                GENERAL_DESCRIPTOR.index -> builder.general = deserializeBoolean()
                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read and before build, so it sees the final field values.
    builder.correctErrors()
    return builder.build()
}
