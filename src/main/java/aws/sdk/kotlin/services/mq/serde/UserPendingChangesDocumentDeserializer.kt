/*
 * Reads a user's pending-change object into UserPendingChanges: "consoleAccess" as a boolean,
 * "groups" as a list of strings and "pendingChange" as a ChangeType. Unknown keys are skipped
 * until the object ends. Every field lands on one builder, which is built once after the loop.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.ChangeType
import aws.sdk.kotlin.services.mq.model.UserPendingChanges
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserPendingChangesDocument(deserializer: Deserializer): UserPendingChanges {
    val builder = UserPendingChanges.Builder()
    val CONSOLEACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("consoleAccess"))
    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groups"))
    val PENDINGCHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("pendingChange"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSOLEACCESS_DESCRIPTOR)
        field(GROUPS_DESCRIPTOR)
        field(PENDINGCHANGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONSOLEACCESS_DESCRIPTOR.index -> builder.consoleAccess = deserializeBoolean()
                // Builds a fresh list for each occurrence of "groups". An empty array therefore
                // yields an empty list rather than null, and a repeated key replaces the earlier
                // list instead of appending to it.
                GROUPS_DESCRIPTOR.index -> builder.groups = deserializer.deserializeList(GROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element aborts the whole read, so elements are never null in
                        // the result; for example, ["a",null] throws after "a" has already been
                        // read.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Groups'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                PENDINGCHANGE_DESCRIPTOR.index -> builder.pendingChange = ChangeType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
