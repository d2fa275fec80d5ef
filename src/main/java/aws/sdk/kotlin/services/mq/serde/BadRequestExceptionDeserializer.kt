/*
 * Builds a BadRequestException from an error response: a non-null payload is parsed into the
 * builder by deserializeBadRequestExceptionError, then correctErrors runs and build() returns the
 * result.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.BadRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<BadRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BadRequestException {
        val builder = BadRequestException.Builder()
        // Without a payload every field, message included, stays null.
        if (payload != null) {
            deserializeBadRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
