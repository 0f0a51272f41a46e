package annotations.optin

import kotlin.reflect.KClass

/**
 * Opts the annotated declaration in to the APIs marked with the given [markerClass] annotations.
 */
@Deprecated(
    "This annotation has been replaced by `@OptIn`",
    replaceWith = ReplaceWith("OptIn", "androidx.annotation.OptIn")
)
/**
 * The FILE target lets one annotation opt in every declaration in a file. Other targets limit the
 * opt-in to that declaration.
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FILE,
    AnnotationTarget.TYPEALIAS,
)
/**
 * Kept in compiled class files but not visible through reflection at runtime.
 */
@Retention(AnnotationRetention.BINARY)
annotation class OptInMarker(
    val markerClass: Array<KClass<out Annotation>>
)
