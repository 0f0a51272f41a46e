@file:JvmName("IntrinsicsKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation

/**
 * Passes the current continuation to [block]; the body is supplied by the compiler.
 */
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public suspend inline fun <T> suspendCoroutineUninterceptedOrReturn(crossinline block: (Continuation<T>) -> Any?): T =
    throw NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic")

/**
 * Marker value returned by a suspending function that has suspended.
 */
@SinceKotlin("1.3")
public val coroutineSuspended: Any
    get() = CoroutineSingletons.COROUTINE_SUSPENDED
