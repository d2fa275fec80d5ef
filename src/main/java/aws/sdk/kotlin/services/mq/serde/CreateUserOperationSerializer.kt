/*
 * Builds the HTTP request for CreateUser as a POST to /v1/brokers/{brokerId}/users/{username}. Its
 * body comes from serializeCreateUserOperationBody, and Content-Type is added when needed.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.CreateUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CreateUserOperationSerializer : HttpSerializer.NonStreaming<CreateUserRequest> {
    public override fun serialize(context: ExecutionContext, input: CreateUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // Both URI labels are checked before the path is built. A null for either throws
            // IllegalArgumentException naming that field.
            require(input.brokerId != null) { "brokerId is bound to the URI and must not be null" }
            require(input.username != null) { "username is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("brokers"))
                // For example, brokerId "b-1" and username "alice" give the path
                // /v1/brokers/b-1/users/alice.
                add(PercentEncoding.SmithyLabel.encode(input.brokerId))
                add(PercentEncoding.Path.encode("users"))
                add(PercentEncoding.SmithyLabel.encode(input.username))
            }
        }
        // The body is built separately from the path, so brokerId and username are carried only in
        // the URI here.
        val payload = serializeCreateUserOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An empty body gets no Content-Type, and a header the caller set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
