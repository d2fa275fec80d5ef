// Stand-in for the runtime package aws.smithy.kotlin.runtime, which cannot be had here.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpStatusCode

@DslMarker
public annotation class SdkDsl

/**
 * Base of the service's modelled exceptions; setAseErrorMetadata records the error code, the
 * server's message and the HTTP status here.
 */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var statusCode: HttpStatusCode? = null
        internal set
}
