/*
 * Presents a MapBuilder as a live set of either its entries or its keys, chosen by caseIndex, so
 * lookups, removals and clear act directly on the backing map. Adding is never allowed in either
 * view, and both report the map's count as their size.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSizedSet {
   // 0 views the entries, any other value the keys
   public final int caseIndex;
   public final MapBuilder map;

   public MapView(int var1, MapBuilder var2) {
      super(0);
      this.caseIndex = var1;
      this.map = var2;
   }

   @Override
   public void clear() {
      switch(this.caseIndex) {
         case 0:
            this.map.clear();
            break;
         default:
            this.map.clear();
      }

   }

   @Override
   public boolean add(Object var1) {
      switch(this.caseIndex) {
         case 0:
            Map.Entry var2 = (Map.Entry)var1;
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public boolean contains(Object var1) {
      switch(this.caseIndex) {
         case 0:
            // An entry matches only when its key maps to an equal value; for a null value the
            // extra containsKey check tells a key stored with null apart from a missing key.
            boolean var5 = var1 instanceof Map.Entry;
            boolean var2 = false;
            if (var5) {
               Map.Entry var3 = (Map.Entry)var1;
               Object var4 = var3.getKey();
               MapBuilder var6 = this.map;
               var4 = var6.get(var4);
               Object var7;
               if (var4 != null) {
                  var7 = var3.getValue();
                  var2 = var4.equals(var7);
               } else {
                  var7 = var3.getValue();
                  if (var7 == null && var6.containsKey(var3.getKey())) {
                     var2 = true;
                  } else {
                     var2 = false;
                  }
               }
            }

            return var2;
         default:
            return this.map.containsKey(var1);
      }
   }

   @Override
   public Iterator iterator() {
      switch(this.caseIndex) {
         case 0:
            MapBuilder var15 = this.map;
            return new EntryIterator(var15);
         default:
            // The key iterator gets a fresh array of eight KeyCursor objects, each built with 1.
            NodeCursor[] var10 = new NodeCursor[8];

            for(int var6 = 0; var6 < 8; ++var6) {
               var10[var6] = new KeyCursor(1);
            }

            MapBuilder var14 = this.map;
            return new KeyIterator(var14, var10);
      }
   }

   @Override
   public boolean remove(Object var1) {
      int var3 = this.caseIndex;
      boolean var2 = false;
      switch(var3) {
         case 0:
            if (var1 instanceof Map.Entry) {
               Map.Entry var4 = (Map.Entry)var1;
               Object var5 = var4.getKey();
               Object var7 = var4.getValue();
               // Removes only when the key currently maps to the given value, using the
               // two-argument remove.
               var2 = this.map.remove(var5, var7);
            }

            return var2;
         default:
            MapBuilder var6 = this.map;
            // containsKey is checked first, so the result says whether a key was really removed,
            // including a key mapped to null.
            if (var6.containsKey(var1)) {
               var6.remove(var1);
               var2 = true;
            }

            return var2;
      }
   }

   @Override
   public int getSize() {
      switch(this.caseIndex) {
         case 0:
            // count is read on each call, so the size follows the backing map.
            return this.map.count;
         default:
            return this.map.count;
      }
   }
}
