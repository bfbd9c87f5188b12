package unnamed;

/** Stand-in for the document store's pipeline expression (library internal, renamed in the first commit); not a user value. */
public class PipelineExpression {
}
