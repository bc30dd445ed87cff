/*
 * Lists the two graphics APIs by name: OpenGL and Vulkan.
 */
package unnamed;

public enum GraphicsApi {
    OPENGL,
    VULKAN;

    private GraphicsApi() {
    }
}
