/*
 * Describes a reference to a named member as a value object: arity, flags, owner class, receiver,
 * name and signature drive equality and hashing, and toString hands rendering to
 * ReflectionRenderer.
 */
package unnamed;

import java.io.Serializable;

public class ReferenceAdapter implements ArityFunction, Serializable {
   public final int arity;
   public final int flags;
   public final boolean isTopLevel;
   public final Class owner;
   public final Object receiver;
   public final String name;
   public final String signature;

   public ReferenceAdapter(int var1, int var2, Class var3, Object var4, String var5, String var6) {
      this.receiver = var4;
      this.owner = var3;
      this.name = var5;
      this.signature = var6;
      // Always false from this constructor, so every hash adds 1237 for this term.
      this.isTopLevel = false;
      this.arity = var1;
      // Stores the flags shifted right by one, dropping the lowest bit: 5 becomes 2.
      this.flags = var2 >> 1;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public int hashCode() {
      Object var2 = this.receiver;
      int var3;
      if (var2 != null) {
         var3 = var2.hashCode();
      } else {
         var3 = 0;
      }

      var3 *= 31;
      int var4 = (this.owner.hashCode() + var3) * 31;
      var4 = HashUtils.combine(HashUtils.combine(var4, 31, this.name), 31, this.signature);
      // The boolean term uses the 1231/1237 pair of Boolean.hashCode; a null receiver hashes as 0.
      return ((var4 + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
   }

   @Override
   public String toString() {
      ReflectionHolder.INSTANCE.getClass();
      return ReflectionRenderer.render(this);
   }

   @Override
   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (var1 instanceof ReferenceAdapter) {
         ReferenceAdapter var2 = (ReferenceAdapter)var1;
         boolean var3;
         // Compares the same fields that hashCode mixes, so equal adapters hash alike; owner, name
         // and signature are dereferenced and must be non-null.
         if (this.isTopLevel == var2.isTopLevel && this.arity == var2.arity && this.flags == var2.flags && EchoChecker.areEqual(this.receiver, var2.receiver) && this.owner.equals(var2.owner) && this.name.equals(var2.name) && this.signature.equals(var2.signature)) {
            var3 = true;
         } else {
            var3 = false;
         }

         return var3;
      } else {
         return false;
      }
   }
}
