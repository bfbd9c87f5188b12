/*
 * Abstract base that marks subclasses as Payload implementations, adding no members.
 */
package unnamed;

public abstract class AbstractPayload implements Payload {
}
