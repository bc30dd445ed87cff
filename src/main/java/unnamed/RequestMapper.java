/*
 * Maps an OkHttp interceptor chain to a Response.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface RequestMapper {
    Response map(Interceptor.Chain chain);
}
