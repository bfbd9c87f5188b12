/*
 * Copies the field's selected text to the primary clipboard. Nothing is copied when the selection
 * is collapsed or no clipboard holder is set. With showFeedback, the selection collapses to its
 * end and feedback resets to None.
 */
package unnamed

class CopyToClipboardJob(
    private val viewModel: ReportViewModel,
    private val showFeedback: Boolean
) {
    fun run() {
        var payload: ClipText? = null
        if (!TextRanges.isCollapsed(viewModel.fieldValue().selection)) {
            payload = SelectionHelpers.selectedText(viewModel.fieldValue())
            if (showFeedback) {
                val end = TextRanges.end(viewModel.fieldValue().selection)
                this.viewModel.emitState.invoke(
                    ReportViewModel.buildValue(this.viewModel.fieldValue().text, TextHelpers.range(end, end))
                )
                this.viewModel.updateFeedback(FeedbackState.None)
            }
        }
        if (payload != null) {
            viewModel.clipboardHolder?.let {
                val entry = TextHelpers.toClipEntry(payload)
                (it as ClipboardContext).provider.clipboardManager().setPrimaryClip(entry.clipData)
            }
        }
    }
}
