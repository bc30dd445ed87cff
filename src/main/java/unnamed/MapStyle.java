package unnamed;

/** The map's base style (a style URL, or blank), which a weather map is drawn on. */
public interface MapStyle {
}
