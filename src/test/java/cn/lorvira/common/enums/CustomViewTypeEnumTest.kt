/*
 * Checks getDataType, which turns a content item's type string into the data class used to parse
 * it. The five known keys map to their classes. A key that differs only in case, an unknown key,
 * or null gives null instead of throwing.
 */
package cn.lorvira.common.enums

import cn.lorvira.common.api.model.CustomContentViewNftCollectionData
import cn.lorvira.common.api.model.CustomContentViewNftCollectionMarketData
import cn.lorvira.common.api.model.CustomViewTextViewData
import model.CustomContentViewWordData
import org.junit.Assert.assertEquals
import org.junit.Test
import viewdata.CustomViewNavData

class CustomViewTypeEnumTest {

    @Test
    fun mapsTypeKeysCaseSensitivelyToDataClasses() {
        // "Word" and "textview" differ from known keys only in letter case.
        val keys = listOf("word", "nav", "textView", "nftCollection", "nftCollectionMarket", "Word", "textview", "rubbish", null)
        assertEquals(listOf(CustomContentViewWordData::class.java, CustomViewNavData::class.java, CustomViewTextViewData::class.java,
            CustomContentViewNftCollectionData::class.java, CustomContentViewNftCollectionMarketData::class.java, null, null, null, null),
            keys.map { CustomViewTypeEnum.getDataType(it) })
    }
}
