package unnamed;

/** State objects under the short name some screens use (see StateFactory). */
public abstract class a92 extends StateFactory {
    public static FloatState y0(Object value) {
        return mutableStateOf(value);
    }
}
