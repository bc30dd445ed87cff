package unnamed;

/**
 * The BluetoothPairings route's page under the short name the settings dispatcher uses: no file holds it but its content
 * lambdas, on which BluetoothPairingsPage writes it; its argument, picker state and result launcher (none here) it does not read.
 */
public abstract class q66 {
    public static void k(String argument, kotlin.jvm.functions.Function2 onNavigate, Object picker, Object launcher, Composer composer, int changed) {
        BluetoothPairingsPage.page(composer);
    }
}
