/*
 * Marker annotation for functions only, kept in binaries but hidden from reflection.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(value = AnnotationRetention.BINARY)
annotation class FunctionMarker
