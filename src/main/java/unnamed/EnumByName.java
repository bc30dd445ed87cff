/*
 * Lists the certificate trust modes, each with its wire name. entries keeps them in declaration
 * order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** How the sensor's MQTT link trusts its broker's certificate, with its name on the wire. */
public enum EnumByName {
    PublicCa("public_ca"),
    Tofu("tofu");

    /**
     * A fixed-size list over values(), built once when the class loads.
     */
    public static final List<EnumByName> entries = Arrays.asList(values());

    public final String wireName;

    EnumByName(String wireName) {
        this.wireName = wireName;
    }
}
