package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every exception the service returns; an error code the library does not model comes as
 * a plain MqException.
 */
open class MqException(errorMessage: kotlin.String? = null, cause: kotlin.Throwable? = null) : ServiceException(errorMessage, cause)
