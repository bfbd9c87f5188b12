/*
 * Captures every argument of one ContentLayouts.render call so it can be run again: invoke takes a
 * ScreenState and a changed value, refreshes both flag words through ChangedFlags.update and calls
 * render with the stored arguments and that screen. All fields are final, so each invoke renders
 * with the same content arguments.
 */
package unnamed;

public final class ContentRecomposer implements CoroutineFunction {
  public final CoroutineFunction contentBase;
  public final TriFunction itemProvider;
  public final CoroutineFunction headerContent;
  public final CoroutineFunction leadingContent;
  public final CoroutineFunction trailingContent;
  public final CoroutineFunction emptyContent;
  public final CoroutineFunction placeholder;
  public final ContentState stateHolder;
  public final ContentContext contextHolder;
  public final Expression callback;
  public final ContentDispatcher dispatcher;
  public final CoroutineFunction onEvent;
  public final InsetValues modifierContext;
  /**
   * Flag words saved at construction and passed, after refreshing, to every render call.
   */
  public final int changedFlags;
  public final int changedFlags2;

  public ContentRecomposer(
          CoroutineFunction contentBase,
          TriFunction itemProvider,
          CoroutineFunction headerContent,
          CoroutineFunction leadingContent,
          CoroutineFunction trailingContent,
          CoroutineFunction emptyContent,
          CoroutineFunction placeholder,
          ContentState stateHolder,
          ContentContext contextHolder,
          Expression callback,
          ContentDispatcher dispatcher,
          CoroutineFunction onEvent,
          InsetValues modifierContext,
          int changedFlags,
          int changedFlags2) {
    this.contentBase = contentBase;
    this.itemProvider = itemProvider;
    this.headerContent = headerContent;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.emptyContent = emptyContent;
    this.placeholder = placeholder;
    this.stateHolder = stateHolder;
    this.contextHolder = contextHolder;
    this.callback = callback;
    this.dispatcher = dispatcher;
    this.onEvent = onEvent;
    this.modifierContext = modifierContext;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public final Object invoke(Object state, Object changed) {
    // The changed argument is only cast to Integer and null-checked on the next line; its value
    // never affects the flags.
    ScreenState screen = (ScreenState) state;
    ((Integer) changed).getClass();
    // Bit 0 is forced on before the update for the first word only; the second word is updated as
    // stored.
    int flags = ChangedFlags.update(this.changedFlags | 1);
    int flags2 = ChangedFlags.update(this.changedFlags2);
    // Arguments go in the order render declares; the screen sits between the stored modifier
    // context and the two refreshed flag words.
    ContentLayouts.render(
      contentBase,
      itemProvider,
      this.headerContent,
      this.leadingContent,
      this.trailingContent,
      this.emptyContent,
      this.placeholder,
      this.stateHolder,
      this.contextHolder,
      this.callback,
      this.dispatcher,
      this.onEvent,
      this.modifierContext,
      screen,
      flags,
      flags2
    );
    return Unit.INSTANCE;
  }
}
