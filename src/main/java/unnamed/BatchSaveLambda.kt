package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Briefly: Batch save that emits intermediate results.
 * Details: Writes each entry through the session, publishing progress after every step,
 * and optionally reads the device back once all writes are done.
 */
class BatchSaveLambda(
    val plan: WritePlan,
    val controller: ConnectionController,
    val name: String,
    val items: ArrayList<*>
) : suspend (BleController, SessionInfo) -> DeviceSettingResult {

    override suspend fun invoke(session: BleController, info: SessionInfo): DeviceSettingResult {
        val results = LinkedHashMap<String, Any?>()

        for (entry in plan.entries) {
            val written = try {
                session.perform(WriteOperation(session, entry.payload, null))
            } catch (e: Throwable) {
                // On a failed write, progress is published naming the failing key before the error
                // is rethrown.
                controller.publish(ChangeSetRecord(name, items, results.keys.toList(), entry.key, false))
                throw e
            }
            results[entry.key] = written

            // Progress lists every key written so far, in write order.
            controller.publish(ChangeSetRecord(name, items, results.keys.toList(), null, false))
        }

        // Without read-back the result has no snapshot and no comparison.
        if (!plan.readBack) {
            return DeviceSettingResult(name, results, null, null)
        }

        val readResult = try {
            session.readBack()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed read-back is published with the read-back flag set, then wrapped.
            controller.publish(ChangeSetRecord(name, items, results.keys.toList(), null, true))
            throw DeviceReadBackException("The device could not be read back after the write.", e)
        }

        val current = controller.state.value as? ConnectedState
        val previous = current?.snapshot
        // Details from the prior connected snapshot are carried over; they are null when the
        // controller is not connected.
        val details = previous?.details
        val snapshot = VersionCheck(info, details, readResult, controller.clock.instant())
        // The snapshot is recorded before it is compared.
        controller.record(snapshot)
        val compared = ConnectionController.compareSnapshot(controller, snapshot)

        return DeviceSettingResult(name, results, snapshot, compared)
    }
}
