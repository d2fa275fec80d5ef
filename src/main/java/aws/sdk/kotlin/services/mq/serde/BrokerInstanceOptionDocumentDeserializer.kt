/*
 * Reads one JSON object into a BrokerInstanceOption, dispatching each key through a table of six
 * field descriptors and writing the decoded value into a builder. Plain strings are stored as they
 * are, while engine type, storage type and each deployment mode are turned into enum values with
 * fromValue. Availability zones are a list of nested objects, and each element is handed to
 * deserializeAvailabilityZoneDocument. A null element in any of the three lists throws a
 * DeserializationException. Unknown keys are skipped, and the builder is finalized with
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.mq.serde

import aws.sdk.kotlin.services.mq.model.AvailabilityZone
import aws.sdk.kotlin.services.mq.model.BrokerInstanceOption
import aws.sdk.kotlin.services.mq.model.BrokerStorageType
import aws.sdk.kotlin.services.mq.model.DeploymentMode
import aws.sdk.kotlin.services.mq.model.EngineType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBrokerInstanceOptionDocument(deserializer: Deserializer): BrokerInstanceOption {
    val builder = BrokerInstanceOption.Builder()
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("availabilityZones"))
    val ENGINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("engineType"))
    val HOSTINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostInstanceType"))
    val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("storageType"))
    val SUPPORTEDDEPLOYMENTMODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("supportedDeploymentModes"))
    val SUPPORTEDENGINEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("supportedEngineVersions"))

    // The registration order here fixes the indices that the when branches match on; a descriptor
    // left out of this block would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(ENGINETYPE_DESCRIPTOR)
        field(HOSTINSTANCETYPE_DESCRIPTOR)
        field(STORAGETYPE_DESCRIPTOR)
        field(SUPPORTEDDEPLOYMENTMODES_DESCRIPTOR)
        field(SUPPORTEDENGINEVERSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AVAILABILITYZONES_DESCRIPTOR.index -> builder.availabilityZones = deserializer.deserializeList(AVAILABILITYZONES_DESCRIPTOR) {
                    val col0 = ArrayList<AvailabilityZone>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AvailabilityZones'.")
                        // The same deserializer is passed on, so the nested reader consumes
                        // exactly one element object and leaves the stream at the next list entry.
                        val el0 = deserializeAvailabilityZoneDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // The wire value arrives as a string; how an unrecognized string is handled is
                // decided by EngineType.fromValue, not by this reader.
                ENGINETYPE_DESCRIPTOR.index -> builder.engineType = EngineType.fromValue(deserializeString())
                HOSTINSTANCETYPE_DESCRIPTOR.index -> builder.hostInstanceType = deserializeString()
                STORAGETYPE_DESCRIPTOR.index -> builder.storageType = BrokerStorageType.fromValue(deserializeString())
                SUPPORTEDDEPLOYMENTMODES_DESCRIPTOR.index -> builder.supportedDeploymentModes = deserializer.deserializeList(SUPPORTEDDEPLOYMENTMODES_DESCRIPTOR) {
                    val col0 = ArrayList<DeploymentMode>()
                    while (hasNextElement()) {
                        // For example, ["SINGLE_INSTANCE", null] throws on the second element, so
                        // no partial list is ever assigned to the builder.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SupportedDeploymentModes'.")
                        val el0 = DeploymentMode.fromValue(deserializeString())
                        col0.add(el0)
                    }
                    col0
                }
                // Engine versions stay raw strings with no enum mapping, so any value the server
                // sends is kept unchanged.
                SUPPORTEDENGINEVERSIONS_DESCRIPTOR.index -> builder.supportedEngineVersions = deserializer.deserializeList(SUPPORTEDENGINEVERSIONS_DESCRIPTOR) {
                    val col0 = ArrayList<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SupportedEngineVersions'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // A null index ends the loop. Each field that is present replaces the builder's
                // earlier value, so a duplicated key keeps only its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends, so any adjustment it makes sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
