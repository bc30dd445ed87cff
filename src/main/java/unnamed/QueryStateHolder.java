package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Holds the destination UI state and runs the search and suggest jobs. Each job captures a
 * sequence number and the generation, and its result applies only while both still match.
 */
public final class QueryStateHolder {
    public long generation;
    public long searchSeq;
    public SessionHandle searchJob;
    public SessionHandle searchRetryJob;
    public long suggestSeq;
    public SessionHandle suggestJob;
    public SessionHandle suggestRetryJob;
    public PendingQuery pendingSearch;
    public PendingQuery pendingSuggest;
    public SessionHandle pendingJob;
    public final SessionFactory repository;
    public final StateProvider2 scope;
    public final Callable2 cache;
    public final MutableState state;
    public final ReadOnlyStateFlow uiState;
    public final SessionHandle collectJob;

    public QueryStateHolder(SessionFactory sessionFactory2, StateProvider2 stateProvider2) {
        LazyInitializer createRepositoryErrorCache = new LazyInitializer(12);
        this.repository = sessionFactory2;
        this.scope = stateProvider2;
        this.cache = createRepositoryErrorCache;
        MutableState MutableStateFlow = Coroutines.mutableStateFlow(new CommercialDestinationState(null, false, false, 8191));
        this.state = MutableStateFlow;
        this.uiState = new ReadOnlyStateFlow(MutableStateFlow);
        // state and uiState are assigned before the collector is launched with this.
        this.collectJob = Coroutines.createDeferred(stateProvider2, null, null, new CollectRunner(this, null, 0), 3);
    }

