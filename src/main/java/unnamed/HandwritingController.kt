package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A text field's stylus handwriting starter (ResumableSwitch kind 0): the field's view and the
 * system input method manager that starts handwriting into it.
 */
class HandwritingController(@JvmField val view: View) {
    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(InputMethodManager::class.java)!!
}
