/*
 * Three priority levels, Routine through Urgent, with one shared DEFAULTS instance.
 */
package unnamed;

public enum Priority {
    Routine,
    Important,
    Urgent;

    public static final DownloadClient DEFAULTS = new DownloadClient(14);
}
