/*
 * A text context menu item that carries a TextClassification and an int index beside the key from
 * TextContextMenuItem; toString prints all three.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends TextContextMenuItem {

    public final TextClassification textClassification;

    public final int index;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        return "TextContextMenuRemoteActionItem(key=" + key + ", textClassification=" + textClassification + ", index=" + index + ')';
    }
}
