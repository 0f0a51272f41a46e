/*
 * A single callback that receives the tapped View itself rather than a position.
 */
package app.listener

import android.view.View

interface OnItemClickListener {
    fun onItemClicked(view: View)
}
