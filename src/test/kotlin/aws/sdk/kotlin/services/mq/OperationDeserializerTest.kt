/*
 * Drives operation response deserializers with hand-built HTTP responses. Success statuses must
 * yield the operation's response object, and error statuses must throw. The error tests cover
 * which exception class each operation maps a code to, where the code comes from (the
 * x-amzn-errortype header or the body's __type or code key), what happens to a body that is not
 * JSON, and codes no operation models. The shared read helper builds every response, so each test
 * supplies only a status, a body and an optional error-type header.
 */
package aws.sdk.kotlin.services.mq

import aws.sdk.kotlin.services.mq.model.BadRequestException
import aws.sdk.kotlin.services.mq.model.ChangeType
import aws.sdk.kotlin.services.mq.model.ConflictException
import aws.sdk.kotlin.services.mq.model.CreateUserResponse
import aws.sdk.kotlin.services.mq.model.DeleteTagsResponse
import aws.sdk.kotlin.services.mq.model.DeleteUserResponse
import aws.sdk.kotlin.services.mq.model.ForbiddenException
import aws.sdk.kotlin.services.mq.model.InternalServerErrorException
import aws.sdk.kotlin.services.mq.model.MqException
import aws.sdk.kotlin.services.mq.model.NotFoundException
import aws.sdk.kotlin.services.mq.serde.CreateUserOperationDeserializer
import aws.sdk.kotlin.services.mq.serde.DeleteConfigurationOperationDeserializer
import aws.sdk.kotlin.services.mq.serde.DeleteTagsOperationDeserializer
import aws.sdk.kotlin.services.mq.serde.DeleteUserOperationDeserializer
import aws.sdk.kotlin.services.mq.serde.DescribeUserOperationDeserializer
import aws.sdk.kotlin.services.mq.serde.throwCreateTagsError
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertSame

class OperationDeserializerTest {
    private val context = ExecutionContext()

