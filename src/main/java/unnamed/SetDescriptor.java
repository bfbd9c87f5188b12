/*
 * Builds text that describes libraries as name/version pairs. It combines a fixed part, built from
 * the set given at construction, with whatever the holder's shared set contains when
 * getDescription is called.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SetDescriptor
{
   public final MultiTypeHolder holder;
   public final String description;

   public SetDescriptor(Set var1, MultiTypeHolder var2) {
      this.description = describe(var1);
      this.holder = var2;
   }

   /**
    * Pairs are joined by single spaces with none trailing: libraries a at 1 and b at 2 give "a/1
    * b/2"; an empty set yields no text.
    */
   public static String describe(Set var0) {
      StringBuilder var1 = new StringBuilder();
      Iterator var2 = var0.iterator();

      while(var2.hasNext()) {
         LibraryInfo var3 = (LibraryInfo)var2.next();
         var1.append(var3.libraryName);
         var1.append('/');
         var1.append(var3.version);
         if (var2.hasNext()) {
            var1.append(' ');
         }
      }

      return var1.toString();
   }

   public final String getDescription() {
      MultiTypeHolder var2 = this.holder;
      Set var1;
      synchronized((HashSet)var2.value) {
         var1 = Collections.unmodifiableSet((HashSet)var2.value);
      }

      // With no extra libraries the fixed part is returned alone, so no trailing space is added.
      if (var1.isEmpty()) {
         return this.description;
      } else {
         StringBuilder var4 = (new StringBuilder()).append(this.description).append(' ');
         synchronized((HashSet)var2.value) {
            var1 = Collections.unmodifiableSet((HashSet)var2.value);
         }

         return var4.append(describe(var1)).toString();
      }
   }
}
