package model

import java.io.Serializable

/**
 * 文章：样式（1-6）和条目
 */
data class CustomContentViewWordData(
    val style: Int = 0,
    val items: List<ContentWordItem>? = null
) : Serializable
