// Stand-in for Firebase Auth's provider object (renamed internal; Firebase Auth not served): ObjectWrapper
// only null-checks it.
package unnamed;

public interface AuthProvider {
}