    /**
     * Passes the same bytes both as the HTTP body and as the payload argument; with no body, both
     * are null.
     */
    private fun <T> read(deserializer: HttpDeserializer.NonStreaming<T>, status: Int, body: String? = null, errorType: String? = null): T {
        val headers = Headers()
        if (errorType != null) headers["x-amzn-errortype"] = errorType
        val payload = body?.encodeToByteArray()
        val response = HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(payload))
        return deserializer.deserialize(context, HttpCall(HttpRequestBuilder(), response), payload)
    }

    @Test
    fun createUserReturnsAResponseOn200() {
        // An empty JSON object is enough for a success response.
        assertIs<CreateUserResponse>(read(CreateUserOperationDeserializer(), 200, "{}"))
    }

    @Test
    fun deleteConfigurationReadsTheConfigurationId() {
        val response = read(DeleteConfigurationOperationDeserializer(), 200, """{"configurationId":"c-1","state":"DELETED"}""")
        assertEquals("c-1", response.configurationId)
    }

    @Test
    fun aSuccessWithNoBodyStillBuildsTheResponse() {
        // A response with no body at all still builds, with its fields left null, as
        // configurationId and username show.
        assertNull(read(DeleteConfigurationOperationDeserializer(), 200).configurationId)
        assertNull(read(DescribeUserOperationDeserializer(), 200).username)
    }

    @Test
    fun deleteTagsReturnsAResponseOn204() {
        assertIs<DeleteTagsResponse>(read(DeleteTagsOperationDeserializer(), 204))
    }

    @Test
    fun deleteUserReturnsOn200AndThrowsNotFoundOn404() {
        assertIs<DeleteUserResponse>(read(DeleteUserOperationDeserializer(), 200, "{}"))
        val ex = assertFailsWith<NotFoundException> {
            // With no error-type header, the code is taken from the body's __type key.
            read(DeleteUserOperationDeserializer(), 404, """{"__type":"NotFoundException","message":"no user u"}""")
        }
        assertEquals("no user u", ex.message)
        // The exception carries the response's status code.
        assertEquals(HttpStatusCode(404), ex.statusCode)
    }

    @Test
    fun describeUserReadsTheUserAndItsPendingChanges() {
        val body = """{"brokerId":"b-1","username":"u","consoleAccess":true,"groups":["a","b"],"replicationUser":false,
            "pending":{"consoleAccess":false,"groups":[],"pendingChange":"UPDATE"}}"""
        val response = read(DescribeUserOperationDeserializer(), 200, body)
        assertEquals("b-1", response.brokerId)
        assertEquals("u", response.username)
        assertEquals(true, response.consoleAccess)
        assertEquals(listOf("a", "b"), response.groups)
        assertEquals(false, response.replicationUser)
        assertEquals(false, response.pending?.consoleAccess)
        assertEquals(emptyList(), response.pending?.groups)
        // assertSame holds because the known change type maps to one shared object.
        assertSame(ChangeType.Update, response.pending?.pendingChange)
    }

    @Test
    fun modelledErrorsBecomeTheirExceptions() {
        val body = """{"errorAttribute":"name","message":"it failed","resourceShareErrors":[{"errorCode":"E1","resourceShareArn":"arn:s","status":"FAILED"}]}"""
        val cases = listOf(
            400 to BadRequestException::class, 403 to ForbiddenException::class, 404 to NotFoundException::class,
            409 to ConflictException::class, 500 to InternalServerErrorException::class,
        )
        for ((status, type) in cases) {
            // Each expected class's simple name doubles as the error code sent in the header.
            val code = type.simpleName!!
            val ex = assertFailsWith<MqException> { read(CreateUserOperationDeserializer(), status, body, "aws.mq#$code:http://x") }
            assertEquals(type, ex::class)
            assertEquals("it failed", ex.message)
            assertEquals(code, ex.errorCode)
            assertEquals(HttpStatusCode(status), ex.statusCode)
            // Each class is matched on its own to read errorAttribute and resourceShareErrors from
            // it.
            val (attribute, shareErrors) = when (ex) {
                is BadRequestException -> ex.errorAttribute to ex.resourceShareErrors
                is ForbiddenException -> ex.errorAttribute to ex.resourceShareErrors
                is NotFoundException -> ex.errorAttribute to ex.resourceShareErrors
                is ConflictException -> ex.errorAttribute to ex.resourceShareErrors
                is InternalServerErrorException -> ex.errorAttribute to ex.resourceShareErrors
                else -> error("unexpected $ex")
            }
            assertEquals("name", attribute)
            // The body's one share error must arrive fully read inside the exception.
            assertEquals(listOf("E1", "arn:s", "FAILED"), shareErrors!!.single().let { listOf(it.errorCode, it.resourceShareArn, it.status) })
        }
    }

    @Test
    fun eachOperationMapsItsOwnErrorCodes() {
        val conflict = """{"code":"ConflictException","message":"in use"}"""
        // DeleteConfiguration maps ConflictException to its own class. The three operations below
        // do not, and fall back to a plain MqException that still keeps the message and the code.
        assertIs<ConflictException>(assertFailsWith<MqException> { read(DeleteConfigurationOperationDeserializer(), 409, conflict) })
        for (deserializer in listOf(DeleteTagsOperationDeserializer(), DeleteUserOperationDeserializer(), DescribeUserOperationDeserializer())) {
            val ex = assertFailsWith<MqException> { read(deserializer, 409, conflict) }
            assertEquals(MqException::class, ex::class)
            assertEquals("in use", ex.message)
            assertEquals("ConflictException", ex.errorCode)
        }
        // A bare code in the header, with no namespace or suffix, is enough to pick the class.
        assertIs<ForbiddenException>(assertFailsWith<MqException> { read(DescribeUserOperationDeserializer(), 403, """{"Message":"no"}""", "ForbiddenException") })
        val tags = assertFailsWith<BadRequestException> {
            // throwCreateTagsError is called directly with a response that has no body, and the
            // payload is passed separately, so the code must come from that payload.
            throwCreateTagsError(context, HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(400))), """{"__type":"BadRequestException"}""".encodeToByteArray())
        }
        assertEquals("BadRequestException", tags.errorCode)
    }

    @Test
    fun anErrorBodyThatIsNotJsonGivesAPlainMqException() {
        for (deserializer in listOf(CreateUserOperationDeserializer(), DeleteConfigurationOperationDeserializer(), DescribeUserOperationDeserializer())) {
            // An HTML body cannot be parsed as JSON. The result is a plain MqException with a
            // fixed message, the parse failure as its cause, no error code and the real status.
            val ex = assertFailsWith<MqException> { read(deserializer, 502, "<html>Bad Gateway</html>") }
            assertEquals(MqException::class, ex::class)
            assertEquals("Failed to parse response as 'restJson1' error", ex.message)
            assertIs<DeserializationException>(ex.cause)
            assertNull(ex.errorCode)
            assertEquals(HttpStatusCode(502), ex.statusCode)
        }
    }

    @Test
    fun anUnknownErrorCodeGivesAPlainMqExceptionWithTheServerMessage() {
        // The code is read but no class models it, so the plain exception keeps both the code and
        // the server's message in message and errorMessage.
        val ex = assertFailsWith<MqException> { read(CreateUserOperationDeserializer(), 429, """{"message":"slow down"}""", "TooManyRequestsException") }
        assertEquals(MqException::class, ex::class)
        assertEquals("slow down", ex.message)
        assertEquals("slow down", ex.errorMessage)
        assertEquals("TooManyRequestsException", ex.errorCode)
    }
}
