/*
 * Link annotation holding a URL and optional styles; equality covers both, but toString shows only
 * the URL.
 */
package unnamed;

public final class UrlAnnotation extends BaseWiImpl {
    public final String url;
    public final FourPartKey styles;

    public UrlAnnotation(String url, FourPartKey styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UrlAnnotation) {
                // url is dereferenced here, so it must be non-null; styles may be null.
                return this.url.equals(((UrlAnnotation) other).url) && UiHelpers.safeEquals(this.styles, ((UrlAnnotation) other).styles);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.url.hashCode() * 31;
        Object obj = this.styles;
        // The result is multiplied by 31 once more. With null styles and a url hash of h, the hash
        // is 31·h·31.
        return (result + (obj != null ? obj.hashCode() : 0)) * 31;
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + this.url + ')';
    }
}
