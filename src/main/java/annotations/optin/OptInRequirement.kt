package annotations.optin

/**
 * Marks an annotation class as a marker for declarations whose usages need an explicit opt-in.
 */
@Deprecated(
    "This annotation has been replaced by `@RequiresOptIn`",
    replaceWith = ReplaceWith("RequiresOptIn", "androidx.annotation.RequiresOptIn")
)
/**
 * May only annotate annotation classes. Binary retention keeps it in class files but hides it from
 * runtime reflection.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class OptInRequirement(
    /** How usages that were not opted in are reported. */
    val level: Level = Level.ERROR,
) {
    /** The level of the opt-in requirement. */
    enum class Level {
        /**
         * A warning lets non-opted-in usages compile, while ERROR, the default, rejects them.
         */
        WARNING,
        ERROR
    }
}
