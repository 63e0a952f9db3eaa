/*
 * Serialization service for the router, registered by path, that passes all JSON work to
 * GsonUtils' shared Gson. json2Object and parseObject turn a string into a Class or a Type, and
 * object2Json writes any object out as JSON.
 */
package cn.lorvira.base.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.blankj.utilcode.util.GsonUtils

import java.lang.reflect.Type

@Route(path = "/base/customServiceImpl")
class JsonServiceImpl : SerializationService {
    override fun init(context: Context) {}

    /**
     * Convert json string to object
     */
    override fun <T> json2Object(input: String?, clazz: Class<T>): T? {
        return GsonUtils.fromJson(input, clazz)
    }

    /**
     * Object to json string
     */
    override fun object2Json(instance: Any): String {
        return GsonUtils.getGson().toJson(instance)
    }

    /**
     * Parse json to object
     */
    override fun <T> parseObject(input: String, clazz: Type): T? {
        // Taking a Type rather than a Class lets generic targets be parsed, such as a list of some
        // class; the result is cast to T without a check.
        return GsonUtils.getGson().fromJson(input, clazz)
    }

}
