package unnamed;

import com.google.android.material.internal.CheckableImageButton;

/** Stand-in for the text field's end-icon part (library internal, renamed in the first commit): the end icon button. */
public class EndIconHolder {
    public final CheckableImageButton endIconButton;

    public EndIconHolder(CheckableImageButton endIconButton) {
        this.endIconButton = endIconButton;
    }
}
