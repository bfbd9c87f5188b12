/*
 * JSON converter whose reading, writing and toString forward to a delegate assigned later through
 * the public delegate field. Until that field is set, fromJson and toJson report that the adapter
 * isn't ready and toString falls back to the default. The type, name and target values are only
 * stored here.
 */
package unnamed;

import java.lang.reflect.Type;

public final class LazyJsonAdapter extends ObjectConverter {
   public ObjectConverter delegate;
   public final Type type;
   public final String name;
   public final Object target;

   public LazyJsonAdapter(Type type, String name, Object target) {
      this.type = type;
      this.name = name;
      this.target = target;
   }

   @Override
   public final Object fromJson(JsonIn reader) {
      // The field is read once into a local, so the null check and the call use the same delegate.
      ObjectConverter delegate = this.delegate;
      if (delegate != null) {
         return delegate.fromJson(reader);
      } else {
         CoroutineErrors.reportMissing("JsonAdapter isn't ready");
         return null;
      }
   }

   @Override
   public final void toJson(JsonOut writer, Object value) {
      ObjectConverter delegate = this.delegate;
      if (delegate != null) {
         delegate.toJson(writer, value);
      } else {
         CoroutineErrors.reportMissing("JsonAdapter isn't ready");
      }

   }

   @Override
   public final String toString() {
      ObjectConverter delegate = this.delegate;
      return delegate != null ? delegate.toString() : super.toString();
   }
}
