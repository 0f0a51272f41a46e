package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

// invokeOnTimeout and delay come from the Delay interface defaults.
@OptIn(InternalCoroutinesApi::class)
sealed class DelayedDispatcher : MainCoroutineDispatcher(), Delay {

    /**
     * Overrides must return a DelayedDispatcher, so the immediate dispatcher still supports Delay.
     */
    abstract override val immediate: DelayedDispatcher
}
