package unnamed

// Today's actions and the commands that the dispatcher, MappingFunction, makes of them: a payload
// command goes to the screen's event callback, a route (PushMessage) to the navigation.

/** The action that hands on no value: MappingFunction's toggle action, a payload command of ClearPayload. */
object ToggleAction : SituationKey

/** A device's CO2: MappingFunction opens the Sensor route with "id:co2". */
class Co2Action(@JvmField val deviceId: Int) : SituationKey

/** An action that hands on a value as text (a room's id): a payload command of TextPayload. */
class TodayTextAction(@JvmField val text: Any?) : SituationKey

/** A payload handed to the screen's event callback. */
class PayloadCommand(@JvmField val payload: Any)

/** The default payload: the screen's event callback opens the rooms. */
object DefaultPayload

/** A text payload: a room's id, whose device the screen's event callback opens. */
data class TextPayload(@JvmField val text: String)

/** The clearing payload: the screen's event callback drops the picked zone. */
object ClearPayload
