/*
 * Marker annotation for functions, properties, getters and setters, kept in binaries but hidden
 * from reflection.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.BINARY)
annotation class AccessorMarker
