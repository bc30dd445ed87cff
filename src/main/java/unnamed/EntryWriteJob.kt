/*
 * Fetches a device's history through the API client, then decodes each point into a telemetry
 * sample.
 */
package unnamed

/** Loads a sensor's reading history from the backend (GET /v1/mobile/devices/{id}/history?range=). */
class EntryWriteJob(private val api: MobileApiClient) {

    /** The device's samples over the range, each point decoded as a MobileTelemetrySample. */
    suspend fun load(deviceId: Number, range: HistoryRange): HistoryData {
        // The device id is narrowed to Int, so a larger number is truncated.
        val response = api.request(DeviceHistory(deviceId.toInt(), range), null, DeviceHistoryResponse.serializer(), null)
        // Points stay raw JSON until this step, and one undecodable point fails the whole load.
        val samples = response.points.map { JsonFormat.json.decodeFromJsonElement(MobileTelemetrySampleSerializer.INSTANCE, it) }
        return HistoryData(samples, response.range)
    }
}
