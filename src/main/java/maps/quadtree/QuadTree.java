package maps.quadtree;

import maps.geometry.Bounds;
import maps.geometry.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Point quad tree: a leaf holds its items until it has more than 50, then splits into four children, up to a
 * depth of 40.
 * */
public class QuadTree<T extends QuadTree.Item> {

    /** An item that knows its position as a <code>Point</code> */
    public interface Item {
        Point getPoint();
    }

    /**
     * The root is 0. Each subdivide adds 1, and no node at depth 40 splits.
     */
    private final int depth;

    /** A place to store items, before children are created */
    private List<T> items;
    /** The four children, once this node has been subdivided */
    private List<QuadTree<T>> children = null;
    /** Bounds of this tree */
    private final Bounds bounds;

    public QuadTree(double minX, double maxX, double minY, double maxY) {
        this(new Bounds(minX, maxX, minY, maxY));
    }

    public QuadTree(Bounds bounds) {
        this(bounds, 0);
    }

    /** Splits this node into four quadrants and moves its items into them. */
    private void subdivide() {
        // Children must exist before the items are re-inserted, or insert would append them back
        // to this node's own list. The order is min-y left, min-y right, max-y left, max-y right,
        // matching the indices insert uses.
        children = new ArrayList<>(4);
        children.add(new QuadTree<T>(bounds.minX, bounds.centerX, bounds.minY, bounds.centerY, depth + 1));
        children.add(new QuadTree<T>(bounds.centerX, bounds.maxX, bounds.minY, bounds.centerY, depth + 1));
        children.add(new QuadTree<T>(bounds.minX, bounds.centerX, bounds.centerY, bounds.maxY, depth + 1));
        children.add(new QuadTree<T>(bounds.centerX, bounds.maxX, bounds.centerY, bounds.maxY, depth + 1));

        List<T> items = this.items;
        // After a split this node holds no items; only leaves keep a list.
        this.items = null;

        for (T item : items) {
            insert(item.getPoint().x, item.getPoint().y, item);
        }
    }

    /** Inserts the item if its point lies within the bounds of this tree. */
    public void insert(T item) {
        Point p = item.getPoint();
        // Points outside the bounds are dropped without notice. Points on the border are kept,
        // because contains is inclusive.
        if (bounds.contains(p.x, p.y)) {
            insert(p.x, p.y, item);
        }
    }

    private QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    private QuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    /** Insert the item according to its coordinates */
    private void insert(double x, double y, T item) {
        if (children != null) {
            // A coordinate equal to the center goes to the max-y or max-x side, so each point
            // lands in exactly one child.
            if (y < bounds.centerY) {
                if (x < bounds.centerX) {
                    children.get(0).insert(x, y, item);
                } else {
                    children.get(1).insert(x, y, item);
                }
            } else {
                if (x < bounds.centerX) {
                    children.get(2).insert(x, y, item);
                } else {
                    children.get(3).insert(x, y, item);
                }
            }
        } else {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(item);

            // The split happens on the 51st item. The depth cap stops endless splitting when more
            // than 50 items share one point, since every split would send them all into the same
            // child.
            if (items.size() > 50 && depth < 40) {
                subdivide();
            }
        }
    }

    /** Removes the children and all items of this node. */
    public void clear() {
        // This node keeps its emptied list for reuse. The children are dropped along with all
        // their items.
        children = null;
        if (items != null) {
            items.clear();
        }
    }

    /** Returns all items whose points lie within the given bounds. */
    public Collection<T> search(Bounds bounds) {
        ArrayList<T> result = new ArrayList<>();
        search(bounds, result);
        return result;
    }

    private void search(Bounds area, Collection<T> result) {

        // Whole subtrees that do not intersect the area are skipped without looking at their
        // items.
        if (area.maxX < this.bounds.minX || area.minX > this.bounds.maxX
                || area.maxY < this.bounds.minY || area.minY > this.bounds.maxY) {
            return;
        }

        if (children != null) {
            for (QuadTree<T> child : children) {
                child.search(area, result);
            }
        } else if (items != null) {
            // Check whether the search window completely contains this window.
            // Only then can we be certain to add all items without further checks, otherwise
            // add with containment check
            if (area.containsBounds(this.bounds)) {
                result.addAll(items);
            } else {
                for (T item : items) {
                    if (area.contains(item.getPoint())) {
                        result.add(item);
                    }
                }
            }
        }
    }

}
