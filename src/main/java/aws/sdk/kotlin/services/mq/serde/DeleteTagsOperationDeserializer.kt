/*
 * Converts the response to a tag deletion. A success status yields an empty DeleteTagsResponse and
 * the payload is never read. Any other status goes to throwDeleteTagsError, which parses the
 * restJson1 error, maps its code to an exception with metadata attached, and throws.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.DeleteTagsResponse
import aws.sdk.kotlin.services.mq.model.MqException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTagsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTagsResponse {
        if (!call.response.status.isSuccess()) throwDeleteTagsError(context, call, payload)
        // No body is parsed on success, because the response type is built with no fields set from
        // the payload.
        val builder = DeleteTagsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This is internal because throwDeleteUserError in this package delegates here, so editing the
 * code list changes the errors of both operations.
 */
internal fun throwDeleteTagsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = MqException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only four codes are mapped here. Unlike the configuration delete, there is no
    // ConflictException case, so that code falls through to a plain MqException.
    val err = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MqException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
