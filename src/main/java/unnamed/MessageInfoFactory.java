/*
 * Two queries on a message class: whether it is supported, and its MessageInfo.
 */
package unnamed;

/** Gives the message info of the message classes it supports. */
public interface MessageInfoFactory {
    boolean isSupported(Class cls);

    MessageInfo messageInfoFor(Class cls);
}
