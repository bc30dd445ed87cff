package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The commercial destination form's selection request: only a complete, reviewed choice is sent. */
public class Ui10CommercialDestinationTest {
    private static CommercialDestinationState pick(CommercialRoom room, boolean acknowledged, boolean reviewPending) {
        CommercialDestinationState empty = new CommercialDestinationState(new CommercialOrganization(3, 7, "Acme"), true, true, 0);
        return CommercialDestinationState.copy$default(empty, false, false, null, null, null, null, null, room, null, null, acknowledged, reviewPending, 0x6FE);
    }

    @Test
    public void aSelectionIsRequestedOnlyOnceCompleteAndReviewed() {
        assertNull(pick(null, false, false).toSelectionRequest());
        CommercialRoom free = new CommercialRoom(11, 0, 4, "Hall");
        assertEquals(new CommercialCoverage(7, 11, 4, false), pick(free, false, false).toSelectionRequest());
        assertNull(pick(free, false, true).toSelectionRequest());
        CommercialRoom covered = new CommercialRoom(12, 2, 5, "Lab");
        assertNull(pick(covered, false, false).toSelectionRequest());
        assertEquals(new CommercialCoverage(7, 12, 5, true), pick(covered, true, false).toSelectionRequest());
    }
}
