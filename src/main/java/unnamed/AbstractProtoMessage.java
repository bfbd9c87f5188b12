/*
 * Base for messages that serialize to a CodedOutput and report their size for a Schema.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractProtoMessage {
    protected int memoizedHashCode = 0;

    public AbstractProtoMessage() {
    }

    public abstract void writeTo(CodedOutput output) throws IOException;

    public abstract int getSerializedSize(Schema schema);

}
