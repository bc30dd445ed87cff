package unnamed

/** A store's state after its file could not be read as data; no collector receives it. */
class DataCorruption
