/*
 * Covers both outcomes of a describe-user call. throwDescribeUserError maps an error response to a
 * typed exception and throws it with metadata attached; deserializeDescribeUserOperationBody fills
 * a DescribeUserResponse.Builder from a success body. The error path knows four codes, so a
 * ConflictException code lands in the else branch as a plain MqException.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.DescribeUserResponse
import aws.sdk.kotlin.services.mq.model.MqException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been consumed, so the response is rebuilt around those bytes and the
    // call copied with it before any exception deserializer receives it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable error body throws MqException with the cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MqException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }
    // Each branch throws, attaching metadata via apply first, so the when never yields a value and
    // the Nothing return type holds.
    when (errorDetails.code) {
        "BadRequestException" -> throw BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        "ForbiddenException" -> throw ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        "NotFoundException" -> throw NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        "InternalServerErrorException" -> throw InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        else -> throw MqException(errorDetails.message).apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
    }
}

/**
 * Writes only fields whose keys appear in the body; absent keys leave the builder's current
 * values.
 */
internal fun deserializeDescribeUserOperationBody(builder: DescribeUserResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val BROKERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("brokerId"))
    val CONSOLEACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("consoleAccess"))
    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groups"))
    val PENDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pending"))
    val REPLICATIONUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("replicationUser"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKERID_DESCRIPTOR)
        field(CONSOLEACCESS_DESCRIPTOR)
        field(GROUPS_DESCRIPTOR)
        field(PENDING_DESCRIPTOR)
        field(REPLICATIONUSER_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                 BROKERID_DESCRIPTOR.index -> builder.brokerId = deserializeString()
                 CONSOLEACCESS_DESCRIPTOR.index -> builder.consoleAccess = deserializeBoolean()
                 // The list lambda's final value col0 becomes groups, e.g. ["a","b"] gives a
                 // two-item list and [] an empty list, not null.
                 GROUPS_DESCRIPTOR.index -> builder.groups = deserializer.deserializeList(GROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null entry such as ["a",null] throws DeserializationException, ending
                        // the whole body parse.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Groups'.")
                        col0.add(el0)
                    }
                    col0
                }
                 // The nested pending object is read by deserializeUserPendingChangesDocument
                 // using this same deserializer instance.
                 PENDING_DESCRIPTOR.index -> builder.pending = deserializeUserPendingChangesDocument(deserializer)
                 REPLICATIONUSER_DESCRIPTOR.index -> builder.replicationUser = deserializeBoolean()
                 USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                // Unknown keys go to skipValue; null means the object has closed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
