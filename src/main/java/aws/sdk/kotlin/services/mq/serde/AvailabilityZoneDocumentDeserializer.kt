/*
 * Reads one JSON object into an AvailabilityZone, keeping only the "name" string; other keys'
 * values are skipped, and correctErrors runs on the builder before build().
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.AvailabilityZone
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAvailabilityZoneDocument(deserializer: Deserializer): AvailabilityZone {
    val builder = AvailabilityZone.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // Example: {"zone":1,"name":"a"} skips 1, sets name to "a", then gets null at the
            // closing brace and leaves the loop.
            when(findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
