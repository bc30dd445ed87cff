package unnamed;

/** What the air card's scene lays over its air (AirQualityCardContent): none, or a labelled overlay. */
public interface Overlay {
    /** The overlay's label, null where it has none. */
    String getLabel();
}
