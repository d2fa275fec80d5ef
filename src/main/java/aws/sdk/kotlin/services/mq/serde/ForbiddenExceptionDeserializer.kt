/*
 * Turns an HTTP error response into a ForbiddenException. Any body is parsed into a builder, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.ForbiddenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ForbiddenExceptionDeserializer : HttpDeserializer.NonStreaming<ForbiddenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ForbiddenException {
        val builder = ForbiddenException.Builder()
        // With a null payload nothing is parsed and the builder is built unchanged, so an empty
        // response still produces an exception.
        payload?.let { deserializeForbiddenExceptionError(builder, it)}
        return builder.apply {correctErrors()}.build()
    }
}
