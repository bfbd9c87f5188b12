/*
 * Provides an insertion-ordered map for message fields that can be frozen: every mutator calls
 * checkMutable first, and put and putAll reject null keys and values through getClass before
 * storing. equals and hashCode compare byte array values by content rather than by identity.
 * EMPTY_MAP is a shared frozen empty instance, and mutableCopy gives a writable copy of any map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoFieldMap extends LinkedHashMap {
   public static final ProtoFieldMap EMPTY_MAP;
   /**
    * Set to true only by the no-argument constructor and by mutableCopy; a map built from another
    * map starts with false and refuses changes.
    */
   public boolean mutable;

   public ProtoFieldMap() {
      this.mutable = true;
   }

   public ProtoFieldMap(Map map) {
      super(map);
   }

   public static int valueHashCode(Object obj) {
      int hash;
      if(obj instanceof byte[]) {
         byte[] bytes = (byte[])obj;
         hash = ProtoUtil.hashBytes(bytes.length, bytes, 0, bytes.length);
         // A content hash of 0 is replaced by 1, so a byte array never hashes to 0 here.
         if(hash == 0) {
            hash = 1;
         }

         return hash;
      } else if(obj instanceof ProtoEnum) {
         ProtoErrors.unsupported();
         return 0;
      } else {
         hash = obj.hashCode();
         return hash;
      }
   }

   public void clear() {
      this.checkMutable();
      super.clear();
   }

   public Set entrySet() {
      // An empty map returns Collections.emptySet(), which is immutable, instead of the live entry
      // view.
      return (Set)(this.isEmpty()?Collections.emptySet():super.entrySet());
   }

   public boolean equals(Object other) {
      if(!(other instanceof Map)) {
         return false;
      } else {
         Map o = (Map)other;
         if(this == o) {
            return true;
         } else if(this.size() != o.size()) {
            return false;
         } else {
            Iterator it = this.entrySet().iterator();

            Object otherValue;
            while(true) {
               if(!it.hasNext()) {
                  return true;
               }

               Map.Entry entry = (Map.Entry)it.next();
               // The sizes are already equal, so it is enough to check that each of this map's
               // keys appears in the other map with an equal value.
               if(!o.containsKey(entry.getKey())) {
                  return false;
               }

               Object value = entry.getValue();
               otherValue = o.get(entry.getKey());
               // Byte arrays are compared by content
               if(!(value instanceof byte[]) || !(otherValue instanceof byte[])) {
                  if(!value.equals(otherValue)) {
                     break;
                  }
               } else if(!Arrays.equals((byte[])value, (byte[])otherValue)) {
                  break;
               }
            }

            return false;
         }
      }
   }

   public int hashCode() {
      int hash = 0;

      for(Iterator it = this.entrySet().iterator(); it.hasNext(); ) {
         Map.Entry entry = (Map.Entry)it.next();
         int keyHash = valueHashCode(entry.getKey());
         // Summing each entry's key hash XOR value hash makes the result independent of iteration
         // order.
         hash += valueHashCode(entry.getValue()) ^ keyHash;
      }

      return hash;
   }

   public Object put(Object input, Object o) {
      this.checkMutable();
      byte[] emptyBytes = ProtoUtil.EMPTY_BYTES;
      input.getClass();
      o.getClass();
      return super.put(input, o);
   }

   public void putAll(Map map) {
      this.checkMutable();
      Iterator it = map.keySet().iterator();

      while(it.hasNext()) {
         Object next = it.next();
         byte[] emptyBytes = ProtoUtil.EMPTY_BYTES;
         // Every key and value is checked for null before any entry is copied, so a single null
         // leaves the map unchanged.
         next.getClass();
         map.get(next).getClass();
      }

      super.putAll(map);
   }

   public Object remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }

   public final ProtoFieldMap mutableCopy() {
      // An empty source gets a fresh writable map instead of a copy, which also covers the frozen
      // EMPTY_MAP.
      if(this.isEmpty()) {
         return new ProtoFieldMap();
      }

      ProtoFieldMap copy = new ProtoFieldMap(this);
      copy.mutable = true;
      return copy;
   }

   public final void checkMutable() {
      if(!this.mutable) {
         ProtoErrors.unsupported();
      }
   }

   static {
      ProtoFieldMap map = new ProtoFieldMap();
      EMPTY_MAP = map;
      map.mutable = false;
   }
}
