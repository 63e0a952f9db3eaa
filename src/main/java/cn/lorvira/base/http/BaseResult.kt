package cn.lorvira.base.http

/**
 * 服务端返回的公共部分
 */
open class BaseResult(var code: Int = 0, var msg: String = "")
