/*
 * Serializes a broker reboot request as a POST to v1/brokers/{brokerId}/reboot, with no body set
 * and each path segment percent-encoded.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.RebootBrokerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class RebootBrokerOperationSerializer : HttpSerializer.NonStreaming<RebootBrokerRequest> {
    override fun serialize(context: ExecutionContext, input: RebootBrokerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The broker id is required because it is part of the path, so a null id throws
            // IllegalArgumentException before any segment is added.
            require(input.brokerId != null) { "brokerId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("brokers"))
                // Only this caller-supplied segment uses label encoding; the other three segments
                // are fixed literals.
                add(PercentEncoding.SmithyLabel.encode(input.brokerId))
                add(PercentEncoding.Path.encode("reboot"))
            }
        }

        return builder
    }
}
