/*
 * Writes each plan entry through the BLE session in order and keeps each write's result under the
 * entry's name. After every write, and on any failure, it publishes a SubscriptionState listing
 * the entry names written so far. If the plan asks for read-back, it reads the device and records
 * a FirmwareSnapshotObservation with the controller's clock time as the session status. It then
 * returns the results, the snapshot and the comparison.
 */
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
    val plan: SubscriptionProvider,
    val controller: ConnectionController,
    val name: String,
    val items: ArrayList<*>
) : suspend (BleController, SessionCredentials) -> DeviceSettingResult {

    override suspend fun invoke(session: BleController, info: SessionCredentials): DeviceSettingResult {
        // LinkedHashMap keeps write order, so results.keys lists completed names in the order they
        // were written; a repeated entry name replaces the earlier value but keeps its slot.
        val results = LinkedHashMap<String, Any?>()

        for (entry in plan.entries) {
            val written = try {
                session.execute(RepositoryCoroutine(session, entry.step, null))
            } catch (e: Throwable) {
                // With entries A, B, C and B failing, this publishes [A] as done and B as the
                // failing name, then rethrows; cancellation also takes this path.
                controller.putSubscriptionState(SubscriptionState(name, items, results.keys.toList(), entry.name, false))
                throw e
            }
            results[entry.name] = written

            controller.putSubscriptionState(SubscriptionState(name, items, results.keys.toList(), null, false))
        }

        if (!plan.readBack) {
            return DeviceSettingResult(name, results, null, null)
        }

        val readResult = try {
            session.readBack()
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is, so it is never wrapped in DeviceReadBackException.
            throw e
        } catch (e: Throwable) {
            // A failed read-back publishes every written name with the flag set to true.
            controller.putSubscriptionState(SubscriptionState(name, items, results.keys.toList(), null, true))
            throw DeviceReadBackException("The device could not be read back after the write.", e)
        }

        // Any status other than ConnectingStatus leaves details null in the snapshot.
        val current = controller.statusFlow.value as? ConnectingStatus
        val previous = current?.observation
        val details = previous?.contract
        val snapshot = FirmwareSnapshotObservation(info, details, readResult, controller.clock.instant())
        controller.updateSessionStatus(snapshot)
        val compared = ConnectionController.invokeSafely(controller, snapshot)

        return DeviceSettingResult(name, results, snapshot, compared)
    }
}
