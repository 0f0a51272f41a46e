package app.select

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectClause2

/**
 * R is contravariant because the builder only takes R back from blocks. Every clause's block
 * yields R, the result of the whole select.
 */
interface SelectBuilder<in R> {
    /**
     * Registers this two-parameter clause with a `null` parameter.
     */
    public operator fun <P, Q> SelectClause2<P?, Q>.invoke(block: suspend (Q) -> R) =
        onSelectWithParam(null, block)

    /**
     * Registers this two-parameter clause with [param]; [block] gets the clause's result.
     */
    public fun <P, Q> SelectClause2<P, Q>.onSelectWithParam(param: P, block: suspend (Q) -> R)

    /**
     * Registers this clause without result; [block] runs when it is selected.
     */
    public fun SelectRegistrar.onSelect(block: suspend () -> R)

    /**
     * Registers this single-result clause; [block] gets the clause's result.
     */
    public fun <Q> SelectClause1<Q>.onDeferred(block: suspend (Q) -> R)

    /**
     * Selects [block] once [timeMillis] have passed.
     */
    @ExperimentalCoroutinesApi
    public fun onTimeout(timeMillis: Long, block: suspend () -> R)
}
