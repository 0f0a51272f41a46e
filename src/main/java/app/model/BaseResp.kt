package app.model

import z8.c_2

/**
 * Covariant T lets BaseResp<Sub> be passed where BaseResp<Super> is expected.
 */
data class BaseResp<out T>(
    @c_2("code")
    val code: Int,
    @c_2("msg")
    val msg: String,
    @c_2("data")
    val data: T
)
