package app.media

import com.scwang.smart.refresh.layout.api.RefreshLayout

object RefreshHelper {
    /**
     * Ends a refresh or a load more. A successful page with no items means there is no more data;
     * a page with items lets loading go on.
     */
    fun finishRefresh(refreshLayout: RefreshLayout, size: Int, success: Boolean) {
        refreshLayout.finishRefresh(success)
        refreshLayout.finishLoadMore(0, success, success && size == 0)
        if (size > 0) refreshLayout.setNoMoreData(false)
    }
}
