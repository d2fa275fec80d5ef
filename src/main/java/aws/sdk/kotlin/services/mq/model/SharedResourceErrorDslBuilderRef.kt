/*
 * Publishes SharedResourceError's companion object as one internal value marked @PublishedApi.
 */
package aws.sdk.kotlin.services.mq.model

@PublishedApi
internal val awsSdkKotlinServicesMqModelSharedResourceErrorDslBuilderRef = SharedResourceError.Companion
