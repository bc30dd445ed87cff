package unnamed;

/** Marks a value that names how a shared flow or slot is started or reused; its toString tells which. */
public interface SharingMode {
}
