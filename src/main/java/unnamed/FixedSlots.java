/*
 * Holds two parallel arrays, values and entries, both fixed at slotCount, plus a mutable count and
 * the owning SlotOwner.
 */
package unnamed;

public final class FixedSlots {

  public final Object[] values;
  public final ThreadLocalElement[] entries;
  public int count;
  public final SlotOwner owner;

  public FixedSlots(int slotCount, SlotOwner owner) {
    this.owner = owner;
    values = new Object[slotCount];
    entries = new ThreadLocalElement[slotCount];
  }
}
