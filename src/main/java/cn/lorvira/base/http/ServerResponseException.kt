/*
 * Carries a server return code and its message as an unchecked exception; ErrorCode names code
 * 401.
 */
package cn.lorvira.base.http

/**
 * 服务端返回码异常
 */
class ServerResponseException(val code: Int, message: String) : RuntimeException(message) {

    enum class ErrorCode(val code: Int) {
        /**
         * Token失效
         */
        TOKEN_INVALID(401)
    }
}
