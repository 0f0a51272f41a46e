/*
 * Hides the host's navigation view while the fragment is resumed and shows it again on pause.
 */
package app.main

import androidx.fragment.app.Fragment
import com.pelrira.sneakers.MainActivity

open class MainPageFragment: Fragment() {

    /**
     * The cast requires every host activity to be MainActivity; any other host throws
     * ClassCastException here.
     */
    override fun onResume() {
        (activity as MainActivity).hideNavView()
        super.onResume()
    }

    override fun onPause() {
        (activity as MainActivity).showNavView()
        super.onPause()
    }
}
