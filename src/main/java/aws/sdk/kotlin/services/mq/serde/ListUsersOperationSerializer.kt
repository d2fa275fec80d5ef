/*
 * Builds the HTTP GET request that lists the users of one broker. The broker id becomes a path
 * segment and the optional paging values become query parameters. The builder is returned for the
 * caller to send.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.ListUsersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListUsersOperationSerializer : HttpSerializer.NonStreaming<ListUsersRequest> {
    override fun serialize(context: ExecutionContext, input: ListUsersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Fails before any URL is built when brokerId is null, because the path has no segment to
        // put in its place.
        requireNotNull(input.brokerId) { "brokerId is bound to the URI and must not be null" }
		builder.url.path.encodedSegments {
			add(PercentEncoding.Path.encode("v1"))
			add(PercentEncoding.Path.encode("brokers"))
			// Only the id uses label encoding; the fixed segments around it give a path of the
			// form v1/brokers/{brokerId}/users.
			add(PercentEncoding.SmithyLabel.encode(input.brokerId))
			add(PercentEncoding.Path.encode("users"))
		}

		builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
			// Each parameter is added only when it is set, so an absent maxResults or nextToken
			// leaves no key in the query.
			if (input.maxResults != null) add("maxResults", input.maxResults.toString())
			if (input.nextToken != null) add("nextToken", input.nextToken)
		}
        return builder
    }
}
