package unnamed;

import java.util.ArrayList;

/** A list built up item by item, then handed on as a copy. */
public abstract class ListBuilders {
    public static ArrayList<Object> newBuilder() {
        return new ArrayList<>();
    }

    public static ArrayList<Object> build(ArrayList<Object> builder) {
        return new ArrayList<>(builder);
    }
}
