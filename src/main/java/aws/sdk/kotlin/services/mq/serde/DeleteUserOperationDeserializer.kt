/*
 * Converts the response to a user deletion. A success status yields an empty DeleteUserResponse
 * without reading the body, and any other status is passed to throwDeleteTagsError, which maps the
 * error and throws.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.DeleteUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteUserOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteUserResponse {
        // Because the error path returns Nothing, building below happens only for a success
        // status.
        if (!call.response.status.isSuccess()) throwDeleteUserError(context, call, payload)
        // The payload is ignored on success, so any body the server sends is dropped.
        val builder = DeleteUserResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

// DeleteUser answers with the same error codes as DeleteTags.
private fun throwDeleteUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDeleteTagsError(context, call, payload)
