/*
 * A stateless marker whose private constructor leaves INSTANCE as the only object of this type.
 */
package unnamed;

/** An episode observation whose source is "user_report". */
public final class UserReportSource {
    public static final UserReportSource INSTANCE = new UserReportSource();

    private UserReportSource() {
    }
}
