package unnamed;

/** An entry of the home screen's fault list that is not a fault itself (the details card: DefaultSingleton). */
public abstract class SingletonBase {
}
