/*
 * Accepts exactly one value and writes it into objectEncoder under fieldDescriptor, passing the
 * inline flag along. fieldDescriptor and inline are public, and the caller must set them before
 * encoding.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoderContextImpl implements EncoderContext {
    public FieldSpec fieldDescriptor;
    public boolean valueEncoded = false;
    public boolean inline = false;
    public final ProtoObjectEncoder objectEncoder;

    public ValueEncoderContextImpl(ProtoObjectEncoder objectEncoder) {
        this.objectEncoder = objectEncoder;
    }

    @Override
    public final EncoderContext encodeString(String str) throws IOException {
        // A second encode of either kind throws EncodingFailure, because this class only ever sets
        // valueEncoded and never clears it.
        if (this.valueEncoded) {
            throw new EncodingFailure("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        this.objectEncoder.writeString(this.fieldDescriptor, str, this.inline);
        return this;
    }

    @Override
    public final EncoderContext encodeBoolean(boolean z) throws IOException {
        if (this.valueEncoded) {
            throw new EncodingFailure("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        // Booleans are written as ints: true as 1 and false as 0.
        this.objectEncoder.writeInt(this.fieldDescriptor, z ? 1 : 0, this.inline);
        return this;
    }
}
