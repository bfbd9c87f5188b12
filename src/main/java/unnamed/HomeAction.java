package unnamed;

/** What the home screen asks its fragment to do (navigate, ask for a review, copy, open a page). */
public interface HomeAction {
}
