/*
 * Base item holding an owner, a label and a checked flag that starts false; subclasses supply
 * binding and title.
 */
package unnamed;

public abstract class ContentItem {
    public ContentOwner mOwner;
    public boolean mIsChecked = false;
    public CharSequence mLabel;

    public abstract void bind(ContentBinder binder);

    public abstract String getTitle();
}
