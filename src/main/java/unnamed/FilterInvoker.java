/*
 * Adapts FilterOps.apply to a two-argument function: the first argument is cast to the target, the
 * second must be a Number and is turned into a float, and caseIndex fixes the boolean flag that is
 * passed along.
 */
package unnamed;

public final class FilterInvoker extends ArityLambda implements CoroutineFunction
{
   public final FilterEntry[] filters;
   // 0 applies the filters with the flag set, any other value without it
   public final int caseIndex;

   public FilterInvoker(FilterEntry[] var1, int var2) {
      // Declares arity 2 to match invoke.
      super(2);
      this.caseIndex = var2;
      this.filters = var1;
   }

   @Override
   public Object invoke(Object var1, Object var2) {
      switch(this.caseIndex) {
         case 0:
            return FilterOps.apply((FilterTarget)var1, true, this.filters, ((Number)var2).floatValue());
         default:
            return FilterOps.apply((FilterTarget)var1, false, this.filters, ((Number)var2).floatValue());
      }
   }
}
