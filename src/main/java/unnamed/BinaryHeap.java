/*
 * Array-backed min-heap of DelayedTask ordered by compareTo, in which each task stores its own
 * slot in heapIndex so it can be removed from any position without a search. add appends and sifts
 * up, removeAt fills the hole with the last task and sifts it up or down, and swap keeps every
 * heapIndex in step with the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
   // The updater finds the size field by its name.
   public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
   /**
    * Count of occupied slots; after any add or removeAt, the slots at or beyond it are null.
    */
   private volatile int _size$volatile;
   public DelayedTask[] elements;

   public final void add(DelayedTask task) {
      // The cast means add works only when this heap is a DelayedTaskQueue; the task is also told
      // which heap now holds it.
      task.setHeap((DelayedTaskQueue)this);
      DelayedTask[] array = this.elements;
      AtomicIntegerFieldUpdater updater = sizeUpdater;
      if (array == null) {
         // Capacity starts at 4 and doubles when full: a fifth add on a length-4 array copies it
         // into a length-8 array.
         array = new DelayedTask[4];
         this.elements = array;
      } else if (updater.get(this) >= array.length) {
         array = Arrays.copyOf(array, updater.get(this) * 2);
         this.elements = array;
      }

      int index = updater.get(this);
      updater.set(this, index + 1);
      array[index] = task;
      task.heapIndex = index;
      this.siftUp(index);
   }

   public final DelayedTask removeAt(int index) {
      DelayedTask[] array = this.elements;
      AtomicIntegerFieldUpdater updater = sizeUpdater;
      // Shrinking the size first makes it the index of the last task, which is swapped into the
      // hole; when index already equals that last slot, no reordering happens.
      updater.set(this, updater.get(this) - 1);
      settled: {
         if (index < updater.get(this)) {
            this.swap(index, updater.get(this));
            int parent = (index - 1) / 2;
            if (index > 0) {
               DelayedTask task = array[index];
               DelayedTask parentTask = array[parent];
               // A moved-in task smaller than its parent can only need to rise, so the downward
               // pass is skipped.
               if (task.compareTo(parentTask) < 0) {
                  this.swap(index, parent);
                  this.siftUp(parent);
                  break settled;
               }
            }

            // Sift down towards the smaller child.
            while (true) {
               int left = index * 2 + 1;
               if (left >= updater.get(this)) {
                  break;
               }

               DelayedTask[] current = this.elements;
               int right = left + 1;
               int smaller;
               if (right < updater.get(this)) {
                  DelayedTask rightTask = current[right];
                  DelayedTask leftTask = current[left];
                  // On a tie the left child is chosen.
                  if (rightTask.compareTo(leftTask) >= 0) {
                     smaller = left;
                  } else {
                     smaller = right;
                  }
               } else {
                  smaller = left;
               }

               DelayedTask task = current[index];
               DelayedTask child = current[smaller];
               if (task.compareTo(child) <= 0) {
                  break;
               }

               this.swap(index, smaller);
               index = smaller;
            }
         }
      }

      // After the swaps the removed task sits at the old last slot, where it is detached and
      // marked -1 so it no longer claims a position.
      DelayedTask removed = array[updater.get(this)];
      removed.setHeap(null);
      removed.heapIndex = -1;
      array[updater.get(this)] = null;
      return removed;
   }

   public final void siftUp(int index) {
      while(index > 0) {
         DelayedTask[] array = this.elements;
         int parent = (index - 1) / 2;
         Comparable parentTask = array[parent];
         DelayedTask task = array[index];
         // Stops as soon as the parent is not greater, so equal keys are never swapped.
         if (parentTask.compareTo(task) <= 0) {
            break;
         }

         this.swap(index, parent);
         index = parent;
      }

   }

   public final void swap(int first, int second) {
      DelayedTask[] array = this.elements;
      DelayedTask secondTask = array[second];
      DelayedTask firstTask = array[first];
      array[first] = secondTask;
      array[second] = firstTask;
      secondTask.heapIndex = first;
      firstTask.heapIndex = second;
   }
}
