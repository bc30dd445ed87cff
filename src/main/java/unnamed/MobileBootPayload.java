/*
 * An immutable model of the boot response: default device id, devices, home state, per-device
 * states, home air score, outdoor conditions and boot cache. The mask constructor fills absent
 * fields with null or an empty list, the plain constructor stores what it gets, and copy replaces
 * the first four fields while keeping outdoor and cache. equals, hashCode and toString cover these
 * seven fields; airSnapshot is outside all of them and no constructor sets it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import com.caldevik.app.data.api.MobileBootPayload$Companion;

import java.util.ArrayList;
import java.util.List;

public final class MobileBootPayload {
    public static final MobileBootPayload$Companion Companion = new MobileBootPayload$Companion();
    /**
     * Has one slot per field in constructor order. Only index 1 (devices) and index 3
     * (deviceStates) carry a serializer, and each is built lazily on first use.
     */
    public static final Lazy[] childSerializers;
    public final Integer defaultDeviceId;
    public final List devices;
    public final HomeState state;
    public final List deviceStates;
    public final BootCache bootCache;
    public final AirScore homeAirScore;
    public final OutdoorConditions outdoor;
    /** The air snapshot block ("air_snapshot"), as MobileBootPayloadSerializer reads it. */
    public DriverHolder airSnapshot;

    static {
        Function0 firstSupplier = () -> new ListSerializer(RoomSample.Companion.serializer());
        // PUBLICATION lets concurrent first accesses each build a serializer without locking,
        // while every reader sees the first value published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, LazyKt.lazy(mode, firstSupplier), null, LazyKt.lazy(mode, () -> new ListSerializer(MobileDeviceStateSerializer.INSTANCE)), null, null, null};
    }

    /**
     * seen0 is a presence bitmask: bit 0 is defaultDeviceId, 1 devices, 2 state, 3 deviceStates, 4
     * homeAirScore, 5 outdoor, 6 bootCache. For example, seen0 = 3 keeps the id and devices,
     * leaves state null and deviceStates empty, and nulls the rest.
     */
    public MobileBootPayload(int seen0, Integer defaultDeviceId, List devices, HomeState state, List deviceStates, AirScore homeAirScore, OutdoorConditions outdoor, BootCache bootCache) {
        if((seen0 & 1) == 0) {
            this.defaultDeviceId = null;
        }
        else {
            this.defaultDeviceId = defaultDeviceId;
        }
        // Missing lists default to the shared empty list rather than null.
        EmptyList empty = EmptyList.INSTANCE;
        this.devices = (seen0 & 2) == 0 ? empty : devices;
        if((seen0 & 4) == 0) {
            this.state = null;
        }
        else {
            this.state = state;
        }
        this.deviceStates = (seen0 & 8) == 0 ? empty : deviceStates;
        if((seen0 & 16) == 0) {
            this.homeAirScore = null;
        }
        else {
            this.homeAirScore = homeAirScore;
        }
        if((seen0 & 0x20) == 0) {
            this.outdoor = null;
        }
        else {
            this.outdoor = outdoor;
        }
        if((seen0 & 0x40) == 0) {
            this.bootCache = null;
            return;
        }
        this.bootCache = bootCache;
    }

    /**
     * Stores the arguments as given; unlike the mask constructor it substitutes nothing, so null
     * lists stay null.
     */
    public MobileBootPayload(Integer defaultDeviceId, List devices, HomeState state, List deviceStates, AirScore homeAirScore, OutdoorConditions outdoor, BootCache bootCache) {
        this.defaultDeviceId = defaultDeviceId;
        this.devices = devices;
        this.state = state;
        this.deviceStates = deviceStates;
        this.homeAirScore = homeAirScore;
        this.outdoor = outdoor;
        this.bootCache = bootCache;
    }

    /**
     * Takes the new id, devices, state and deviceStates, keeps outdoor and bootCache from payload,
     * and passes null for homeAirScore.
     */
    public static MobileBootPayload copy(MobileBootPayload payload, Integer defaultDeviceId, ArrayList devices, HomeState state, ArrayList deviceStates) {
        OutdoorConditions outdoor = payload.outdoor;
        BootCache bootCache = payload.bootCache;
        return new MobileBootPayload(defaultDeviceId, devices, state, deviceStates, null, outdoor, bootCache);
    }

    /**
     * Compares the seven fields in order with null-tolerant equality and stops at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MobileBootPayload)) {
            return false;
        }
        if(!UiHelpers.safeEquals(this.defaultDeviceId, ((MobileBootPayload)other).defaultDeviceId)) {
            return false;
        }
        if(!UiHelpers.safeEquals(this.devices, ((MobileBootPayload)other).devices)) {
            return false;
        }
        if(!UiHelpers.safeEquals(this.state, ((MobileBootPayload)other).state)) {
            return false;
        }
        if(!UiHelpers.safeEquals(this.deviceStates, ((MobileBootPayload)other).deviceStates)) {
            return false;
        }
        if(!UiHelpers.safeEquals(this.homeAirScore, ((MobileBootPayload)other).homeAirScore)) {
            return false;
        }
        if(!UiHelpers.safeEquals(this.outdoor, ((MobileBootPayload)other).outdoor)) {
            return false;
        }
        return UiHelpers.safeEquals(this.bootCache, ((MobileBootPayload)other).bootCache) ? true : false;
    }

    /**
     * A rolling hash with multiplier 31 over the seven fields in constructor order, where null
     * counts as 0; HashBuilder.combine folds in each list.
     */
    @Override
    public final int hashCode() {
        Integer defaultDeviceId = this.defaultDeviceId;
        int devicesHash = HashBuilder.combine((defaultDeviceId == null ? 0 : defaultDeviceId.hashCode()) * 0x1F, 0x1F, this.devices);
        HomeState state = this.state;
        int deviceStatesHash = HashBuilder.combine((devicesHash + (state == null ? 0 : state.hashCode())) * 0x1F, 0x1F, this.deviceStates);
        AirScore homeAirScore = this.homeAirScore;
        int airScoreHash = (deviceStatesHash + (homeAirScore == null ? 0 : homeAirScore.hashCode())) * 0x1F;
        OutdoorConditions outdoor = this.outdoor;
        int outdoorHash = (airScoreHash + (outdoor == null ? 0 : outdoor.hashCode())) * 0x1F;
        BootCache bootCache = this.bootCache;
        return outdoorHash + (bootCache != null ? bootCache.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MobileBootPayload(defaultDeviceId=" + this.defaultDeviceId + ", devices=" + this.devices + ", state=" + this.state + ", deviceStates=" + this.deviceStates + ", homeAirScore=" + this.homeAirScore + ", outdoor=" + this.outdoor + ", bootCache=" + this.bootCache + ")";
    }
}
