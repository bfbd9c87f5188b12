/*
 * Parses a space-separated string of hex bytes into a frame, checking a trailing checksum and a
 * header-declared data length, and keeps the data bytes. The constructor trims the input and calls
 * parse; any exception leaves data empty and valid false. Besides returning the data, parse sets
 * dataLength, counter and lineNumber, and the template's token count decides which data byte
 * becomes the line number. Frames order by lineNumber through the SourceLocation interface.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ResponseFrame implements Comparable, SourceLocation {
    public final List<Integer> data;
    public final String rawText;
    public final String template;
    public boolean valid;
    public int dataLength;
    public int counter;
    public int lineNumber;

    public ResponseFrame(String in, String template) {
        super();
        this.template = template;
        rawText = in;
        List data = CollectionsKt.emptyList();
        // Null input skips parsing, so data stays the empty list and valid keeps its default
        // false.
        if (in != null) {
            try {
                data = parse(StringsKt.trim((CharSequence) in).toString());
                valid = true;
            } catch (Exception ignored) {
                valid = false;
            }
        }
        this.data = data;
    }

    public final List<Integer> parse(String in) throws FrameMismatchException {
        List<String> strings = StringsKt.split(in, new String[]{" "}, false, 0);

        for (String string : strings) {
            // Each token must be exactly two characters: "0A" passes, while "A", "0AB" or the
            // empty token left by a double space throws.
            if (string.length() != 2) {
                throw new FrameMismatchException("Invalid response: " + "Invalid length of the data chunk " + string);
            }
        }

        List<Integer> buf = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strings, 10));
        for (String item : strings) {
            CharsKt.checkRadix(16);
            buf.add(Integer.parseInt(item, 16));
        }

        // the last byte is the checksum of all preceding bytes
        Integer checkSum = CollectionsKt.last(buf);
        int sum = 0;
        int wsum = 256;

        // Sums every byte except the last; for 01 02 03 06 the sum is 6, and 6 % 256 matches the
        // checksum 06.
        for (int i = 0, j = buf.size() - 2; i <= j; i++) {
            sum += buf.get(i);
        }

        if (sum % wsum != checkSum)
            throw new FrameMismatchException("Invalid response: Invalid checksum");

        int headerSize = 0;
        Integer start = CollectionsKt.first(buf);

        // the top two bits of the first byte select the header layout
        switch ((start & 0xc0) >> 6) {
            case 0:
                headerSize = 1;
                break;
            case 1:
            case 2:
            case 3:
                headerSize = 3;
                break;
        }

        // Low six bits of zero move the length into an extra header byte, growing the header from
        // 1 to 2 or from 3 to 4.
        if ((start & 63) == 0) {
            headerSize++;
        }

        List header = buf.subList(0, headerSize);
        dataLength = 0;
        counter = 0;

        // For first byte 0x83, the top bits give 2, so the header is 3 bytes, dataLength is 0x83 &
        // 63 = 3, and counter is header byte 2.
        switch (headerSize) {
            case 4:
                dataLength = (Integer) header.get(3);
                break;
            case 2:
                dataLength = (Integer) header.get(1);
                break;
            case 1:
            case 3:
                dataLength = ((Integer) header.get(0)) & 63;
                break;
        }

        switch (headerSize) {
            case 3:
            case 4:
                counter = (Integer) header.get(2);
                break;
            case 1:
            case 2:
            default:
                counter = 0;
                break;
        }

        // The frame must consist of exactly the header, dataLength data bytes and one checksum
        // byte.
        if (buf.size() - headerSize - 1 != dataLength) {
            throw new FrameMismatchException("Invalid response: Invalid data size");
        }

        List<Integer> data = buf.subList(headerSize, buf.size() - 1);
        int dataSize = StringsKt.split(template, new String[]{" "}, false, 0).size();

        // The byte at the index equal to the template's token count becomes the line number;
        // shorter data yields 0.
        lineNumber = (data.size() > dataSize) ? data.get(dataSize) : 0;

        return data;
    }

    @Override
    public int getLineNumber() {
        return lineNumber;
    }

    @Override
    public String getDescription() {
        return rawText;
    }

    @Override
    public int compareTo(Object o) {
        SourceLocation other = (SourceLocation) o;
        // Subtraction sorts ascending by line number; a non-SourceLocation argument throws
        // ClassCastException.
        return getLineNumber() - other.getLineNumber();
    }
}
