/*
 * Lifecycle callbacks for a cancellable operation: start, pause, resume, seek, progress and
 * cancel.
 */
package unnamed;

public interface CancelSignalListener {
    void onProgress(long position, IntFactory intFactory);

    void onStart();

    void onPause();

    void onResume();

    void onSeek(long position);

    void onCancel();
}
