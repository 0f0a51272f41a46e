/*
 * Marker annotation for type parameter declarations, kept in binaries but hidden from reflection.
 */
package app.annotation

@Target(AnnotationTarget.TYPE_PARAMETER)
@Retention(value = AnnotationRetention.BINARY)
annotation class TypeParameterUseMarker
