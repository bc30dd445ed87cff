/*
 * Immutable snapshot of a destination picker: organization, creation permissions, building and
 * room lists with their query text, selections and drafts, plus two flags that gate submission.
 * Changes are made by copying through copy$default, where a bitmask picks which fields keep their
 * current value. toSelectionRequest turns a complete state into a CommercialCoverage, or gives
 * null while something is missing or unconfirmed. equals, hashCode and toString cover all thirteen
 * fields.
 */
package unnamed;

public final class CommercialDestinationState {
    public final CommercialOrganization organization;
    public final boolean canCreateBuildings;
    public final boolean canCreateRooms;
    public final EntityList buildings;
    public final String buildingQueryInput;
    public final CommercialBuilding selectedBuilding;
    public final EntityList rooms;
    public final String roomQueryInput;
    public final CommercialRoom selectedRoom;
    public final Draft buildingDraft;
    public final Draft roomDraft;
    /**
     * Must be true before toSelectionRequest will build a request for a room whose sensorCount is
     * above zero.
     */
    public final boolean acknowledgeAdditionalSensor;
    /**
     * While true, toSelectionRequest returns null whatever else is selected.
     */
    public final boolean coverageReviewPending;

    /**
     * Stores each argument as given, with no null checks; z6 and z8 are the two creation
     * permissions and z10 and z11 the two trailing flags.
     */
    public CommercialDestinationState(CommercialOrganization organization, boolean z6, boolean z8, EntityList entityList, String str, CommercialBuilding building, EntityList entityList2, String str2, CommercialRoom commercialRoom, Draft draft, Draft draft2, boolean z10, boolean z11) {
        this.organization = organization;
        this.canCreateBuildings = z6;
        this.canCreateRooms = z8;
        this.buildings = entityList;
        this.buildingQueryInput = str;
        this.selectedBuilding = building;
        this.rooms = entityList2;
        this.roomQueryInput = str2;
        this.selectedRoom = commercialRoom;
        this.buildingDraft = draft;
        this.roomDraft = draft2;
        this.acknowledgeAdditionalSensor = z10;
        this.coverageReviewPending = z11;
    }

    // bits of i mark the arguments that take their default value
    public CommercialDestinationState(CommercialOrganization organization, boolean z6, boolean z8, int i) {
        // Example: i = 6 keeps organization but forces both permissions to false. Every other
        // field starts fresh: empty lists and query strings, no selections, new drafts and both
        // flags false.
        this((i & 1) != 0 ? null : organization, (i & 2) != 0 ? false : z6, (i & 4) != 0 ? false : z8, new EntityList(), "", null, new EntityList(), "", null, new Draft(), new Draft(), false, false);
    }

    /**
     * organization is always taken from the source state. Each other field uses its argument
     * unless its bit is set (2 for canCreateBuildings up to 4096 for coverageReviewPending), in
     * which case the source value is kept. Example: i = 7935 (8191 minus 256) copies everything
     * except selectedRoom, which takes commercialRoom.
     */
    public static CommercialDestinationState copy$default(CommercialDestinationState commercialDestinationState, boolean z6, boolean z8, EntityList entityList, String str, CommercialBuilding building, EntityList entityList2, String str2, CommercialRoom commercialRoom, Draft draft, Draft draft2, boolean z10, boolean z11, int i) {
        CommercialOrganization organization = commercialDestinationState.organization;
        if ((i & 2) != 0) {
            z6 = commercialDestinationState.canCreateBuildings;
        }
        if ((i & 4) != 0) {
            z8 = commercialDestinationState.canCreateRooms;
        }
        if ((i & 8) != 0) {
            entityList = commercialDestinationState.buildings;
        }
        if ((i & 16) != 0) {
            str = commercialDestinationState.buildingQueryInput;
        }
        if ((i & 32) != 0) {
            building = commercialDestinationState.selectedBuilding;
        }
        if ((i & 64) != 0) {
            entityList2 = commercialDestinationState.rooms;
        }
        if ((i & 128) != 0) {
            str2 = commercialDestinationState.roomQueryInput;
        }
        if ((i & 256) != 0) {
            commercialRoom = commercialDestinationState.selectedRoom;
        }
        if ((i & 512) != 0) {
            draft = commercialDestinationState.buildingDraft;
        }
        if ((i & 1024) != 0) {
            draft2 = commercialDestinationState.roomDraft;
        }
        if ((i & 2048) != 0) {
            z10 = commercialDestinationState.acknowledgeAdditionalSensor;
        }
        if ((i & 4096) != 0) {
            z11 = commercialDestinationState.coverageReviewPending;
        }
        // These getClass calls serve as null checks: a null state, list, query string or draft
        // throws NullPointerException before construction. building and commercialRoom may be
        // null.
        commercialDestinationState.getClass();
        entityList.getClass();
        str.getClass();
        entityList2.getClass();
        str2.getClass();
        draft.getClass();
        draft2.getClass();
        return new CommercialDestinationState(organization, z6, z8, entityList, str, building, entityList2, str2, commercialRoom, draft, draft2, z10, z11);
    }

    /** copy$default, as the form's actions name it (CallbackTask 12 and 13, CommercialFormActions, AvailabilityCollector). */
    public static CommercialDestinationState copy(CommercialDestinationState state, boolean z6, boolean z8, EntityList entityList, String str, CommercialBuilding building, EntityList entityList2, String str2, CommercialRoom commercialRoom, Draft draft, Draft draft2, boolean z10, boolean z11, int i) {
        return copy$default(state, z6, z8, entityList, str, building, entityList2, str2, commercialRoom, draft, draft2, z10, z11, i);
    }

    /**
     * Checks run in order: no organization or no room gives null; a pending coverage review gives
     * null; a room with sensors not yet acknowledged gives null. Example: sensorCount 2 with the
     * flag false gives null. With the flag true it gives the organization id, the room id, the
     * room's coverageRevision and true. With sensorCount 0 the flag is passed through as it is.
     */
    public final CommercialCoverage toSelectionRequest() {
        CommercialOrganization organization = this.organization;
        if (organization == null || this.selectedRoom == null) {
            return null;
        }
        if (this.coverageReviewPending) {
            return null;
        }
        int sensorCount = this.selectedRoom != null ? this.selectedRoom.sensorCount : 0;
        boolean z6 = this.acknowledgeAdditionalSensor;
        if (sensorCount > 0 && !z6) {
            return null;
        }
        return new CommercialCoverage(organization.id, this.selectedRoom.id, this.selectedRoom.coverageRevision, z6);
    }

    public final CommercialRoom getSelectedRoom() {
        return this.selectedRoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialDestinationState)) {
            return false;
        }
        CommercialDestinationState commercialDestinationState = (CommercialDestinationState) obj;
        // Nullable and object fields go through UiHelpers.safeEquals and the booleans are compared
        // directly; any single mismatch gives false.
        if (!UiHelpers.safeEquals(this.organization, commercialDestinationState.organization) || this.canCreateBuildings != commercialDestinationState.canCreateBuildings || this.canCreateRooms != commercialDestinationState.canCreateRooms || !UiHelpers.safeEquals(this.buildings, commercialDestinationState.buildings) || !UiHelpers.safeEquals(this.buildingQueryInput, commercialDestinationState.buildingQueryInput) || !UiHelpers.safeEquals(this.selectedBuilding, commercialDestinationState.selectedBuilding) || !UiHelpers.safeEquals(this.rooms, commercialDestinationState.rooms) || !UiHelpers.safeEquals(this.roomQueryInput, commercialDestinationState.roomQueryInput) || !UiHelpers.safeEquals(this.selectedRoom, commercialDestinationState.selectedRoom) || !UiHelpers.safeEquals(this.buildingDraft, commercialDestinationState.buildingDraft) || !UiHelpers.safeEquals(this.roomDraft, commercialDestinationState.roomDraft) || this.acknowledgeAdditionalSensor != commercialDestinationState.acknowledgeAdditionalSensor) {
            return false;
        }
        return this.coverageReviewPending == commercialDestinationState.coverageReviewPending;
    }

    @Override
    public final int hashCode() {
        CommercialOrganization organization = this.organization;
        // Folds the fields in declaration order with a multiplier of 31, starting from the
        // organization's hash times 31. A null organization, building or room contributes 0, while
        // the lists, strings and drafts are used directly, matching the null checks in
        // copy$default.
        int iMixBoolean = AnimatedWeight.mixBoolean(AnimatedWeight.mixBoolean((organization == null ? 0 : organization.hashCode()) * 31, 31, this.canCreateBuildings), 31, this.canCreateRooms);
        int iMixString = AnimatedWeight.mixString((this.buildings.hashCode() + iMixBoolean) * 31, 31, this.buildingQueryInput);
        CommercialBuilding building = this.selectedBuilding;
        int iHashCode = (iMixString + (building == null ? 0 : building.hashCode())) * 31;
        int iMixString2 = AnimatedWeight.mixString((this.rooms.hashCode() + iHashCode) * 31, 31, this.roomQueryInput);
        CommercialRoom commercialRoom = this.selectedRoom;
        return Boolean.hashCode(this.coverageReviewPending) + AnimatedWeight.mixBoolean((this.roomDraft.hashCode() + ((this.buildingDraft.hashCode() + ((iMixString2 + (commercialRoom != null ? commercialRoom.hashCode() : 0)) * 31)) * 31)) * 31, 31, this.acknowledgeAdditionalSensor);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order. The last flag and the closing parenthesis are
        // handed to FloatUtil.appendWithSuffix.
        return FloatUtil.appendWithSuffix(new StringBuilder("CommercialDestinationState(organization=").append(this.organization).append(", canCreateBuildings=").append(this.canCreateBuildings).append(", canCreateRooms=").append(this.canCreateRooms).append(", buildings=").append(this.buildings).append(", buildingQueryInput=").append(this.buildingQueryInput).append(", selectedBuilding=").append(this.selectedBuilding).append(", rooms=").append(this.rooms).append(", roomQueryInput=").append(this.roomQueryInput).append(", selectedRoom=").append(this.selectedRoom).append(", buildingDraft=").append(this.buildingDraft).append(", roomDraft=").append(this.roomDraft).append(", acknowledgeAdditionalSensor=").append(this.acknowledgeAdditionalSensor).append(", coverageReviewPending="), this.coverageReviewPending, ")");
    }

}
