package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
   public final ScopeState client;
   public final ReadRequest request;
   public final ResultHolder response;
   public final boolean retryOnFailure;
   public final boolean followRedirects;
   public final FloatValueHolder connectionPool;
   public final CookieJar cookieJar;
   public final Cache cache;
   public final Dispatcher dispatcher;
   public final EventListener eventListener;
   public final AuthProvider callbackSink;
   public final int maxRetries;

   public SessionConfig(ScopeState client, ReadRequest request, ResultHolder response, boolean retryOnFailure, boolean followRedirects, FloatValueHolder connectionPool, CookieJar cookieJar, Cache cache, Dispatcher dispatcher, AuthProvider callbackSink, int maxRetries) {
      this.client = client;
      this.request = request;
      this.response = response;
      this.retryOnFailure = retryOnFailure;
      this.followRedirects = followRedirects;
      this.connectionPool = connectionPool;
      this.cookieJar = cookieJar;
      this.cache = cache;
      this.dispatcher = dispatcher;
      // The event listener is always the no-op instance, and the constructor takes no listener
      // argument.
      this.eventListener = NoOpEventListener.INSTANCE;
      this.callbackSink = callbackSink;
      this.maxRetries = maxRetries;
   }

   public final void execute(List edits) {
      DependencyNode graph = this.client.graph;
      // Copying leaves the caller's list untouched. Inserting at index 0 puts the Interceptor
      // ahead of every caller edit, and an empty edit list resolves with the Interceptor alone.
      ArrayList commands = new ArrayList(edits);
      commands.add(0, new Interceptor());
      ResultHolder result = graph.resolve(commands);
      this.callbackSink.transform(result);
   }
}
