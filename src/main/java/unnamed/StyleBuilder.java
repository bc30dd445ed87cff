/*
 * Collects a request's URL, method, body and headers, and build turns them into a PreparedRequest;
 * url must be set before build. Headers sit in one flat list of alternating names and values. The
 * class also holds fields build never reads: a map style URI and JSON, and a components map read
 * by get.
 */
package unnamed;

import java.util.ArrayList;

/** Builds a PreparedRequest: its URL, method, body and headers (a header set again replaces the old value). */
public final class StyleBuilder {
    public HttpUrl url;
    public String method = "GET";
    public okhttp3.RequestBody body;
    public final ArrayList<String> headers;
    /** The URI or JSON of a map style, when this builds a map style. */
    public String styleUri;
    public String styleJson;

    public StyleBuilder(int headerCapacity) {
        // The capacity is doubled because each header takes two slots, its name and then its
        // value.
        this.headers = new ArrayList<>(headerCapacity * 2);
    }

    public StyleBuilder method(String method, okhttp3.RequestBody body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public StyleBuilder header(String name, String value) {
        // Walks the name slots from the end in steps of two, so removing a pair doesn't shift
        // slots still to be checked; names match case-insensitively.
        for (int i = headers.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(headers.get(i))) {
                headers.remove(i + 1);
                headers.remove(i);
            }
        }
        headers.add(name);
        // Only the value is trimmed; the name is stored as given.
        headers.add(value.trim());
        return this;
    }

    /** The instances of a component container, by type or qualified type. */
    public final java.util.Map<Object, Object> components = new java.util.HashMap<>();

    /** The container's instance of the type or qualified type, or null. */
    public Object get(Object type) {
        return components.get(type);
    }

    public PreparedRequest build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        // toArray makes a new array, so later header calls on this builder leave the built
        // request's array as it is.
        return new PreparedRequest(url, method, new Headers(headers.toArray(new String[0])), body);
    }
}
