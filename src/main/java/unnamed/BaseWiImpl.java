package unnamed;

/** A link annotation of a text (UrlAnnotation, the kind that opens a URL); its kinds add their members. */
public abstract class BaseWiImpl {}
