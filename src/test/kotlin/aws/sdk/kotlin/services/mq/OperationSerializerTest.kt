/*
 * Checks that each operation serializer turns a request object into the expected HTTP method, URL
 * path and query, JSON body and content-type header. Path labels are percent-encoded, null body
 * fields are left out, absent query values add no parameter, and operations without a body get
 * none. A request missing a path label must fail with IllegalArgumentException.
 */
package aws.sdk.kotlin.services.mq

import aws.sdk.kotlin.services.mq.model.CreateTagsRequest
import aws.sdk.kotlin.services.mq.model.CreateUserRequest
import aws.sdk.kotlin.services.mq.model.DeleteBrokerRequest
import aws.sdk.kotlin.services.mq.model.DeleteConfigurationRequest
import aws.sdk.kotlin.services.mq.model.DeleteTagsRequest
import aws.sdk.kotlin.services.mq.model.DescribeSharedResourcesRequest
import aws.sdk.kotlin.services.mq.model.DescribeUserRequest
import aws.sdk.kotlin.services.mq.model.ListUsersRequest
import aws.sdk.kotlin.services.mq.model.RebootBrokerRequest
import aws.sdk.kotlin.services.mq.serde.CreateTagsOperationSerializer
import aws.sdk.kotlin.services.mq.serde.CreateUserOperationSerializer
import aws.sdk.kotlin.services.mq.serde.DeleteBrokerOperationSerializer
import aws.sdk.kotlin.services.mq.serde.DeleteConfigurationOperationSerializer
import aws.sdk.kotlin.services.mq.serde.DeleteTagsOperationSerializer
import aws.sdk.kotlin.services.mq.serde.DescribeSharedResourcesOperationSerializer
import aws.sdk.kotlin.services.mq.serde.DescribeUserOperationSerializer
import aws.sdk.kotlin.services.mq.serde.ListUsersOperationSerializer
import aws.sdk.kotlin.services.mq.serde.RebootBrokerOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class OperationSerializerTest {
    private val context = ExecutionContext()

    /**
     * Compares the URL as text, so the exact encoding and parameter order are checked too.
     */
    private fun assertRequest(method: HttpMethod, url: String, body: String?, request: HttpRequestBuilder) {
        assertEquals(method, request.method)
        assertEquals(url, request.url.toString())
        // A null expected body means readAll must return null, as it does for the empty body
        // checked in deleteBrokerDeletesTheBroker.
        assertEquals(body, request.body.readAll()?.decodeToString())
        // The JSON content type is required exactly when there is a body and must be absent
        // otherwise.
        assertEquals(if (body == null) null else "application/json", request.headers["content-type"])
    }

    @Test
    fun createTagsPostsTheTagsUnderTheEncodedArn() {
        val request = CreateTagsOperationSerializer().serialize(context, CreateTagsRequest {
            resourceArn = "arn:aws:mq:us-east-1:123:broker:b/1"
            tags = mapOf("env" to "prod", "team" to "a b")
        })
        // Each ':' in the ARN becomes %3A and the '/' becomes %2F, so the whole ARN stays one path
        // segment. The space inside the tag value stays as it is in the JSON body.
        assertRequest(
            HttpMethod.POST, "/v1/tags/arn%3Aaws%3Amq%3Aus-east-1%3A123%3Abroker%3Ab%2F1",
            """{"tags":{"env":"prod","team":"a b"}}""", request,
        )
    }

    @Test
    fun createUserPostsTheUserSettings() {
        val request = CreateUserOperationSerializer().serialize(context, CreateUserRequest {
            brokerId = "b-1"
            username = "ana maria"
            consoleAccess = false
            groups = listOf("admins", "ops")
            password = "secret"
            replicationUser = true
        })
        // The space in the username becomes %20 in the path, and the body holds only the fields
        // that are not path labels.
        assertRequest(
            HttpMethod.POST, "/v1/brokers/b-1/users/ana%20maria",
            """{"consoleAccess":false,"groups":["admins","ops"],"password":"secret","replicationUser":true}""", request,
        )
    }

    @Test
    fun nullBodyPropertiesAreLeftOut() {
        val user = CreateUserOperationSerializer().serialize(context, CreateUserRequest { brokerId = "b"; username = "u"; password = "p" })
        // Only password is set besides the labels, so it is the sole body key.
        assertEquals("""{"password":"p"}""", user.body.readAll()?.decodeToString())
        val tags = CreateTagsOperationSerializer().serialize(context, CreateTagsRequest { resourceArn = "arn" })
        // With tags null, the body is still an empty object rather than absent.
        assertEquals("{}", tags.body.readAll()?.decodeToString())
    }

    @Test
    fun deleteBrokerDeletesTheBroker() {
        val request = DeleteBrokerOperationSerializer().serialize(context, DeleteBrokerRequest { brokerId = "b-1" })
        assertRequest(HttpMethod.DELETE, "/v1/brokers/b-1", null, request)
        // The body is the shared empty instance, not an empty byte body.
        assertSame(HttpBody.Empty, request.body)
    }

    @Test
    fun deleteConfigurationDeletesTheConfiguration() {
        val request = DeleteConfigurationOperationSerializer().serialize(context, DeleteConfigurationRequest { configurationId = "c-1" })
        assertRequest(HttpMethod.DELETE, "/v1/configurations/c-1", null, request)
    }

    @Test
    fun deleteTagsRepeatsTheKeyParameter() {
        val request = DeleteTagsOperationSerializer().serialize(context, DeleteTagsRequest {
            resourceArn = "arn:x"
            tagKeys = listOf("a", "b&c")
        })
        // Each list element becomes its own tagKeys parameter in list order. The '&' in a key is
        // encoded as %26 so it cannot split the query.
        assertRequest(HttpMethod.DELETE, "/v1/tags/arn%3Ax?tagKeys=a&tagKeys=b%26c", null, request)
    }

    @Test
    fun listUsersAndDescribeSharedResourcesPageThroughTheQuery() {
        val users = ListUsersOperationSerializer().serialize(context, ListUsersRequest {
            brokerId = "b-1"
            maxResults = 5
            nextToken = "t/2"
        })
        // maxResults prints as a plain number, and the '/' in the token is encoded as %2F in the
        // query.
        assertRequest(HttpMethod.GET, "/v1/brokers/b-1/users?maxResults=5&nextToken=t%2F2", null, users)

        val shared = DescribeSharedResourcesOperationSerializer().serialize(context, DescribeSharedResourcesRequest {
            brokerId = "b-1"
            maxResults = 10
            nextToken = "n"
        })
        assertRequest(HttpMethod.GET, "/v1/brokers/b-1/shared-resources?maxResults=10&nextToken=n", null, shared)
    }

    @Test
    fun absentPagingValuesAddNoParameter() {
        val users = ListUsersOperationSerializer().serialize(context, ListUsersRequest { brokerId = "b-1" })
        assertEquals("/v1/brokers/b-1/users", users.url.toString())
        // Only nextToken is set, so maxResults is left out and the query starts with nextToken.
        val shared = DescribeSharedResourcesOperationSerializer().serialize(context, DescribeSharedResourcesRequest { brokerId = "b-1"; nextToken = "n" })
        assertEquals("/v1/brokers/b-1/shared-resources?nextToken=n", shared.url.toString())
    }

    @Test
    fun rebootBrokerPostsWithNoBody() {
        val request = RebootBrokerOperationSerializer().serialize(context, RebootBrokerRequest { brokerId = "b-1" })
        // Although the method is POST, the reboot request carries no body and no content type.
        assertRequest(HttpMethod.POST, "/v1/brokers/b-1/reboot", null, request)
    }

    @Test
    fun describeUserGetsTheUser() {
        val request = DescribeUserOperationSerializer().serialize(context, DescribeUserRequest { brokerId = "b-1"; username = "u~1" })
        // The '~' is left unencoded in the path.
        assertRequest(HttpMethod.GET, "/v1/brokers/b-1/users/u~1", null, request)
    }

    @Test
    fun aNullLabelFailsBeforeTheUrlIsBuilt() {
        val failures = listOf(
            { CreateTagsOperationSerializer().serialize(context, CreateTagsRequest {}) },
            { CreateUserOperationSerializer().serialize(context, CreateUserRequest { brokerId = "b" }) },
            { DeleteBrokerOperationSerializer().serialize(context, DeleteBrokerRequest {}) },
            { DeleteConfigurationOperationSerializer().serialize(context, DeleteConfigurationRequest {}) },
            { DeleteTagsOperationSerializer().serialize(context, DeleteTagsRequest { tagKeys = listOf("a") }) },
            { DescribeSharedResourcesOperationSerializer().serialize(context, DescribeSharedResourcesRequest {}) },
            { DescribeUserOperationSerializer().serialize(context, DescribeUserRequest { username = "u" }) },
            { ListUsersOperationSerializer().serialize(context, ListUsersRequest { maxResults = 1 }) },
            { RebootBrokerOperationSerializer().serialize(context, RebootBrokerRequest {}) },
        )
        // Each case leaves at least one path label null; some set other fields, which shows those
        // do not prevent the failure.
        failures.forEach { assertFailsWith<IllegalArgumentException> { it() } }
    }
}
