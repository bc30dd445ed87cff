/*
 * Four annotations with no members, retained at runtime so they can be read by reflection when
 * executors are looked up.
 */
package unnamed

/** Qualifiers of the executors that a component container holds (background, blocking, lightweight, UI thread). */
@Retention(AnnotationRetention.RUNTIME)
annotation class FirstExecutorQualifier

@Retention(AnnotationRetention.RUNTIME)
annotation class SecondExecutorQualifier

@Retention(AnnotationRetention.RUNTIME)
annotation class ThirdExecutorQualifier

@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultExecutorQualifier
