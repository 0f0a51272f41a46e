/*
 * Marker constants for suspension state; coroutineSuspended returns COROUTINE_SUSPENDED.
 */
package coroutine

@SinceKotlin("1.3")
public enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
