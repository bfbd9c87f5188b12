/*
 * One row of a linear constraint system, read as basicVariable = constantValue + the sum of the
 * coefficient times each variable in the table. Rows are built with coefficients of plus or minus
 * one from three variables and a constant. The row can then offer a pivot candidate, pivot to make
 * a chosen variable basic, and fold in restricted variables or other rows' definitions. When no
 * terms remain after such folding, the row and its LinearSystem are marked through solved and
 * changed.
 */
package unnamed;

import java.util.ArrayList;

public class LinearSystemRow {
   /**
    * Null while the row has no basic variable, which toString prints as 0.
    */
   public SolverVariable basicVariable = null;
   public float constantValue = 0.0F;
   public final ArrayList candidates = new ArrayList();
   /**
    * Set when substitution leaves the table empty; it is never reset here.
    */
   public boolean solved = false;
   /**
    * Coefficient table owned by this row, holding the right-hand side terms.
    */
   public final VariableTable variables;

   public LinearSystemRow(CrashlyticsHelper helper) {
      this.variables = new VariableTable(this, helper);
   }

   /**
    * Adds the variable for id with coefficient 1, then looks it up again and adds it with -1.
    */
   public final void pinVariable(LinearSystem system, int id) {
      SolverVariable variable = system.getVariable(id);
      this.variables.addValue(variable, 1.0F);
      this.variables.addValue(system.getVariable(id), -1.0F);
   }

   /**
    * The constant is stored as its absolute value, and its sign picks the coefficient set.
    * Example: constant -5 gives constantValue 5 with first +1, second -1 and third -1. A constant
    * of 0 leaves constantValue unchanged and uses -1, +1, +1.
    */
   public final void addEquality(SolverVariable first, SolverVariable second, SolverVariable third, int constant) {
      boolean negative = false;
      if (constant != 0) {
         if (constant < 0) {
            constant *= -1;
            negative = true;
         }

         this.constantValue = (float)constant;
      }

      if (!negative) {
         this.variables.addValue(first, -1.0F);
         this.variables.addValue(second, 1.0F);
         this.variables.addValue(third, 1.0F);
         return;
      }

      this.variables.addValue(first, 1.0F);
      this.variables.addValue(second, -1.0F);
      this.variables.addValue(third, -1.0F);
   }

   /**
    * Same as addEquality except for the sign of third: a non-negative constant gives -1, +1, -1
    * and a negative one gives +1, -1, +1.
    */
   public final void addInequality(SolverVariable first, SolverVariable second, SolverVariable third, int constant) {
      boolean negative = false;
      if (constant != 0) {
         if (constant < 0) {
            constant *= -1;
            negative = true;
         }

         this.constantValue = (float)constant;
      }

      if (!negative) {
         this.variables.addValue(first, -1.0F);
         this.variables.addValue(second, 1.0F);
         this.variables.addValue(third, -1.0F);
         return;
      }

      this.variables.addValue(first, 1.0F);
      this.variables.addValue(second, -1.0F);
      this.variables.addValue(third, 1.0F);
   }

   /**
    * Same search with no excluded variable.
    */
   public SolverVariable pickPivot(boolean[] avoid) {
      return this.pickPivotCandidate(avoid, null);
   }

