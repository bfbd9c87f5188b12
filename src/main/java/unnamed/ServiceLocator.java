/*
 * Looks up service entries by class and reports whether a class has an entry.
 */
package unnamed;

public interface ServiceLocator {
   ServiceEntry getService(Class type);

   boolean hasService(Class type);
}
