package unnamed;

/** A request body of the app's HTTP client; OkHttp writes it to the connection. */
public abstract class ImageComposable extends okhttp3.RequestBody {
}
