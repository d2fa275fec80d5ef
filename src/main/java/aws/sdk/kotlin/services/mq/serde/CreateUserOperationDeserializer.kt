/*
 * Turns a CreateUser HTTP response into a CreateUserResponse. Non-success statuses go to
 * throwCreateUserError, which never returns.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.CreateUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateUserOperationDeserializer : HttpDeserializer.NonStreaming<CreateUserResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateUserResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateUserError(context, call, payload)

        val builder = CreateUserResponse.Builder()
        // No fields are read from the payload, so a successful call yields a response built from
        // an empty builder.
        builder.correctErrors()

        return builder.build()
    }
}
