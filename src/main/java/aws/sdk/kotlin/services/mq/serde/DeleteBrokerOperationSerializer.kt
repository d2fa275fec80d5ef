/*
 * Builds the HTTP request that deletes one broker: a DELETE to /v1/brokers/{brokerId} with no body
 * or query. The request builder starts empty, and only the method and the path are set on it.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.DeleteBrokerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteBrokerOperationSerializer : HttpSerializer.NonStreaming<DeleteBrokerRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBrokerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null brokerId fails here with IllegalArgumentException, before any path segment is
            // added.
            require(input.brokerId != null) { "brokerId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("brokers"))
                // The two fixed segments use path encoding, but the caller-supplied id uses label
                // encoding, so it is escaped as a single segment.
                add(PercentEncoding.SmithyLabel.encode(input.brokerId))
            }
        }
        return builder
    }
}
