/*
 * Declares an annotation holding a list of annotation classes, usable on classes, members,
 * parameters, files and type aliases.
 */
package app.marker

import kotlin.reflect.KClass

/**
 * BINARY keeps it in compiled output but hidden from runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(allowedTargets = [
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FILE,
    AnnotationTarget.TYPEALIAS
])
annotation class ClassMarker(val markerClass: Array<KClass<out Annotation>>)
