package cn.lorvira.base.http

/**
 * 带数据的服务端返回
 */
class Response<T>(code: Int = 0, msg: String = "", var data: T? = null) : BaseResult(code, msg)
