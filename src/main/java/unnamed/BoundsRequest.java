/*
 * Pairs a bounds provider with a continuation. toString names the request by its hash in base 16,
 * adds the label from the continuation's context when one is present, and shows both parts.
 */
package unnamed;

public final class BoundsRequest {

  public final BoundsProvider currentBounds;
  public final i70 continuation;

  public BoundsRequest(BoundsProvider currentBounds,
      i70 continuation) {
    this.currentBounds = currentBounds;
    this.continuation = continuation;
  }

  @Override
  public final String toString() {
    LabelElement element = (LabelElement) this.continuation.context.get(LabelElement.KEY);
    String name = element != null ? element.label : null;
    int hashCode = this.hashCode();
    RadixChecks.checkRadix(16);
    String label = name != null ? HashMixer.join("[", name, "](")
        : "(";
    // The provider is invoked on every toString call, so the text shows the bounds at that moment.
    return "Request@" + Integer.toString(hashCode, 16)
        + label + "currentBounds()=" + this.currentBounds.invoke() + ", continuation=" + this.continuation
        + ')';
  }
}
