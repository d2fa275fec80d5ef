/*
 * Turns a DescribeUser HTTP call into a response object, sending non-success statuses to the error
 * path and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.DescribeUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeUserOperationDeserializer : HttpDeserializer.NonStreaming<DescribeUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUserResponse =
        if (!call.response.status.isSuccess()) throwDescribeUserError(context, call, payload)
        else {
            val builder = DescribeUserResponse.Builder()
            // The body is read only on a success status, and a success with no payload still
            // yields a response whose fields are all unset.
            if (payload != null) {
                deserializeDescribeUserOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}
