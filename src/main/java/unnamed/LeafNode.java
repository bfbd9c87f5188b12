/*
 * Job whose isRoot is always true and whose isLeaf is fixed at construction. The value comes from
 * walking up the parent chain, starting from the given parent's job.
 */
package unnamed;

public class LeafNode extends JobBase {
   public final boolean leaf;

   public LeafNode(ParentJob parent) {
      super(true);
      this.initParentJob(parent);
      ParentHandle handle = this.getParentHandle();
      JobNodeBase node;
      // Only a ChildLink handle leads to an ancestor job; any other handle leaves the flag false.
      if (handle instanceof ChildLink) {
         node = (ChildLink)handle;
      } else {
         node = null;
      }

      // True only if some ancestor reports true.
      boolean result = false;
      if (node != null) {
         JobBase job = node.getJob();

         while(true) {
            if (job.isLeaf()) {
               result = true;
               break;
            }

            ParentHandle nextHandle = job.getParentHandle();
            JobNodeBase next;
            if (nextHandle instanceof ChildLink) {
               next = (ChildLink)nextHandle;
            } else {
               next = null;
            }

            // The climb stops at the first job whose parent handle is not a ChildLink.
            if (next == null) {
               break;
            }

            job = next.getJob();
         }
      }

      this.leaf = result;
   }

   @Override
   public final boolean isRoot() {
      return true;
   }

   @Override
   public final boolean isLeaf() {
      return this.leaf;
   }
}
