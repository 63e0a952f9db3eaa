/*
 * Checks that the launching intent uses the ytxapp scheme and closes itself on every path,
 * including a missing intent, a wrong scheme and any exception.
 */
package cn.lorvira.app.ui

import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

class SchemeRouteActivity : AppCompatActivity() {
    private val expectedScheme = "ytxapp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            intent ?: run {
                finish()
                return
            }
            val scheme = intent.scheme
            // A null or empty scheme fails here before the data is read, and the comparison is
            // exact.
            if (TextUtils.isEmpty(scheme) || expectedScheme != scheme) {
                finish()
                return
            }
            val data = intent.data
            if (data != null && !TextUtils.isEmpty(data.path)) {
                var path = data.path
                finish()
            } else {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }
}
