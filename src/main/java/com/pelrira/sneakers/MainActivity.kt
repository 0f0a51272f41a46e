package com.pelrira.sneakers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.binding.ActivityMainBinding
import app.main.LoginCheckActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelrira.sneakers.util.SPUtil

/**
 * The launcher: the four tabs (潮圈, 潮购, cart, 我的) in a NavHostFragment over the bottom navigation.
 * Extras: `showMall` opens the mall tab, `showCart` (or the Java screens' int `type` 1) the cart tab.
 */
class MainActivity : LoginCheckActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(binding.navView, host.navController)
        showTab(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showTab(intent)
    }

    private fun showTab(intent: Intent) {
        if (intent.getBooleanExtra("showMall", false)) {
            binding.navView.selectedItemId = R.id.navigation_chaogou
        } else if (intent.getBooleanExtra("showCart", false) || intent.getIntExtra("type", 0) == 1) {
            binding.navView.selectedItemId = R.id.navigation_car
        }
    }

    /** Opens the login screen and answers false when no one is logged in. */
    fun ensureLoggedIn(): Boolean = isLoggedIn()

    fun showLoadingView() = showLoading()

    fun hideLoadingView() = hideLoading()

    fun hideNavView() {
        binding.navView.visibility = View.GONE
    }

    fun showNavView() {
        binding.navView.visibility = View.VISIBLE
    }

    fun getNavView(): BottomNavigationView = binding.navView

    fun isPrivacyAccepted(): Boolean = SPUtil.getIntInfo(PRIVACY) == 1

    fun setPrivacyAccepted(accepted: Boolean) = SPUtil.setIntInfo(PRIVACY, if (accepted) 1 else 0)

    companion object {
        private const val PRIVACY = "privacyAccepted"
    }
}
