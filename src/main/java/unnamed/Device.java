package unnamed;

/** One of the account's sensors: its number in the home and the name its room was given. */
public final class Device {
    public final int number;
    public final String name;

    public Device(int number, String name) {
        this.number = number;
        this.name = name;
    }
}
