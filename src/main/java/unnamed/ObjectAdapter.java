package unnamed;

/** An adapter that writes a value as the fields of an object that the encoder has opened. */
public interface ObjectAdapter extends Adapter {
}
