// Stand-in for DCloud's UTS runtime (io.dcloud.uts): JSON.parse/stringify on Gson's streaming reader and writer.
package io.dcloud.uts

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.dcloud.uniapp.vue.IUTSReactive
import java.io.StringReader
import java.io.StringWriter
import java.lang.reflect.Modifier

object JSON {
    // Objects become UTSJSONObject, arrays UTSArray<Any?>, numbers Int/Long/Double; bad input throws.
    fun parse(text: String): Any? {
        val reader = JsonReader(StringReader(text))
        reader.setStrictness(Strictness.STRICT)
        val value = read(reader)
        if (reader.peek() != JsonToken.END_DOCUMENT) {
            throw IllegalArgumentException("Unexpected text after JSON value")
        }
        return value
    }

    private fun read(reader: JsonReader): Any? {
        return when (reader.peek()) {
            JsonToken.BEGIN_OBJECT -> {
                val obj = UTSJSONObject()
                reader.beginObject()
                while (reader.hasNext()) {
                    val key = reader.nextName()
                    obj[key] = read(reader)
                }
                reader.endObject()
                obj
            }
            JsonToken.BEGIN_ARRAY -> {
                val array = UTSArray<Any?>()
                reader.beginArray()
                while (reader.hasNext()) {
                    array.add(read(reader))
                }
                reader.endArray()
                array
            }
            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> jsNumber(reader.nextString().toDouble())
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> throw IllegalArgumentException("Unexpected JSON token " + reader.peek())
        }
    }

    // Compact JSON of any value: maps, lists, data objects by their fields, reactive proxies by their raw object.
    fun stringify(value: Any?): String {
        val out = StringWriter()
        write(JsonWriter(out), value)
        return out.toString()
    }

    private fun write(writer: JsonWriter, value: Any?) {
        when (value) {
            null -> writer.nullValue()
            is IUTSReactive<*> -> write(writer, value.toJSON())
            is String -> writer.value(value)
            is Boolean -> writer.value(value)
            is Number -> {
                val d = value.toDouble()
                if (d.isNaN() || d.isInfinite()) writer.nullValue() else writer.jsonValue(value.toString(10))
            }
            is kotlin.collections.Map<*, *> -> {
                writer.beginObject()
                for ((key, item) in value) {
                    writer.name(key.toString())
                    write(writer, item)
                }
                writer.endObject()
            }
            is Collection<*> -> {
                writer.beginArray()
                for (item in value) {
                    write(writer, item)
                }
                writer.endArray()
            }
            is Array<*> -> write(writer, value.asList())
            else -> {
                writer.beginObject()
                for (field in fieldsOf(value.javaClass)) {
                    writer.name(field.name)
                    write(writer, field.get(value))
                }
                writer.endObject()
            }
        }
    }

    // Instance fields of a data object, base class first, without the reactive proxies' own fields.
    private fun fieldsOf(type: Class<*>): List<java.lang.reflect.Field> {
        val chain = generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }.toList().asReversed()
        return chain.flatMap { it.declaredFields.asList() }.filter {
            !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic &&
                !it.name.startsWith("__v_") && !it.name.contains('$')
        }.onEach { it.isAccessible = true }
    }
}
