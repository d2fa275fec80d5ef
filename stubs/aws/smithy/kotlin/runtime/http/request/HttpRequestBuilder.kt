// Stand-in for the runtime package aws.smithy.kotlin.runtime, which cannot be had here.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public var body: HttpBody = HttpBody.Empty
    public val headers: Headers = Headers()
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/**
 * Holds the path and query already encoded; toString gives them as they go on the wire, such as
 * /v1/tags/a%2Fb?tagKeys=x.
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    override fun toString(): String {
        val query = parameters.encoded.joinToString("&") { "${it.first}=${it.second}" }
        return path.encoded.joinToString("/", prefix = "/") + if (query.isEmpty()) "" else "?$query"
    }
}

public class PathBuilder {
    internal val encoded = mutableListOf<String>()

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded.block()
    }
}

public class ParametersBuilder {
    internal val encoded = mutableListOf<Pair<String, String>>()

    /** Takes keys and values as they are and encodes each with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    public inner class DecodedParameters internal constructor(private val encoding: PercentEncoding) {
        public fun add(key: String, value: String) {
            encoded.add(encoding.encode(key) to encoding.encode(value))
        }

        public fun addAll(key: String, values: Iterable<String>) {
            values.forEach { add(key, it) }
        }
    }
}
