/*
 * Schema for one message type whose equality, hashing and serialized size all come from the sb7
 * field set held in zzc. The stored prototype supplies new instances through zze. zzg merges two
 * messages through ta7.o.
 */
package unnamed;

public final class z97 implements ra7 {
   public final t37 a;

   public z97(kb7 fieldSchema, t37 prototype) {
      this.a = prototype;
   }

   @Override
   public final boolean a(Object message) {
      throw sv3.g(message);
   }

   @Override
   public final int b(s67 message) {
      return message.zzc.hashCode();
   }

   @Override
   public final boolean c(s67 message, s67 other) {
      return !message.zzc.equals(other.zzc) ? false : true;
   }

   @Override
   public final void d(Object message, a57 output) {
      throw sv3.g(message);
   }

   @Override
   public final int e(t37 message) {
      sb7 fields = ((s67)message).zzc;
      int cached = fields.d;
      if(cached == -1) {
         // size is computed once and cached on the field set
         int size = 0;
         for(int index = 0; index < fields.a; ++index) {
            // Shifting the stored tag right by 3 drops its low three bits and leaves the field
            // number. For example, tag 42 gives field 5.
            int fieldNumber = fields.b[index] >>> 3;
            m47 value = (m47)fields.c[index];
            int groupTagSize = nz.A(8);
            int idTagSize = nz.A(16);
            int idSize = nz.A(fieldNumber) + idTagSize;
            int valueTagSize = nz.A(24);
            int length = value.f();
            // Each entry adds groupTagSize twice, idSize, and xm6.n of the value length with its
            // tag size.
            size += groupTagSize + groupTagSize + idSize + xm6.n(length, length, valueTagSize);
         }
         fields.d = size;
         return size;
      }
      return cached;
   }

   @Override
   public final void f(Object target, byte[] data, int start, int end, nk context) {
      s67 message = (s67)target;
      // The static sb7.f object is replaced by a fresh sb7.b() on the message, so that shared
      // instance is never the one held afterwards.
      if(message.zzc == sb7.f) {
         message.zzc = sb7.b();
      }
      throw sv3.g(target);
   }

   @Override
   public final s67 zze() {
      t37 prototype = this.a;
      if(prototype instanceof s67) {
         return ((s67)prototype).n();
      }
      k67 builder = (k67)((s67)prototype).j(5);
      // When h() is false, the built message is returned as is. Otherwise ga7 finds the schema for
      // its class, runs zzf on it and then e() before it is returned.
      boolean pending = builder.b.h();
      s67 built = builder.b;
      if(!pending) {
         return built;
      }
      ga7.b.a(built.getClass()).zzf(built);
      built.e();
      return builder.b;
   }

   @Override
   public final void zzf(Object message) {
      sb7 fields = ((s67)message).zzc;
      if(fields.e) {
         fields.e = false;
      }
      throw sv3.g(message);
   }

   @Override
   public final void zzg(Object message, Object other) {
      ta7.o(message, other);
   }
}
