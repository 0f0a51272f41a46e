package app.closeable

/**
 * Runs [block] on this resource and closes it afterwards, whether or not [block] threw.
 */
@SinceKotlin("1.2")
inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
  var cause: Throwable? = null
  try {
    return block(this)
  } catch (t: Throwable) {
    // The cause is kept so that a failure while closing is attached to it instead of replacing it.
    cause = t
    throw t
  } finally {
    this.closeFinally(cause)
  }
}

/**
 * Closes this resource; a failure while closing is added to [cause] as suppressed when [cause] is set.
 */
@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
  // A null resource has nothing to close.
  this == null -> {}
  // With no earlier failure, an exception from close propagates to the caller.
  cause == null -> close()
  else ->
    try {
      close()
    } catch (closeException: Throwable) {
      cause.addSuppressed(closeException)
    }
}
