package unnamed;

/**
 * Answers an enqueued CancelableRequest: OkHttp's callback (onResponse, onFailure) under the app's name.
 */
public interface ResponseListener extends okhttp3.Callback {
}
