/*
 * A stateless EvidenceKind marker reached through the shared INSTANCE constant.
 */
package unnamed;

/** The timeline kind UserReport. */
public final class UserReportKind implements EvidenceKind {
    public static final UserReportKind INSTANCE = new UserReportKind();
}
