package unnamed;

import android.app.AlertDialog;

/** Stand-in for the Play-services prompt's handle (library internal, renamed in the first commit): the prompt and the dialog it shows. */
public class ServicesPromptHandle {
    public final ServicesPrompt prompt;
    public final AlertDialog dialog;

    public ServicesPromptHandle(ServicesPrompt prompt, AlertDialog dialog) {
        this.prompt = prompt;
        this.dialog = dialog;
    }
}
