/*
 * Thin suspend wrappers: one emits a transformed value into a flow collector, and the others
 * delegate BLE work to a ConnectionController, under its session lock or as a tagged subscription.
 */
package unnamed

suspend fun attachBleDevice(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, transform: suspend (Any?) -> Any?, value: Any?): Unit {
    collector.emit(transform(value))
}

suspend fun runBleSuspendCall(
    connection: unnamed.ConnectionController,
    tag: String,
    argument: unnamed.SessionTarget
): Any? {
    // The lambda gets the locked session's ble and credentials and passes the connection and tag
    // back in.
    return connection.withSessionLock(tag) { ble, credentials -> ble.writeVerifyJob(credentials, argument, connection, tag) }
}

suspend fun connectWithTag(connection: unnamed.ConnectionController, tag: String, subscription: unnamed.SubscriptionProvider): Any? {
    return connection.subscribe(tag, subscription)
}
