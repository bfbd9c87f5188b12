/*
 * Continuation subclass whose invokeSuspend hands the resumed result back to its CallOwner.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendCallState extends Continuation3 {
   public Object arg;
   public Object value;
   public Serializable serial;
   public Lock lock;
   public boolean flag;
   public int index;
   public Object result;
   public int flags;
   public final CallOwner owner;

   public SuspendCallState(CallOwner owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the result, sets the sign bit of flags, and calls the static CallOwner.resume with the
    * owner, false and this object.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return CallOwner.resume(this.owner, false, this);
   }
}
