package unnamed;

/** The commercial details that a device claim carries. */
public interface CommercialData {
}
