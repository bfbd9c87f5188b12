package unnamed;

/** Stand-in for the menu model of a navigation bar (library internal, renamed in the first commit). */
public class MenuModel {
}
