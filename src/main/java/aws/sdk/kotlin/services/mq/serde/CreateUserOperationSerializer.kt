package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.CreateUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /v1/brokers/{brokerId}/users/{username} with a JSON body.
 */
public class CreateUserOperationSerializer : HttpSerializer.NonStreaming<CreateUserRequest> {
    public override fun serialize(context: ExecutionContext, input: CreateUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // Both labels are checked before any segment is added, so a null in either field fails
            // before a partial path is built.
            require(input.brokerId != null) { "brokerId is bound to the URI and must not be null" }
            require(input.username != null) { "username is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("brokers"))
                // Label encoding keeps each ID within its own segment.
                add(PercentEncoding.SmithyLabel.encode(input.brokerId))
                add(PercentEncoding.Path.encode("users"))
                add(PercentEncoding.SmithyLabel.encode(input.username))
            }
        }
        val payload = serializeCreateUserOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body and never replaces one already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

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
        input.consoleAccess?.let { field(consoleAccessDescriptor, it) }
        if (input.groups != null) {
            listField(groupsDescriptor) {
                for (el0 in input.groups) {
                    serializeString(el0)
                }
            }
        }
        input.password?.let { field(passwordDescriptor, it) }
        input.replicationUser?.let { field(replicationUserDescriptor, it) }
    }

    return serializer.toByteArray()
}
