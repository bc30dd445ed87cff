package unnamed;

/** No credential is available for the request. */
public class dj3 extends Exception {
    public dj3(String message) {
        super(message);
    }
}
