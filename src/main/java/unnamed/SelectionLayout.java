/*
 * A read-only view that implementers supply. Beyond the offsets and infos, it can build a
 * LongKeyMap from given constraints, visit its inner infos and compare itself with another layout.
 */
package unnamed;

/** The selectable texts that a selection spans, with the handle offsets and infos that it starts and ends in. */
public interface SelectionLayout {
    int getStartOffset();

    int getEndOffset();

    SelectionInfo getStartInfo();

    SelectionInfo getEndInfo();

    SelectionInfo getFirstInfo();

    SelectionInfo getLastInfo();

    int getInfoCount();

    boolean isStartHandle();

    CrossedState getCrossed();

    Selection getConstraints();

    LongKeyMap toSelectionMap(Selection constraints);

    void forEachInnerInfo(InfoVisitor visitor);

    boolean shouldRecompute(SelectionLayout otherLayout);
}
