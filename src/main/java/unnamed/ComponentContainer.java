/*
 * Keeps an ordered list of InputNode children and fans each input event out to them. process hands
 * the same node, coordinates, event and pass flag to every child in list order, and returns true
 * if any child returned true. removeFinished then drops children whose trackedIds collection has
 * become empty.
 */
package unnamed;

public class ComponentContainer {
    public final MutableArray children;
    public final ItemBuffer pendingQueue;

    public ComponentContainer() {
        children = new MutableArray(new InputNode[16]);
        pendingQueue = new ItemBuffer(10);
    }

    public boolean process(ChangeMap node, NodeCoordinates nodeNode, InputEvent x, boolean isMeasurementPass) {
        MutableArray list = children;
        int iter = 0;
        int size = list.size;
        Object[] content = list.content;
        boolean unused = false;
        // Every child is dispatched, even after one has already reported true
        while (iter < size) {
            InputNode child = (InputNode) content[iter];
            boolean descendandHasFinished = child.dispatch(node, nodeNode, x, isMeasurementPass);
            if (descendandHasFinished || unused) {
                unused = true;
            }
            iter++;
        }
        return unused;
    }

    public void removeFinished(InputEvent x) {
        MutableArray list = children;
        // Walks from the last index down, so removeAt never shifts an element that has not been
        // checked yet.
        int iter = list.size - 1;
        while (iter > -1) {
            Object element = list.content[iter];
            InputNode child = (InputNode) element;
            if (child.trackedIds.size == 0) {
                list.removeAt(iter);
            }
            iter = iter + -1;
        }
    }
}
