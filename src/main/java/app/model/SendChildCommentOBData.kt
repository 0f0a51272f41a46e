package app.model

/**
发送子评论回跳参数
 */
data class SendChildCommentOBData(val type: Int,
                                  val content: String,
                                  val position: Int,
                                  val cPosition: Int)
