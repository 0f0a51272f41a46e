/*
 * Marker annotation with default targets, kept in binaries but hidden from reflection.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.2")
annotation class BinaryMarker
