/*
 * Builds the HTTP request that removes tags from a resource: a DELETE to /v1/tags/{resourceArn},
 * with the tag keys sent as query parameters and no body.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.DeleteTagsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteTagsOperationSerializer : HttpSerializer.NonStreaming<DeleteTagsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null resourceArn is rejected with IllegalArgumentException before anything is
            // written.
            require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("tags"))
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
            // Each key is added under the same name, so tagKeys ["a","b"] becomes two tagKeys
            // values. When tagKeys is null, no parameter is added.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.tagKeys != null) addAll("tagKeys", input.tagKeys)
            }
        }
        return builder
    }
}
