// Stand-in for the runtime package aws.smithy.kotlin.runtime, which cannot be had here.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public data class ErrorDetails(val code: String?, val message: String?)

/**
 * Reads the error code and message of a JSON error response.
 */
public object RestJsonErrorDeserializer {
    private const val ERROR_TYPE_HEADER = "X-Amzn-Errortype"

    /**
     * The code comes from the X-Amzn-Errortype header, else from the body's code or __type key,
     * keeping only what stands after a '#' and before a ':'. A body that is not a JSON object throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code: String? = null
        var type: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
            val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val upperMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
            val objDescriptor = SdkObjectDescriptor.build {
                field(codeDescriptor)
                field(typeDescriptor)
                field(messageDescriptor)
                field(upperMessageDescriptor)
            }
            JsonDeserializer(payload).deserializeStruct(objDescriptor) {
                while (true) {
                    when (findNextFieldIndex()) {
                        codeDescriptor.index -> code = deserializeString()
                        typeDescriptor.index -> type = deserializeString()
                        messageDescriptor.index, upperMessageDescriptor.index -> message = deserializeString()
                        null -> break
                        else -> skipValue()
                    }
                }
            }
        }
        val rawCode = headers[ERROR_TYPE_HEADER] ?: code ?: type
        return ErrorDetails(rawCode?.substringAfter('#')?.substringBefore(':'), message)
    }
}
