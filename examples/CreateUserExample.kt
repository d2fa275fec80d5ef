/*
 * Drives the CreateUser serializer and deserializer directly, with no client or network: the built
 * request becomes an HTTP request and is printed, and that same request is then paired with two
 * hand-made responses.
 */
import aws.sdk.kotlin.services.mq.model.CreateUserRequest
import aws.sdk.kotlin.services.mq.model.MqException
import aws.sdk.kotlin.services.mq.serde.CreateUserOperationDeserializer
import aws.sdk.kotlin.services.mq.serde.CreateUserOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a CreateUser request, prints it as it would be sent, then reads a success and a conflict
 * response as the service could answer them.
 */
fun main() {
    // One empty context is shared by the serializer and both deserialize calls.
    val context = ExecutionContext()
    val request = CreateUserRequest {
        brokerId = "b-1234"
        username = "app-user"
        password = "correct-horse-battery"
        consoleAccess = true
        groups = listOf("admins", "operators")
    }
    val http = CreateUserOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url}")
    // readAll can yield null, so the safe call prints "null" instead of throwing.
    println(http.body.readAll()?.decodeToString())

    val deserializer = CreateUserOperationDeserializer()
    // The 200 response has no body, so null is passed as the raw bytes.
    val ok = deserializer.deserialize(context, HttpCall(http, HttpResponse(HttpStatusCode(200))), null)
    println("200: ${ok::class.simpleName}")

    val body = """{"__type":"ConflictException","message":"User app-user already exists.","errorAttribute":"username"}""".encodeToByteArray()
    try {
        // The same bytes go in twice, as the response body and as the raw bytes. Only MqException
        // is caught below, so any other throwable ends main.
        deserializer.deserialize(context, HttpCall(http, HttpResponse(HttpStatusCode(409), body = HttpBody.fromBytes(body))), body)
    } catch (ex: MqException) {
        println("409: ${ex::class.simpleName}: ${ex.message} (error code ${ex.errorCode})")
    }
}
