/*
 * Names three read states, with ordinals 0 (IDLE), 1 (READING) and 2 (CLEARING).
 */
package unnamed;

public enum ReadState2 {
   IDLE,
   READING,
   CLEARING;
}
