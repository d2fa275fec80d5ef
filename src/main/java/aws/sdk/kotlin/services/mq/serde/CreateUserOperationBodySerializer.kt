/*
 * Serializes the create-user request's optional console access flag, groups, password and
 * replication-user flag into a JSON object. Each is written only when non-null, so a request with
 * all four unset becomes {}.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.CreateUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the JSON body with the user's settings. The broker ID and username go in the URI, not here.
 */
internal fun serializeCreateUserOperationBody(context: ExecutionContext, input: CreateUserRequest): ByteArray {
    val serializer = JsonSerializer()
    val consoleAccessDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("consoleAccess"))
    val groupsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groups"))
    val passwordDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("password"))
    val replicationUserDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("replicationUser"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(consoleAccessDescriptor)
        field(groupsDescriptor)
        field(passwordDescriptor)
        field(replicationUserDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null consoleAccess is left out entirely, not sent as false.
        input.consoleAccess?.let { field(consoleAccessDescriptor, it) }
        // Only null skips the list; an empty groups list still writes "groups":[].
        if (input.groups != null) {
            listField(groupsDescriptor) {
                // Group names are written in list order, e.g. ["admins","ops"] stays in that
                // order.
                for (el0 in input.groups) {
                    serializeString(el0)
                }
            }
        }
        input.password?.let { field(passwordDescriptor, it) }
        input.replicationUser?.let { field(replicationUserDescriptor, it) }
    }

    // Runs after serializeStruct returns, when the object has been closed.
    return serializer.toByteArray()
}
