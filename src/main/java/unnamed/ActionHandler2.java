package unnamed;

public interface ActionHandler2 extends ActionBase {
   Object handle(Object target, Boolean flag, Object first, Object second, Object third, ScreenState state, Integer index);
}
