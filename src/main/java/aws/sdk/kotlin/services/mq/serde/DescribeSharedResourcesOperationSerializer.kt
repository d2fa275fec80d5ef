/*
 * Builds the HTTP GET request that lists a broker's shared resources. The broker ID becomes a path
 * segment, and the optional paging values become query parameters. The request has no body, and
 * the builder is returned to the caller unsent.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.DescribeSharedResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeSharedResourcesOperationSerializer : HttpSerializer.NonStreaming<DescribeSharedResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeSharedResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The broker ID sits inside the path, so a null value fails with
            // IllegalArgumentException before any segment is added.
            require(input.brokerId != null) { "brokerId is bound to the URI and must not be null" }
            // For brokerId "b-1" these segments give /v1/brokers/b-1/shared-resources, and only
            // the caller's value uses label encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("brokers"))
                add(PercentEncoding.SmithyLabel.encode(input.brokerId))
                add(PercentEncoding.Path.encode("shared-resources"))
            }
            // Absent values are left out rather than sent empty, so maxResults 10 with no
            // nextToken yields only ?maxResults=10.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { rawValue -> add("maxResults", rawValue.toString()) }
                input.nextToken?.let { rawValue -> add("nextToken", rawValue) }
            }
        }
        return builder
    }
}
