package unnamed

/** A situation card's tone, as the rooms screen's cards name it. */
enum class RouteKind { Neutral, Calm, Watch }

/** A card's subtitle line. */
class SubtitleText(@JvmField val text: String)

/** The view model that an air card is shown for. */
class ViewModelHolder(@JvmField val viewModel: Any?)
