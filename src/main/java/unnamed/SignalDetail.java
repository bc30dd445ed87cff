package unnamed;

/** The detail line under the outdoor air card's signal: the AQI, the heat, the pollen, or why there is none. */
public interface SignalDetail {
}
