package unnamed;

/** The styles that a link annotation (UrlAnnotation) keeps with its URL; equal only to itself. */
public final class FourPartKey {}
