/*
 * Collects the elements of a named container in parallel lists. Each registration appends a name,
 * its descriptor, an empty child list and a false flag, so index i in every list describes the
 * same element. A set rejects repeated names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NamedElementRegistry {

    public final String containerName;
    public List children;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList handlers;
    public final ArrayList childLists;
    public final ArrayList flags;

    public NamedElementRegistry(String str) {
        this.containerName = str;
        this.children = EmptyList.INSTANCE;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.handlers = new ArrayList();
        this.childLists = new ArrayList();
        this.flags = new ArrayList();
    }

    /**
     * The set is checked first, so a duplicate name throws IllegalArgumentException naming the
     * container and leaves all the lists unchanged.
     */
    public static void register(NamedElementRegistry registry, String name, SerialDescriptor handler) {
        registry.getClass();
        if (!registry.nameSet.add(name)) {
            throw new IllegalArgumentException(("Element with name '" + name + "' is already registered in " + registry.containerName).toString());
        }
        registry.names.add(name);
        registry.handlers.add(handler);
        registry.childLists.add(EmptyList.INSTANCE);
        registry.flags.add(false);
    }
}
