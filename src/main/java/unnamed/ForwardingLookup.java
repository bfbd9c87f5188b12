/*
 * Implements cu4 by passing each of its four calls, with arguments unchanged, to the wrapped du4
 * and returning that result as is.
 */
package unnamed;

import java.util.Map;

public final class ForwardingLookup implements cu4 {
   public final du4 source;
   public final aa1 options;

   public ForwardingLookup(du4 source, aa1 options) {
      this.source = source;
      this.options = options;
   }

   /**
    * Provider and key reach the source untouched. Nothing is cached or checked at this layer.
    */
   @Override
   public final dl2 a(a62 provider, String key) {
      return this.source.a(provider, key);
   }

   @Override
   public final Object f(String key) {
      return this.source.f(key);
   }

   @Override
   public final boolean d(Object value) {
      return this.source.d(value);
   }

   @Override
   public final Map e() {
      return this.source.e();
   }
}
