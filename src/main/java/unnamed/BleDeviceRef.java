package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** The app's name for a flow's collector: kotlinx's FlowCollector, whose emit takes each value. */
public interface BleDeviceRef extends FlowCollector<Object> {
}
