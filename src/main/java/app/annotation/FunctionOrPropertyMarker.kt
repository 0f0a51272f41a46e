/*
 * Marker annotation for functions and properties, kept in binaries but hidden from reflection.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class FunctionOrPropertyMarker