   /**
    * True only with no basic variable, a zero constant and an empty table.
    */
   public boolean isEmpty() {
      boolean empty;
      if (this.basicVariable == null && this.constantValue == 0.0F && this.variables.size() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   // Picks the variable with the most negative coefficient among kinds 3 and 4.
   public final SolverVariable pickPivotCandidate(boolean[] avoid, SolverVariable exclude) {
      VariableTable variables = this.variables;
      int size = variables.size();
      SolverVariable candidate = null;
      float minValue = 0.0F;

      for(int i = 0; i < size; ++i) {
         float value = variables.valueAt(i);
         if (value < 0.0F) {
            SolverVariable variable = variables.variableAt(i);
            if ((avoid == null || !avoid[variable.index]) && variable != exclude) {
               int kind = variable.kind;
               if ((kind == 3 || kind == 4) && value < minValue) {
                  minValue = value;
                  candidate = variable;
               }
            }
         }
      }

      return candidate;
   }

   /**
    * The row 0 = constant + c * variable + rest is solved for variable by dividing everything by
    * -c. Any previous basic variable first moves into the table with -1 and loses its pivot index.
    * Example: constant 6 with coefficient -2 gives amount 2, so the constant becomes 3 and every
    * other coefficient is halved.
    */
   public final void pivot(SolverVariable variable) {
      SolverVariable previous = this.basicVariable;
      VariableTable variables = this.variables;
      if (previous != null) {
         variables.addValue(previous, -1.0F);
         this.basicVariable.pivotIndex = -1;
         this.basicVariable = null;
      }

      float amount = variables.removeVariable(variable, true) * -1.0F;
      this.basicVariable = variable;
      if (amount != 1.0F) {
         this.constantValue /= amount;
         int current = variables.head;

         // The loop walks the table's linked entries from head and stops at the end marker -1 or
         // after count steps.
         for(int counter = 0; current != -1 && counter < variables.count; ++counter) {
            variables.values[current] /= amount;
            current = variables.next[current];
         }
      }

   }

   /**
    * Only restricted variables are folded in: their coefficient times weight is added to the
    * constant and the term is removed. Unlike updateFromRow, this marks the row solved even
    * without a basic variable.
    */
   public final void substituteVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
      if (variable.restricted) {
         VariableTable variables = this.variables;
         float value = variables.valueOf(variable);
         this.constantValue += value * variable.weight;
         variables.removeVariable(variable, removeFromDefinition);
         if (removeFromDefinition) {
            variable.removeFromRow(this);
         }

         if (variables.size() == 0) {
            this.solved = true;
            system.changed = true;
         }
      }

   }

   /**
    * Replaces the definition's basic variable in this row with its right-hand side. Example: if
    * this row has 2 x with constant 1 and the definition is x = 3 + y, the row gains 2 y and its
    * constant becomes 7.
    */
   public void updateFromRow(LinearSystem system, LinearSystemRow definition, boolean removeFromDefinition) {
      VariableTable variables = this.variables;
      float value = variables.valueOf(definition.basicVariable);
      variables.removeVariable(definition.basicVariable, removeFromDefinition);
      VariableTable definitionVariables = definition.variables;
      int size = definitionVariables.size();

      for(int i = 0; i < size; ++i) {
         SolverVariable variable = definitionVariables.variableAt(i);
         variables.addVariable(variable, value * definitionVariables.valueOf(variable), removeFromDefinition);
      }

      this.constantValue += definition.constantValue * value;
      if (removeFromDefinition) {
         definition.basicVariable.removeFromRow(this);
      }

      if (this.basicVariable != null && variables.size() == 0) {
         this.solved = true;
         system.changed = true;
      }

   }

   @Override
   public String toString() {
      // Example output: basic x, constant 5, y at -2 and z at 1 print as "x = 5.0 - 2.0 y + z"; an
      // empty row without a basic variable prints "0 = 0.0".
      String prefix;
      if (this.basicVariable == null) {
         prefix = "0";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("");
         builder.append(this.basicVariable);
         prefix = builder.toString();
      }

      String result = prefix.concat(" = ");
      boolean hasTerms;
      if (this.constantValue != 0.0F) {
         StringBuilder builder = TextHelpers.toBuilder(result);
         builder.append(this.constantValue);
         result = builder.toString();
         hasTerms = true;
      } else {
         hasTerms = false;
      }

      VariableTable variables = this.variables;
      int size = variables.size();

      for(int i = 0; i < size; ++i) {
         SolverVariable variable = variables.variableAt(i);
         if (variable != null) {
            float amount = variables.valueAt(i);
            if (amount != 0.0F) {
               String name = variable.toString();
               // The first term gets no joining plus sign, only "- " when it is negative, and its
               // magnitude is printed.
               if (!hasTerms) {
                  if (amount < 0.0F) {
                     result = result.concat("- ");
                     amount *= -1.0F;
                  }
               } else if (amount > 0.0F) {
                  result = result.concat(" + ");
               } else {
                  result = result.concat(" - ");
                  amount *= -1.0F;
               }

               // A coefficient of exactly 1 after taking the sign is left out of the text.
               if (amount == 1.0F) {
                  result = result.concat(name);
               } else {
                  StringBuilder builder = new StringBuilder();
                  builder.append(result);
                  builder.append(amount);
                  builder.append(" ");
                  builder.append(name);
                  result = builder.toString();
               }

               hasTerms = true;
            }
         }
      }

      return !hasTerms ? result.concat("0.0") : result;
   }
}
