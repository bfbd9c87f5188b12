/*
 * Holds the arguments of one composable call so it can be replayed later as a two-argument
 * function. Each constructor fixes caseIndex and stores its two differently typed arguments in the
 * untyped first and second fields. invoke reads caseIndex to cast them back, then forwards
 * everything, with the screen state taken from its first argument, to PanelComposables.panel or
 * FieldComposables.field. It always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DispatchFunction implements CoroutineFunction
{
   public final Object second;
   public final Object first;
   public final ScopeHandle scope;
   public final OwnerModifier owner;
   public final boolean enabled;
   public final SourceSpec source;
   public final KeySpec key;
   public final TrackedComposableLambda lambda;
   public final int changed;
   public final int defaults;
   // 0 renders the panel variant, any other value the field variant
   public final int caseIndex;

   /**
    * Builds the field variant: params goes to first and callback to second, the order in which the
    * default branch of invoke casts them back.
    */
   public DispatchFunction(ScopeHandle scope, OwnerModifier owner, boolean enabled, ParamSet params, SourceSpec source, CallbackSpec callback, KeySpec key, TrackedComposableLambda lambda,
   int changed, int defaults)
   {
      this.caseIndex = 1;
      this.scope = scope;
      this.owner = owner;
      this.enabled = enabled;
      this.first = params;
      this.source = source;
      this.second = callback;
      this.key = key;
      this.lambda = lambda;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object var1, Object var2) {
      int var8 = this.caseIndex;
      Object var7 = UnitValue.INSTANCE;
      int var5 = this.changed;
      Object var10 = this.second;
      Object var9 = this.first;
      switch(var8) {
         case 0:
            PrimaryConfig var17 = (PrimaryConfig)var9;
            SecondaryConfig var29 = (SecondaryConfig)var10;
            ScreenState var49 = (ScreenState)var1;
            // The stored changed mask is passed through RuntimeHelpers.updateFlags with its lowest
            // bit set; defaults is passed unchanged.
            int var30 = RuntimeHelpers.updateFlags(var5 | 1);
            int var47 = this.defaults;
            PanelComposables.panel(this.scope, this.owner, this.enabled, this.source, var17, var29, this.key, this.lambda, var49, var30, var47);
            break;
         default:
            ParamSet var41 = (ParamSet)var9;
            CallbackSpec var27 = (CallbackSpec)var10;
            ScreenState var44 = (ScreenState)var1;
            int var33 = RuntimeHelpers.updateFlags(var5 | 1);
            int var36 = this.defaults;
            // The field call takes params before source, while the panel call takes source before
            // its two configs.
            FieldComposables.field(this.scope, this.owner, this.enabled, var41, this.source, var27, this.key, this.lambda, var44, var33, var36);
      }

      return var7;
   }

   /**
    * Builds the panel variant: primary goes to first and secondary to second, matching the casts
    * in case 0.
    */
   public DispatchFunction(ScopeHandle scope, OwnerModifier owner, boolean enabled, SourceSpec source, PrimaryConfig primary, SecondaryConfig secondary, KeySpec key, TrackedComposableLambda lambda,
   int changed, int defaults)
   {
      this.caseIndex = 0;
      this.scope = scope;
      this.owner = owner;
      this.enabled = enabled;
      this.source = source;
      this.first = primary;
      this.second = secondary;
      this.key = key;
      this.lambda = lambda;
      this.changed = changed;
      this.defaults = defaults;
   }
}
