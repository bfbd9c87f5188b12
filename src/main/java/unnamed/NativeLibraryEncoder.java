/*
 * A stateless singleton encoder that writes a native library's arch, libraryName and buildId into
 * an EncoderContext, in that order, under fixed field keys. The input must be a
 * NativeLibraryRecord; otherwise the cast throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class NativeLibraryEncoder implements ValueEncoder {
    public static final NativeLibraryEncoder INSTANCE = new NativeLibraryEncoder();
    public static final FieldKey archKey = FieldKey.of("arch");
    public static final FieldKey libraryNameKey = FieldKey.of("libraryName");
    public static final FieldKey buildIdKey = FieldKey.of("buildId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NativeLibrary nativeLibrary = (NativeLibrary) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        NativeLibraryRecord record = (NativeLibraryRecord) nativeLibrary;
        encoderContext.add(archKey, record.arch);
        encoderContext.add(libraryNameKey, record.libraryName);
        encoderContext.add(buildIdKey, record.buildId);
    }
}
