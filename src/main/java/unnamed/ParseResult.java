package unnamed;

/**
 * Base of every adapter reply: RawResponse, FrameListResult, NoDataResult. Response and Response2
 * are other names of this class.
 */
public abstract class ParseResult {
    public abstract boolean isEmpty();
}
