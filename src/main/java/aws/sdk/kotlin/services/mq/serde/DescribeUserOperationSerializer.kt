/*
 * Builds the body-less GET request that fetches one user of a broker, addressing it only by path
 * as /v1/brokers/{brokerId}/users/{username}.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.DescribeUserRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeUserOperationSerializer : HttpSerializer.NonStreaming<DescribeUserRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both IDs are path labels, so a null in either raises IllegalArgumentException before
            // the path is built. Because brokerId is checked first, the message names brokerId
            // when both are null.
            require(input.brokerId != null) { "brokerId is bound to the URI and must not be null" }
            require(input.username != null) { "username is bound to the URI and must not be null" }
            // For brokerId "b-1" and username "admin" these segments give
            // /v1/brokers/b-1/users/admin, with only the two caller values label-encoded.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("brokers"))
                add(PercentEncoding.SmithyLabel.encode(input.brokerId))
                add(PercentEncoding.Path.encode("users"))
                add(PercentEncoding.SmithyLabel.encode(input.username))
            }
        }
        return builder
    }
}
