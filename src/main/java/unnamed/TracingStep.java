/*
 * Content lambda that shows label as text when the screen says it must run, and otherwise skips to
 * the group end. Both switch branches run the same steps, so mode does not change behavior.
 */
package unnamed;

public final class TracingStep implements TriFunction {
  public final String label;
  public final int mode;

  public TracingStep(String label, int mode) {
    this.mode = mode;
    this.label = label;
  }

  @Override
  public final Object apply(Object first, Object second, Object third) {
    int kind = this.mode;
    Unit result;
    int executeFlag;
    boolean changed;
    switch (kind) {
      case 0:
        ContentScope scope = (ContentScope) first;
        ScreenState screen = (ScreenState) second;
        int flags = (Integer) third;
        scope.getClass();
        // Bit 0 of the flags becomes the first shouldExecute argument.
        executeFlag = flags & 1;
        changed = false;
        // The result is false only when bit 4 is set and bit 0 clear: flags 16 gives false, 17 or
        // 0 give true.
        if ((flags & 17) != 16) {
          changed = true;
        }

        if (screen.shouldExecute(executeFlag, changed)) {
          TextComposables.text(this.label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, screen, 0, 0, 262142);
        } else {
          // Skipping ends this group without calling text.
          screen.skipToGroupEnd();
        }

        result = Unit.INSTANCE;
        return result;
      default:
        ContentScope defaultScope = (ContentScope) first;
        ScreenState defaultScreen = (ScreenState) second;
        int defaultFlags = (Integer) third;
        defaultScope.getClass();
        executeFlag = defaultFlags & 1;
        changed = false;
        if ((defaultFlags & 17) != 16) {
          changed = true;
        }

        if (defaultScreen.shouldExecute(executeFlag, changed)) {
          TextComposables.text(this.label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, defaultScreen, 0, 0, 262142);
        } else {
          defaultScreen.skipToGroupEnd();
        }

        result = Unit.INSTANCE;
        return result;
    }
  }
}
