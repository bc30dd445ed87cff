/*
 * Subclasses supply createShader, which receives the size being filled as a long.
 */
package unnamed;

import android.graphics.Shader;

/**
 * A brush that paints with a shader made for the size it fills.
 */
public abstract class ShaderBrush {
    public abstract Shader createShader(long size);
}
