// Stand-in for Firebase's event subscriber (its component runtime hands it to messaging), which
// ships in Google's Firebase SDK and can't be had here: where a handler of data-collection changes
// is registered.
package unnamed;

public interface ConfigRegistry {
    void register(Logger2 handler);
}
