package com.google.android.gms.tasks;

/** Stand-in for Play services' Task (Play services can't be had here): a completed result or failure. */
public final class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public T getResult() {
        // Gives null after a failure, where Play services' getResult throws.
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
