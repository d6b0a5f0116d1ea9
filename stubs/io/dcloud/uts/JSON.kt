// Stand-in for DCloud's UTS runtime (io.dcloud.uts): JSON.parse/stringify on Gson's streaming reader and writer.
package io.dcloud.uts

import com.google.gson.Strictness
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.dcloud.uniapp.vue.IUTSReactive
import java.io.StringReader
import java.io.StringWriter
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

object JSON {
    // The parsed value as the type the caller asks for (`JSON.parse(text) as UserInfo` asks for UserInfo): objects
    // become UTSJSONObject or the data class asked for, arrays UTSArray, numbers Int/Long/Double; bad input throws.
    inline fun <reified T> parse(text: String): T {
        return parseAs(text, object : TypeToken<T>() {}.type) as T
    }

    @PublishedApi
    internal fun parseAs(text: String, type: Type): Any? {
        val reader = JsonReader(StringReader(text))
        reader.setStrictness(Strictness.STRICT)
        val value = read(reader)
        if (reader.peek() != JsonToken.END_DOCUMENT) {
            throw IllegalArgumentException("Unexpected text after JSON value")
        }
        return convert(value, type)
    }

    // A parsed object into a data class (made without its constructor, its fields set from the keys), recursively.
    private fun convert(value: Any?, type: Type): Any? {
        val raw = rawClass(type)
        if (value is UTSArray<*> && type is ParameterizedType && raw.isAssignableFrom(UTSArray::class.java)) {
            val array = UTSArray<Any?>()
            for (item in value) {
                array.add(convert(item, type.actualTypeArguments[0]))
            }
            return array
        }
        if (value is UTSJSONObject && UTSObject::class.java.isAssignableFrom(raw)) {
            val obj = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, raw)
            for (field in fieldsOf(raw)) {
                if (value.containsKey(field.name)) {
                    field.set(obj, convert(value[field.name], field.genericType))
                }
            }
            return obj
        }
        return value
    }

    private fun rawClass(type: Type): Class<*> {
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is WildcardType -> rawClass(type.upperBounds[0])
            else -> Any::class.java
        }
    }

    private val unsafe: Any by lazy {
        Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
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
