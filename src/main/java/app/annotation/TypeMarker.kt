/*
 * Marker annotation for type uses, kept in binaries but hidden from reflection.
 */
package app.annotation

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeMarker
