/*
 * Keeps a form's destination state in a MutableStateFlow and exposes it read-only as uiState. It
 * runs building searches and room suggestions as jobs in the given scope. Each change is a copy
 * applied in a compareAndSet loop, so a concurrent update makes the loop retry on the new value
 * instead of being lost. Before launching, search and suggest raise their sequence number and
 * cancel the previous job, and each runner gets the sequence number and generation it started
 * with. The is…Current checks compare these against the latest values so a late result can be told
 * apart as stale.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class QueryStateHolder {
    public long generation;
    public long searchSeq;
    public Job searchJob;
    public Job searchRetryJob;
    public long suggestSeq;
    public Job suggestJob;
    public Job suggestRetryJob;
    public Job pendingSearch;
    public Job pendingSuggest;
    public Job pendingJob;
    public final AccountRepository repository;
    public final CoroutineScope scope;
    public final Callable2 cache;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow uiState;
    public final Job collectJob;

    /**
     * Seeds the flow with a state built from null, false, false and mask 8191. It launches
     * CollectRunner in the scope straight away.
     */
    public QueryStateHolder(AccountRepository sessionFactory2, CoroutineScope stateProvider2) {
        LazyInitializer createRepositoryErrorCache = new LazyInitializer(12);
        this.repository = sessionFactory2;
        this.scope = stateProvider2;
        this.cache = createRepositoryErrorCache;
        MutableStateFlow MutableStateFlow = Coroutines.mutableStateFlow(new CommercialDestinationState(null, false, false, 8191));
        this.state = MutableStateFlow;
        this.uiState = new ReadOnlyStateFlow(MutableStateFlow);
        this.collectJob = Coroutines.createDeferred(stateProvider2, null, null, new CollectRunner(this, null, 0), 3);
    }

    /**
     * True only if all of these hold: the session is still current, no later suggest has started
     * (seq equals suggestSeq), and generation is unchanged. The organisation and selected building
     * must still have ids siteId and zoneId, and the trimmed room query must equal query. A
     * request made with seq 3 fails once cancel() has raised suggestSeq to 4.
     */
    public static final boolean isSuggestRequestCurrent(QueryStateHolder holder, SessionRequest session, long seq,
            long generation, int siteId, int zoneId, String query) {
        if (holder.repository.isCurrent(session) && seq == holder.suggestSeq && generation == holder.generation) {
            CommercialDestinationState value = (CommercialDestinationState) holder.state.getValue();
            CommercialOrganization site = value.organization;
            if (site != null && site.id == siteId) {
                CommercialBuilding zone = value.selectedBuilding;
                if (zone != null && zone.id == zoneId
                        && Equality.areEqual(StringUtils.trim(value.roomQueryInput).toString(), query)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The building-search counterpart. It checks searchSeq, the organisation id and the trimmed
     * building query, but no building.
     */
    public static final boolean isSearchRequestCurrent(QueryStateHolder holder, SessionRequest session, long seq,
            long generation, int siteId, String query) {
        if (holder.repository.isCurrent(session) && seq == holder.searchSeq && generation == holder.generation) {
            CommercialDestinationState value = (CommercialDestinationState) holder.state.getValue();
            CommercialOrganization site = value.organization;
            if (site != null && site.id == siteId
                    && Equality.areEqual(StringUtils.trim(value.buildingQueryInput).toString(), query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the session, the generation, and the organisation and building ids. It uses no
     * sequence number or query.
     */
    public static final boolean isSelectionCurrent(QueryStateHolder holder, SessionRequest session, long generation,
            int siteId, int zoneId) {
        if (holder.repository.isCurrent(session) && generation == holder.generation) {
            CommercialDestinationState value = (CommercialDestinationState) holder.state.getValue();
            CommercialOrganization site = value.organization;
            if (site != null && site.id == siteId) {
                CommercialBuilding zone = value.selectedBuilding;
                if (zone != null && zone.id == zoneId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Bit 1 of i takes the name, and bit 2 the detail, from the current building draft instead of
     * the arguments. The getClass calls throw if either value ends up null.
     */
    public static void updateLabels$default(QueryStateHolder queryStateHolder, String str, String str2, int i) {
        MutableStateFlow state = queryStateHolder.state;
        if ((i & 1) != 0) {
            str = ((CommercialDestinationState) state.getValue()).buildingDraft.name;
        }
        if ((i & 2) != 0) {
            str2 = ((CommercialDestinationState) state.getValue()).buildingDraft.detail;
        }
        str.getClass();
        str2.getClass();
        Object obj;
        CommercialDestinationState commercialDestinationState;
        do {
            obj = state.getValue();
            commercialDestinationState = (CommercialDestinationState) obj;
            Draft buildingDraft = commercialDestinationState.buildingDraft;
            // a locked draft keeps its labels
            if (!buildingDraft.locked) {
                commercialDestinationState = CommercialDestinationState.copy$default(commercialDestinationState, false,
                        false, null, null, null, null, null, null,
                        Draft.copy$default(buildingDraft, str, str2, false, false, 4), null, false, false, 7679);
            }
        } while (!state.compareAndSet(obj, commercialDestinationState));
    }

    /**
     * Returns current unchanged when no room is selected or when info equals the selected room. If
     * the revision or sensor count changed, it stores info and passes count > 0 as the last
     * argument. Any other difference stores info under a different default mask.
     */
    public static CommercialDestinationState withCountInfo(CommercialDestinationState current, CommercialRoom info) {
        CommercialRoom previous = current.selectedRoom;
        if (previous != null) {
            Integer total = info.coverageRevision;
            int count = info.sensorCount;
            if (!Equality.areEqual(total, previous.coverageRevision) || count != previous.sensorCount) {
                return CommercialDestinationState.copy$default(current, false, false, null, null, null, null, null,
                        info, null, null, false, count > 0, 1791);
            }
            if (!info.equals(previous)) {
                return CommercialDestinationState.copy$default(current, false, false, null, null, null, null, null,
                        info, null, null, false, false, 7935);
            }
        }
        return current;
    }

    /**
     * Applies only when the selected room has this id. A null total or count keeps the room's
     * current value: updateCount(5, null, 3) on room 5 keeps its revision and sets its sensor
     * count to 3. For any other room the state stays as it was.
     */
    public final void updateCount(int id, Integer total, Integer count) {
        MutableStateFlow state;
        Object obj;
        CommercialDestinationState current;
        do {
            state = this.state;
            obj = state.getValue();
            current = (CommercialDestinationState) obj;
            CommercialRoom info = current.selectedRoom;
            if (info != null) {
                if (info.id != id) {
                    info = null;
                }
                if (info != null) {
                    Integer newTotal = total == null ? info.coverageRevision : total;
                    int newCount = count != null ? count.intValue() : info.sensorCount;
                    int infoId = info.id;
                    String label = info.name;
                    current = withCountInfo(current, new CommercialRoom(infoId, newCount, newTotal, label));
                }
            }
        } while (!state.compareAndSet(obj, current));
    }

    /**
     * Cancels the building search and its retry, then raises searchSeq. After this,
     * isSearchRequestCurrent is false for any search started earlier.
     */
    public final void activeContext() {
        Job session = this.searchJob;
        if (session != null) {
            session.cancel(null);
        }
        this.searchJob = null;
        Job retryJob = this.searchRetryJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        this.searchRetryJob = null;
        this.searchSeq = this.searchSeq + 1;
    }

    /**
     * Cancels the room suggestion and its retry, then raises suggestSeq. After this,
     * isSuggestRequestCurrent is false for any suggestion started earlier.
     */
    public final void cancel() {
        Job job = this.suggestJob;
        if (job != null) {
            job.cancel(null);
        }
        this.suggestJob = null;
        Job retryJob = this.suggestRetryJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        this.suggestRetryJob = null;
        this.suggestSeq = this.suggestSeq + 1;
    }

    public final ReadOnlyStateFlow getUiState() {
        return uiState;
    }

    /**
     * Starts a building search for the current organisation. With z true it searches the trimmed
     * building query afresh. With z false it needs the list's existing selection and does nothing
     * without one. Nothing happens without an organisation or a session.
     */
    public final void search(boolean z) {
        MutableStateFlow state = this.state;
        CommercialDestinationState value = (CommercialDestinationState) state.getValue();
        CommercialOrganization site = value.organization;
        if (site != null) {
            String query = StringUtils.trim(value.buildingQueryInput).toString();
            String selection;
            if (z) {
                selection = null;
            } else {
                selection = value.buildings.selection;
            }
            if (z || selection != null) {
                SessionRequest session = null;
                try {
                    session = this.repository.sessions.current();
                } catch (CancellationException e) {
                    // no session available
                }
                if (session != null) {
                    // The sequence number is raised before launch, so the new runner holds the
                    // latest value and the job cancelled next is already stale.
                    long seq = searchSeq += 1L;
                    long generation = this.generation;
                    Job job = this.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Object obj;
                    CommercialDestinationState current;
                    EntityList label;
                    do {
                        obj = state.getValue();
                        current = (CommercialDestinationState) obj;
                        if (z) {
                            // A fresh search also stores the trimmed query in the list copy.
                            label = EntityList.copy$default(current.buildings, null, query, true, false, 45);
                        } else {
                            label = EntityList.copy$default(current.buildings, null, null, true, false, 47);
                        }
                    } while (!state.compareAndSet(obj, CommercialDestinationState.copy$default(current, false, false,
                            label, null, null, null, null, null, null, null, false, false, 8183)));
                    SearchRunner runner = new SearchRunner(this, session, site, query, selection, seq, generation, z,
                            null);
                    this.searchJob = Coroutines.createDeferred(scope, null, null, runner, 3);
                }
            }
        }
    }

    /**
     * The room counterpart of search. It also needs a selected building, and it uses the trimmed
     * room query, suggestSeq and suggestJob. The organisation and the building both go to
     * SuggestRunner.
     */
    public final void suggest(boolean z) {
        MutableStateFlow state = this.state;
        CommercialDestinationState value = (CommercialDestinationState) state.getValue();
        CommercialOrganization site = value.organization;
        if (site != null) {
            CommercialBuilding zone = value.selectedBuilding;
            if (zone != null) {
                String query = StringUtils.trim(value.roomQueryInput).toString();
                String selection;
                if (z) {
                    selection = null;
                } else {
                    selection = value.rooms.selection;
                }
                if (z || selection != null) {
                    SessionRequest session = null;
                    try {
                        session = this.repository.sessions.current();
                    } catch (CancellationException e) {
                        // no session available
                    }
                    if (session != null) {
                        long seq = suggestSeq += 1L;
                        long generation = this.generation;
                        Job job = this.suggestJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        Object obj;
                        CommercialDestinationState current;
                        EntityList label;
                        do {
                            obj = state.getValue();
                            current = (CommercialDestinationState) obj;
                            if (z) {
                                label = EntityList.copy$default(current.rooms, null, query, true, false, 45);
                            } else {
                                label = EntityList.copy$default(current.rooms, null, null, true, false, 47);
                            }
                        } while (!state.compareAndSet(obj, CommercialDestinationState.copy$default(current, false,
                                false, null, null, null, label, null, null, null, null, false, false, 8127)));
                        SuggestRunner runner = new SuggestRunner(this, session, zone, query, selection, seq,
                                generation, site, z, null);
                        this.suggestJob = Coroutines.createDeferred(scope, null, null, runner, 3);
                    }
                }
            }
        }
    }

    // The members that the form's other bodies (CallbackTask 12, CommercialFormActions 8 and
    // AvailabilityCollector) call under their own names.

    /** The client id of the room being created, kept while the room's draft stays the same. */
    public CachedKey cachedRoomKey;
    /** What the organisation's previous load left (cleared with the organisation). */
    public Object cachedResult;
    public Object cachedExtra;

    /** Stops what runs for the selection before it changes: the room being created. */
    public final void clearPending() {
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    /** Loads the selected building's rooms (busy until they arrive). */
    public final void setBusy(boolean busy) {
        // true starts a fresh room suggestion. false cancels it and raises suggestSeq, so a late
        // result counts as stale.
        if (busy) {
            suggest(true);
        } else {
            cancel();
        }
    }

    /** The organisation's building search and the building's room search, stopped. */
    public final void resetPrimary() {
        activeContext();
    }

    public final void resetSecondary() {
        // Same as cancel(): stops the room suggestion and its retry.
        cancel();
    }

    /** Searches the organisation's buildings again. */
    public final void reload(boolean z) {
        search(z);
    }

    /** The new room's name, as it is typed (not while the room is being created). */
    public final void updateRoomName(String name) {
        Object obj;
        CommercialDestinationState current;
        do {
            obj = state.getValue();
            current = (CommercialDestinationState) obj;
            // A locked room draft keeps its name. The loop still ends, since compareAndSet with
            // the unchanged value succeeds.
            if (!current.roomDraft.locked) {
                current = CommercialDestinationState.copy$default(current, false, false, null, null, null, null, null, null,
                        null, Draft.copy$default(current.roomDraft, name, null, false, false, 6), false, false, 7167);
            }
        } while (!state.compareAndSet(obj, current));
    }

    /** Whether another sensor in the selected room (which has sensors) is acknowledged. */
    public final void acknowledgeAdditionalSensor(boolean acknowledged) {
        Object obj;
        do {
            obj = state.getValue();
        } while (!state.compareAndSet(obj, CommercialDestinationState.copy$default((CommercialDestinationState) obj, false, false, null, null, null,
                null, null, null, null, null, acknowledged, false, 6143)));
    }
}
