package app.unsigned

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Opt-in marker: using an API marked with it is a compile error unless explicitly opted in.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@SinceKotlin("1.3")
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
public annotation class UnsignedExperimental
