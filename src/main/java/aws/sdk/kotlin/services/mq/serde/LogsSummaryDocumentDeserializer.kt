/*
 * Reads a JSON object into a LogsSummary, which holds two boolean flags, two string log group
 * names and a nested pending object. The descriptors are built on each call. The struct reader
 * returns the index of each key it finds, and that index picks the field to set. The loop ends
 * when the reader returns null.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.LogsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogsSummaryDocument(deserializer: Deserializer): LogsSummary {
    val builder = LogsSummary.Builder()
    val AUDIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("audit"))
    val AUDITLOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("auditLogGroup"))
    val GENERAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("general"))
    val GENERALLOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generalLogGroup"))
    // Pending has Struct kind, so its value is a whole object read by a separate function, not a
    // scalar.
    val PENDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pending"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIT_DESCRIPTOR)
        field(AUDITLOGGROUP_DESCRIPTOR)
        field(GENERAL_DESCRIPTOR)
        field(GENERALLOGGROUP_DESCRIPTOR)
        field(PENDING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, and a repeated key keeps its later value. Unknown keys
            // fall to skipValue, which consumes their value so the next key can be read.
            when (findNextFieldIndex()) {
                AUDIT_DESCRIPTOR.index -> builder.audit = deserializeBoolean()
                AUDITLOGGROUP_DESCRIPTOR.index -> builder.auditLogGroup = deserializeString()
                GENERAL_DESCRIPTOR.index -> builder.general = deserializeBoolean()
                GENERALLOGGROUP_DESCRIPTOR.index -> builder.generalLogGroup = deserializeString()
                // The nested reader gets the same deserializer. It reads the pending object from
                // the current position before this loop asks for the next key.
                PENDING_DESCRIPTOR.index -> builder.pending = deserializePendingLogsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the whole object is read and before build, so it sees every value that was set.
    builder.correctErrors()
    return builder.build()
}
