/*
 * A MapStyle value identified by its url alone. equals compares the two urls through
 * UiHelpers.safeEquals. hashCode is the url's hash, or 0 when url is null.
 */
package unnamed;

/** A map base style loaded from a URL. */
public final class UrlStyle implements MapStyle {
    public final String url;

    public UrlStyle(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UrlStyle && UiHelpers.safeEquals(url, ((UrlStyle) obj).url);
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }
}
