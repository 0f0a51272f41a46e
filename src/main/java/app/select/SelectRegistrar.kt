/*
 * Declares one hook that binds a select instance to the block that runs when it is chosen.
 */
package app.select

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectInstance

interface SelectRegistrar {
    @InternalCoroutinesApi
    fun <R> register(
        select: SelectInstance<R>,
        block: suspend () -> R,
    )
}
