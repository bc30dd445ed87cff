// Stand-in for androidx.work.Worker (the real class is in an AAR whose members do not match the app's
// calls): the worker type whose foreground info LocalDefaults' index 20 refuses; the app calls none of its members.
package androidx.work;

/**
 * Empty here, unlike the library's Worker, which declares an abstract doWork.
 */
public abstract class Worker {
}
