/*
 * Builds the HTTP request that deletes one configuration: a DELETE to
 * /v1/configurations/{configurationId} with no body or query. It follows the same steps as the
 * broker delete, differing only in the fixed segment and the bound field.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.DeleteConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null configurationId is rejected with IllegalArgumentException before the path is
            // written.
            require(input.configurationId != null) { "configurationId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("configurations"))
                // Label encoding escapes the id so it stays a single segment after
                // "configurations".
                add(PercentEncoding.SmithyLabel.encode(input.configurationId))
            }
        }
        return builder
    }
}
