/*
 * Writes an ImageInfo record into an EncoderSink as four named fields: the base address and size
 * as longs, then the name and the uuid. The single INSTANCE and the static keys let one encoder
 * serve every record.
 */
package unnamed;

import java.io.IOException;

public final class ImageInfoEncoder implements RecordEncoder {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();
    public static final FieldKey BASE_ADDRESS_KEY = FieldKey.of("baseAddress");
    public static final FieldKey SIZE_KEY = FieldKey.of("size");
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey UUID_KEY = FieldKey.of("uuid");

    @Override // unnamed.RecordEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The record must be an ImageInfoValue, because every field is read through that cast.
        ImageInfo imageInfo = (ImageInfo) obj;
        EncoderSink sink = (EncoderSink) obj2;
        long baseAddress = ((ImageInfoValue) imageInfo).baseAddress;
        sink.addLong(BASE_ADDRESS_KEY, baseAddress);
        long size = ((ImageInfoValue) imageInfo).size;
        sink.addLong(SIZE_KEY, size);
        sink.add(NAME_KEY, ((ImageInfoValue) imageInfo).name);
        // A null uuid is written as null. Otherwise the string's bytes in TextEncodings.DEFAULT
        // are written instead of the string itself.
        sink.add(UUID_KEY, ((ImageInfoValue) imageInfo).uuid != null ? ((ImageInfoValue) imageInfo).uuid.getBytes(TextEncodings.DEFAULT) : null);
    }
}
