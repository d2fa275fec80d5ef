/*
 * Turns an HTTP error response into an InternalServerErrorException by filling a builder from the
 * payload and then building it.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.InternalServerErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerErrorExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerErrorException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InternalServerErrorException {
        val builder = InternalServerErrorException.Builder()
        // A null payload skips parsing entirely, so the exception is built from a builder that
        // only went through correctErrors.
        payload?.let { deserializeInternalServerErrorExceptionError(builder, it)}
        return builder.apply {correctErrors()}.build()
    }
}
