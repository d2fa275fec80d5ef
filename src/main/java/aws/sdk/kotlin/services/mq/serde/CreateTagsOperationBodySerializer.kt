/*
 * Turns a CreateTagsRequest into a JSON request body. A descriptor binds the tags map to the JSON
 * key "tags", and serializeStruct writes one object holding that map.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.CreateTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateTagsOperationBody(context: ExecutionContext, input: CreateTagsRequest): ByteArray {
    val serializer = JsonSerializer()
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(tagsDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null tags map is left out, so the object has no tags member.
        if (input.tags != null) {
            mapField(tagsDescriptor) {
                // Each map entry becomes one key and value pair, in the map's iteration order.
                for ((key1, value1) in input.tags) {
                    entry(key1, value1)
                }
            }
        }
    }

    return serializer.toByteArray()
}
