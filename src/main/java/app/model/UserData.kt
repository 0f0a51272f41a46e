package app.model

import z8.c_2

/**
 * Only is_guanzhu is a var, so it can be updated in place after parsing.
 */
data class UserData(
    @c_2("user_id")
    val user_id: String,
    @c_2("id")
    val id: String,
    @c_2("nickname")
    val nickname: String,
    @c_2("avatarurl")
    val avatarurl: String,
    @c_2("phone")
    val phone: String,
    @c_2("token")
    val token: String,
    @c_2("is_vip")
    val is_vip: Int,
    @c_2("vip_time")
    val vip_time: String,
    @c_2("is_guanzhu")
    var is_guanzhu: Int
)
