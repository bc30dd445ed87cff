package unnamed;

/** What an ix2 element holds; no file calls a member of it. */
public interface kx2 {
}
