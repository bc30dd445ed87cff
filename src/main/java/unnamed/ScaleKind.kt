package unnamed

/** How content is scaled into its bounds: 1 fills them, 2 fits inside them. */
class ScaleKind(@JvmField val kind: Int)
