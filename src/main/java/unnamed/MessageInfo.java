package unnamed;

/** What a MessageInfoFactory tells of one message class. */
public interface MessageInfo {
}
