/*
 * Marker annotation for value parameters, kept in binaries but hidden from reflection.
 */
package app.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.2")
annotation class ParameterMarker
