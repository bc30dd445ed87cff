package unnamed;

import java.util.List;

/** The account's devices and the number of the one selected as its default room. */
public final class DeviceList {
    public final List<Device> devices;
    public final Integer selectedId;

    public DeviceList(List<Device> devices, Integer selectedId) {
        this.devices = devices;
        this.selectedId = selectedId;
    }
}
