/*
 * Base activity that gates screens on a stored login token and toggles a loading view. isLoggedIn
 * opens the login screen when no token exists, and setContentView finds the loading view that
 * showLoading and hideLoading later act on.
 */
package app.main

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.media.AppHelper
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.login.LoginActivity

open class LoginCheckActivity : AppCompatActivity() {

    private var loadingView: View? = null

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A null token and an empty token both count as logged out; a false result means the login
     * screen has already been started, so callers should stop.
     */
    fun isLoggedIn(): Boolean { // 要登录
        if (AppHelper.getToken(this).isNullOrEmpty()) {
            LoginActivity.start(this)
            return false
        } else {
            return true
        }
    }

    fun hideLoading() {
        loadingView?.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            }
        }
    }

    fun showLoading() {
        loadingView?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // This runs after super so the new layout is attached; a layout without loading_view
        // leaves the field null, and the loading calls then do nothing.
        loadingView = findViewById(R.id.loading_view)
    }
}
