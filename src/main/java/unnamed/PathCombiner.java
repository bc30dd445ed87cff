/*
 * Combines the paths of sibling shapes into one Path, either by appending them or by a boolean
 * path operation. absorbSiblings first moves the earlier PathContent items of a list into
 * children. buildPath then reads the merge mode from config and either concatenates every child's
 * path or calls applyOp. The three Path fields are reused buffers, so each build overwrites the
 * previous result.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathCombiner implements PathContent, ContentItem {
    public final Path firstPath;
    public final Path secondPath;
    public final Path outputPath;
    public final ArrayList children;
    public final MergeConfig config;

    public PathCombiner(MergeConfig config) {
        this.config = config;
        this.firstPath = new Path();
        this.secondPath = new Path();
        this.outputPath = new Path();
        this.children = new ArrayList();
    }

    /**
     * Splits children into operands: child 0 alone forms firstPath, every later child is appended
     * into secondPath, and outputPath becomes firstPath op secondPath. With children A, B, C and
     * XOR, secondPath holds C then B, and the output is A XOR (C plus B). children must not be
     * empty, since get(0) is called.
     */
    public final void applyOp(Path.Op op) {
        Path second = this.secondPath;
        second.reset();
        Path first = this.firstPath;
        first.reset();
        int i = this.children.size() - 1;
        if (i >= 1) {
            while (true) {
                PathContent item = (PathContent)this.children.get(i);
                if (item instanceof ShapeGroupContent) {
                    ShapeGroupContent group = (ShapeGroupContent)item;
                    ArrayList contents = (ArrayList)group.getPathList();
                    int j = contents.size() - 1;
                    if (j >= 0) {
                        while (true) {
                            // A group's paths are moved by its transform's matrix. Without a
                            // transform, the group's own matrix is reset to identity, so the paths
                            // stay as built.
                            Path p = ((PathContent)contents.get(j)).buildPath();
                            Matrix matrix = group.transformMatrix;
                            GroupTransform transform = group.transform;
                            if (transform != null) {
                                matrix = transform.getMatrix();
                            } else {
                                matrix.reset();
                            }
                            p.transform(matrix);
                            second.addPath(p);
                            if (j == 0) break;
                            --j;
                        }
                    }
                } else {
                    Path p = item.buildPath();
                    second.addPath(p);
                }
                if (i == 1) break;
                --i;
            }
        }
        PathContent first_child = (PathContent)this.children.get(0);
        if (first_child instanceof ShapeGroupContent) {
            ShapeGroupContent group = (ShapeGroupContent)first_child;
            List contents = (List)group.getPathList();
            for (int j = 0; j < ((ArrayList)contents).size(); ++j) {
                Path p = ((PathContent)((ArrayList)contents).get(j)).buildPath();
                Matrix matrix = group.transformMatrix;
                GroupTransform transform = group.transform;
                if (transform != null) {
                    matrix = transform.getMatrix();
                } else {
                    matrix.reset();
                }
                p.transform(matrix);
                first.addPath(p);
            }
        } else {
            first.set(first_child.buildPath());
        }
        // With REVERSE_DIFFERENCE this yields the later children minus child 0.
        this.outputPath.op(first, second, op);
    }

    @Override
    public final void collectInto(List list, List list1) {
        for (int j = 0; j < this.children.size(); ++j) {
            ((PathContent)this.children.get(j)).collectInto(list, list1);
        }
    }

    @Override
    public final void absorbSiblings(ListIterator li) {
        while(li.hasPrevious() && li.previous() != this);
        // Walking backwards, each earlier PathContent is moved into children and removed from the
        // list, nearest first, so child 0 is the item just before this one. Other content stays in
        // the list.
        while (li.hasPrevious()) {
            ShapeContent content = (ShapeContent)li.previous();
            if (content instanceof PathContent) {
                this.children.add((PathContent)content);
                li.remove();
            }
        }
    }

    @Override
    public final Path buildPath() {
        int j;
        Path outPath = this.outputPath;
        outPath.reset();
        // A hidden merge returns the just-reset, empty path.
        if (this.config.hidden) {
            return outPath;
        }
        // Mode 0 appends the children in order. Modes 1 to 4 map to union, reverse difference,
        // intersect and xor, and any other value gives an empty path.
        switch (KeyedRowHelper.toMergeMode(this.config.mode)) {
            default -> {
                return outPath;
            }
            case 0 -> {
                for (j = 0; j < this.children.size(); ++j) {
                    outPath.addPath(((PathContent)this.children.get(j)).buildPath());
                }
                return outPath;
            }
            case 1 -> {
                this.applyOp(Path.Op.UNION);
                return outPath;
            }
            case 2 -> {
              this.applyOp(Path.Op.REVERSE_DIFFERENCE);
                return outPath;
            }
            case 3 -> {
                this.applyOp(Path.Op.INTERSECT);
                return outPath;
            }
            case 4 -> {
                this.applyOp(Path.Op.XOR);
              return outPath;
            }
        }
    }
}
