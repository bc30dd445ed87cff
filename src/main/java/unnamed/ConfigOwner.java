package unnamed;

/** The owner of a fragment back stack that ConnectionHolder delegates to; the files that call it add its members. */
public class ConfigOwner {}
