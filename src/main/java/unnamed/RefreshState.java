/*
 * Lists three states, IDLE, READING and FAILED, with no other data.
 */
package unnamed;

public enum RefreshState {
   IDLE,
   READING,
   FAILED
}
