package model

import java.io.Serializable

/**
 * 文章条目：标题、时间和图片地址
 */
data class ContentWordItem(
    val title: String? = null,
    val time: String? = null,
    val pictures: List<String>? = null
) : Serializable
