/*
 * Gson JsonElement with no state, so copying returns the shared instance and any two instances
 * compare equal.
 */
package unnamed;

import com.google.gson.JsonElement;

/**
 * Singleton JSON null value.
 */
public final class JsonNullSingleton extends JsonElement {
  public static final JsonNullSingleton INSTANCE = new JsonNullSingleton();

  @Override
  public final JsonElement deepCopy() {
    return INSTANCE;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof JsonNullSingleton;
  }

  @Override
  public final int hashCode() {
    // Constant hash tied to the class, consistent with equals treating all instances alike.
    return JsonNullSingleton.class.hashCode();
  }
}
