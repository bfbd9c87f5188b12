/*
 * Three modes, in ordinal order: Default, UserInput and PreventUserInput.
 */
package unnamed;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
