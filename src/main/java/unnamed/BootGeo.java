package unnamed;

/** Where the home stands, as the boot gives it; the air map's panel inputs keep it (it may be null). */
public interface BootGeo {
}