    /**
     * A suggest result is current only if the session, suggestSeq, generation, site, zone and
     * trimmed zone query all still match.
     */
    public static final boolean isSuggestRequestCurrent(QueryStateHolder holder, SessionRequest session, long seq,
            long generation, int siteId, int zoneId, String query) {
        if (holder.repository.isCurrent(session) && seq == holder.suggestSeq && generation == holder.generation) {
            CommercialDestinationState value = (CommercialDestinationState) holder.state.getValue();
            SiteRef site = value.site;
            if (site != null && site.id == siteId) {
                ZoneRef zone = value.zone;
                // The query is trimmed the same way suggest() trims it, so surrounding whitespace
                // alone never makes a result stale.
                if (zone != null && zone.id == zoneId
                        && Equality.areEqual(StringUtil.trim(value.zoneQuery).toString(), query)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isSearchRequestCurrent(QueryStateHolder holder, SessionRequest session, long seq,
            long generation, int siteId, String query) {
        if (holder.repository.isCurrent(session) && seq == holder.searchSeq && generation == holder.generation) {
            CommercialDestinationState value = (CommercialDestinationState) holder.state.getValue();
            SiteRef site = value.site;
            if (site != null && site.id == siteId
                    && Equality.areEqual(StringUtil.trim(value.siteQuery).toString(), query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selection checks ignore the sequence counters; only the session, generation, site and zone
     * must match.
     */
    public static final boolean isSelectionCurrent(QueryStateHolder holder, SessionRequest session, long generation,
            int siteId, int zoneId) {
        if (holder.repository.isCurrent(session) && generation == holder.generation) {
            CommercialDestinationState value = (CommercialDestinationState) holder.state.getValue();
            SiteRef site = value.site;
            if (site != null && site.id == siteId) {
                ZoneRef zone = value.zone;
                if (zone != null && zone.id == zoneId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Bit 1 of i keeps the current prefix and bit 2 keeps the current suffix.
     */
    public static void updateLabels$default(QueryStateHolder queryStateHolder, String str, String str2, int i) {
        MutableState state = queryStateHolder.state;
        if ((i & 1) != 0) {
            str = ((CommercialDestinationState) state.getValue()).buildingDraft.prefix;
        }
        if ((i & 2) != 0) {
            str2 = ((CommercialDestinationState) state.getValue()).buildingDraft.suffix;
        }
        // getClass() throws NullPointerException for a null label before the loop starts.
        str.getClass();
        str2.getClass();
        Object obj;
        CommercialDestinationState commercialDestinationState;
        // The loop retries with a fresh value when compareAndSet fails, so its body may run more
        // than once.
        do {
            obj = state.getValue();
            commercialDestinationState = (CommercialDestinationState) obj;
            PrefixState buildingDraft = commercialDestinationState.buildingDraft;
            // a locked draft keeps its labels
            if (!buildingDraft.locked) {
                commercialDestinationState = CommercialDestinationState.copy$default(commercialDestinationState, false,
                        false, null, null, null, null, null, null,
                        PrefixState.copy$default(buildingDraft, str, str2, false, false, 4), null, false, false, 7679);
            }
        } while (!state.compareAndSet(obj, commercialDestinationState));
    }

    /**
     * Returns current unchanged unless a previous CountInfo exists. A new total or count also sets
     * the last flag to count > 0; any other difference only replaces the info.
     */
    public static CommercialDestinationState withCountInfo(CommercialDestinationState current, CountInfo info) {
        CountInfo previous = current.countInfo;
        if (previous != null) {
            Integer total = info.total;
            int count = info.count;
            if (!Equality.areEqual(total, previous.total) || count != previous.count) {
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
     * Applies only when the current CountInfo has the same id. A null total or count keeps the
     * stored one; otherwise the state is written back unchanged.
     */
    public final void updateCount(int id, Integer total, Integer count) {
        MutableState state;
        Object obj;
        CommercialDestinationState current;
        do {
            state = this.state;
            obj = state.getValue();
            current = (CommercialDestinationState) obj;
            CountInfo info = current.countInfo;
            if (info != null) {
                if (info.id != id) {
                    info = null;
                }
                if (info != null) {
                    Integer newTotal = total == null ? info.total : total;
                    int newCount = count != null ? count.intValue() : info.count;
                    int infoId = info.id;
                    String label = info.label;
                    current = withCountInfo(current, new CountInfo(infoId, newCount, newTotal, label));
                }
            }
        } while (!state.compareAndSet(obj, current));
    }

    /**
     * Cancels the search and its retry, then bumps searchSeq so any result already in flight fails
     * isSearchRequestCurrent.
     */
    public final void activeContext() {
        SessionJob session = this.searchJob;
        if (session != null) {
            session.cancel(null);
        }
        this.searchJob = null;
        SessionJob retryJob = this.searchRetryJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        this.searchRetryJob = null;
        this.searchSeq = this.searchSeq + 1;
    }

    /**
     * Bumping suggestSeq makes any suggest result still in flight fail isSuggestRequestCurrent.
     */
    public final void cancel() {
        SessionJob job = this.suggestJob;
        if (job != null) {
            job.cancel(null);
        }
        this.suggestJob = null;
        SessionJob retryJob = this.suggestRetryJob;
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
     * With z true the typed query is searched and any selection ignored. With z false the search
     * runs only when a selection exists, and that selection is passed on.
     */
    public final void search(boolean z) {
        MutableState state = this.state;
        CommercialDestinationState value = (CommercialDestinationState) state.getValue();
        SiteRef site = value.site;
        if (site != null) {
            String query = StringUtil.trim(value.siteQuery).toString();
            String selection;
            if (z) {
                selection = null;
            } else {
                selection = value.siteLabel.selection;
            }
            if (z || selection != null) {
                SessionRequest session = null;
                try {
                    // A CancellationException here counts as no session, and no search starts.
                    session = this.repository.sessions.current();
                } catch (CancellationException e) {
                    // no session available
                }
                if (session != null) {
                    // The counter moves before the old job is cancelled, so that job's late result
                    // is already stale.
                    long seq = searchSeq += 1L;
                    long generation = this.generation;
                    SessionJob job = this.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Object obj;
                    CommercialDestinationState current;
                    LabelState label;
                    do {
                        obj = state.getValue();
                        current = (CommercialDestinationState) obj;
                        if (z) {
                            label = LabelState.copy$default(current.siteLabel, null, query, true, false, 45);
                        } else {
                            label = LabelState.copy$default(current.siteLabel, null, null, true, false, 47);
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
     * Follows the same flow as search() for the zone, and needs both a site and a zone.
     */
    public final void suggest(boolean z) {
        MutableState state = this.state;
        CommercialDestinationState value = (CommercialDestinationState) state.getValue();
        SiteRef site = value.site;
        if (site != null) {
            ZoneRef zone = value.zone;
            if (zone != null) {
                String query = StringUtil.trim(value.zoneQuery).toString();
                String selection;
                if (z) {
                    selection = null;
                } else {
                    selection = value.zoneLabel.selection;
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
                        SessionJob job = this.suggestJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        Object obj;
                        CommercialDestinationState current;
                        LabelState label;
                        do {
                            obj = state.getValue();
                            current = (CommercialDestinationState) obj;
                            if (z) {
                                label = LabelState.copy$default(current.zoneLabel, null, query, true, false, 45);
                            } else {
                                label = LabelState.copy$default(current.zoneLabel, null, null, true, false, 47);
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
}
