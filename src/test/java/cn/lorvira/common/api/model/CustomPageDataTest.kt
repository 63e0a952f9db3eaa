/*
 * Checks that CustomPageData keeps what Gson reads. The page's own fields map directly, and each
 * content item writes back to JSON equal to its input, unknown keys and nested values included. An
 * item's JSON can then be read again as the data class its type selects. A second test sends pages
 * and rubik blocks through Java serialization to check that their nested objects survive it.
 */
package cn.lorvira.common.api.model

import cn.lorvira.common.enums.CustomViewTypeEnum
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import model.ContentWordItem
import model.CustomContentViewWordData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class CustomPageDataTest {

    /** As TestActivity does: the page, then each item written back and read as its type's data class. */
    @Test
    fun pageJsonMapsAndItemsKeepEveryField() {
        val items = listOf(
            """{"type":"word","style":6,"items":[{"title":"t","time":"09:00","pictures":["a","b","c"]}],"x":{"n":[1,2.5,null,true]}}""",
            """{"type":"Nav","id":7,"name":"大"}""",
            """{"style":2}""")
        val page = GsonUtils.fromJson("""{"id":"9","name":"n","type":"custom","updateTime":"u",
            "serverTime":1714528800000,"isIndex":true,"content":[${items.joinToString(",")}]}""", CustomPageData::class.java)
        assertEquals("9 n custom u 1714528800000 true", with(page) { "$id $name $type $updateTime $serverTime $isIndex" })
        assertEquals(listOf("word", "Nav", null), page.content.map { it.type })
        val written = page.content.map { GsonUtils.getGson().toJson(it) }
        // JSON trees are compared rather than strings, so key order does not matter.
        assertEquals(items.map { JsonParser.parseString(it) }, written.map { JsonParser.parseString(it) })
        // getDataType maps "word" to CustomContentViewWordData, and the nested items list keeps
        // its order and fields.
        assertEquals(CustomContentViewWordData(6, listOf(ContentWordItem("t", "09:00", listOf("a", "b", "c")))),
            GsonUtils.fromJson(written[0], CustomViewTypeEnum.getDataType(page.content[0].type)))
    }

    /**
     * Writes the value to a byte array with ObjectOutputStream and reads it back as a new object.
     * A nested field that is not Serializable would throw NotSerializableException here.
     */
    private fun <T : Serializable> roundTrip(value: T): T {
        val out = ByteArrayOutputStream()
        ObjectOutputStream(out).use { it.writeObject(value) }
        @Suppress("UNCHECKED_CAST")
        return ObjectInputStream(ByteArrayInputStream(out.toByteArray())).use { it.readObject() } as T
    }

    /** Pages and rubik blocks go through Java serialization with their nested objects. */
    @Test
    fun nestedObjectsSurviveJavaSerialization() {
        val page = roundTrip(GsonUtils.fromJson("""{"id":"9","config":{},"content":[{"type":"word"}]}""", CustomPageData::class.java))
        assertNotNull(page.config)
        assertEquals("word", page.content[0].type)
        val rubik = roundTrip(GsonUtils.fromJson("""{"name":"r","content":{},"facade":{}}""", CustomViewRubikData::class.java))
        assertEquals("r", rubik.name)
        assertNotNull(rubik.content)
        assertNotNull(rubik.facade)
    }
}
