package unnamed;

/** What a text layout resolves its font families through (a text layout input keeps it; the renderer stand-in resolves none). */
public interface FontFamilyResolver {
}
