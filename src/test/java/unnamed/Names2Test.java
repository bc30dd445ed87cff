package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The linked entry map and its iterators, the horizontal popup placement, the composite message info factory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Names2Test {
    private static LinkedEntryMap map(Object... keyValues) {
        LinkedEntryMap map = new LinkedEntryMap();
        for (int i = 0; i < keyValues.length; i += 2) {
            LinkedEntry entry = new LinkedEntry(keyValues[i], keyValues[i + 1]);
            entry.prev = map.tail;
            if (map.tail == null) {
                map.head = entry;
            } else {
                map.tail.next = entry;
            }
            map.tail = entry;
            map.size++;
        }
        return map;
    }

    @Test
    public void removingDuringIterationKeepsIteratorsValid() {
        LinkedEntryMap map = map("a", 1, "b", 2, "c", 3, "d", 4);
        LinkedNodeIterator additions = new LinkedNodeIterator(map);
        map.iterators.put(additions, Boolean.FALSE);
        Iterator<Map.Entry> it = map.iterator();
        List<Object> seen = new ArrayList<>();
        seen.add(it.next().getKey());
        additions.next();
        assertEquals("b", ((Map.Entry) additions.next()).getKey());
        // The entry both iterators stand on goes, and so does the last one: both carry on from what is left.
        assertEquals(2, map.remove("b"));
        assertEquals(4, map.remove("d"));
        assertEquals("c", ((Map.Entry) additions.next()).getKey());
        assertFalse(additions.hasNext());
        while (it.hasNext()) {
            seen.add(it.next().getKey());
        }
        assertEquals(List.of("a", "c"), seen);
        assertEquals(2, map.size);
        assertEquals("[a=1, c=3]", map.toString());
        assertEquals(null, map.remove("x"));
    }

    @Test
    public void equalityFollowsOrder() {
        assertEquals(map("a", 1, "b", 2), map("a", 1, "b", 2));
        assertEquals(map("a", 1, "b", 2).hashCode(), map("b", 2, "a", 1).hashCode());
        assertNotEquals(map("a", 1, "b", 2), map("b", 2, "a", 1));
        assertNotEquals(map("a", 1), map("a", 1, "b", 2));
    }

    @Test
    public void popupIsPlacedByAlignmentsAndMirroredOffset() {
        HorizontalBias center = new HorizontalBias(0f);
        HorizontalPositionProvider provider = new HorizontalPositionProvider(center, center, 10);
        CaptureRect anchor = new CaptureRect(100, 0, 300, 50);
        assertEquals(170, provider.calculatePosition(anchor, 0L, 80, LayoutDirection.Ltr));
        assertEquals(150, provider.calculatePosition(anchor, 0L, 80, LayoutDirection.Rtl));
        HorizontalPositionProvider startToEnd = new HorizontalPositionProvider(new HorizontalBias(-1f), new HorizontalBias(1f), 0);
        assertEquals(300, startToEnd.calculatePosition(anchor, 0L, 80, LayoutDirection.Ltr));
    }

    private static MessageInfoFactory factory(Class supported, MessageInfo info) {
        return new MessageInfoFactory() {
            @Override
            public boolean isSupported(Class cls) {
                return cls == supported;
            }

            @Override
            public MessageInfo messageInfoFor(Class cls) {
                return info;
            }
        };
    }

    @Test
    public void firstSupportingFactoryAnswers() {
        MessageInfo first = new MessageInfo() {};
        MessageInfo second = new MessageInfo() {};
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
        composite.factories = new MessageInfoFactory[] {factory(Integer.class, null), factory(String.class, first), factory(String.class, second)};
        assertSame(first, composite.messageInfoFor(String.class));
        assertTrue(composite.isSupported(Integer.class));
        assertFalse(composite.isSupported(Long.class));
        try {
            composite.messageInfoFor(Long.class);
            throw new AssertionError("no factory supports Long");
        } catch (UnsupportedOperationException e) {
            assertEquals("No factory is available for message type: java.lang.Long", e.getMessage());
        }
    }
}
