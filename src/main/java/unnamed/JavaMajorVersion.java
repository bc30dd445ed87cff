/*
 * Works out the running JVM's major version once, at class load, from the java.version property,
 * and stores it in JAVA_9.
 */
package unnamed;

public abstract class JavaMajorVersion {
    public static final int JAVA_9;

    static {
        String property;
        property = System.getProperty("java.version");
        int version;
        try {
            String[] split = property.split("[._]");
            version = Integer.parseInt(split[0]);
            // Old 1.x strings carry the major in the second part. For example, 1.8.0_292 gives 8,
            // while 17.0.2 gives 17.
            if (version == 1 && split.length > 1) {
                version = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException unused) {
            version = -1;
        }
        if (version == -1) {
            // Fall back to the leading digits of the version string
            try {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < property.length(); i++) {
                    char charAt = property.charAt(i);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                // For example, 9-ea fails the split parse but yields 9 here. A string with no
                // leading digit throws and leaves version at -1.
                version = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
            }
        }
        // When both parses fail, 6 is used.
        JAVA_9 = version == -1 ? 6 : version;
    }
}
