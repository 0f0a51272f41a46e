/*
 * Holds one item of an article detail view: title, content, likers and comments, all nullable.
 */
package app.model

data class ArticleDetailItemData(
        var itemType: Int,
        var title: String?,
        var content: ArticleDetailContentData?,
        var likers: List<UserData>?,
        var likeNum: Int?,
        var comments: List<CommentData>?,
        var commentNum: Int?
)
