package app.listener

/** A tapped comment (position) or a tapped reply (position, childPosition) */
interface OnCommentClickListener {
    fun onCommentItemClicked(position: Int)
    fun onChildCommentClicked(position: Int, childPosition: Int)
}
