package unnamed;

/** Where each air metric moves to the next level, lowest first. */
public final class AirThresholds {
    public static final double[] CO2 = {800.0, 1000.0, 1400.0};
    public static final double[] IAQ = {50.0, 100.0, 150.0};
    public static final double[] NOX = {20.0, 50.0, 150.0};
    public static final double[] VOC = {150.0, 250.0, 400.0};
    public static final double[] PM10 = {20.0, 45.0, 100.0};
    public static final double[] PM25 = {10.0, 25.0, 50.0};

    private AirThresholds() {
    }
}
