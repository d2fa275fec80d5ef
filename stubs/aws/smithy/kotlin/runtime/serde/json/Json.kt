// Stand-in for the runtime package aws.smithy.kotlin.runtime, which cannot be had here. JSON is
// read and written by jackson-core's streaming JsonParser and JsonGenerator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public data class JsonSerialName(val name: String)

private val factory = JsonFactory()

/**
 * Writes one JSON document; nested structures, lists and maps go into the same output.
 */
public class JsonSerializer : Serializer, StructSerializer, MapSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun serializeStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName.name, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        generator.writeBooleanField(descriptor.serialName.name, value)
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndObject()
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else generator.writeString(value)
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document as a single stream: a nested document read from this deserializer
 * consumes exactly its own value. A key whose value is null is passed over as if absent.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val parser = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) {
            peeked = try {
                parser.nextToken()
            } catch (ex: JsonParseException) {
                throw DeserializationException("invalid JSON: ${ex.originalMessage}", ex)
            }
        }
        return peeked
    }

    private fun next(expected: Set<JsonToken>): JsonToken {
        val token = peek()
        if (token !in expected) throw DeserializationException("expected one of $expected but found $token")
        peeked = null
        return token!!
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        next(setOf(JsonToken.START_OBJECT))
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        next(setOf(JsonToken.START_ARRAY))
        return this
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (next(setOf(JsonToken.FIELD_NAME, JsonToken.END_OBJECT)) == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            if (peek() == JsonToken.VALUE_NULL) {
                peeked = null
                continue
            }
            return structs.last().fields.find { it.serialName.name == name }?.index ?: FieldIterator.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        val token = next(JsonToken.values().toSet() - JsonToken.FIELD_NAME - JsonToken.END_OBJECT - JsonToken.END_ARRAY)
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        peeked = null
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        next(setOf(JsonToken.VALUE_STRING))
        return parser.text
    }

    override fun deserializeBoolean(): Boolean = next(setOf(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE)) == JsonToken.VALUE_TRUE
}
