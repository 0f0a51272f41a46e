/*
 * Marker annotation for type uses, kept in binaries but hidden from reflection.
 */
package app.annotation

@Target(AnnotationTarget.TYPE)
@Retention(value = AnnotationRetention.BINARY)
annotation class TypeUseMarker
