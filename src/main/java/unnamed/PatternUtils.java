package unnamed;

public abstract class PatternUtils {
    public static final String LINE_SEPARATOR;

    // Copies s[start, end) into sb, turning "%%" into "%" and "%n" into the line separator.
    public static void appendFormatted(int start, int end, String charSequence, StringBuilder sb) {
        char charAt;
        int pos = start;
        int copyFrom = start;
        while (pos < end) {
            int next = pos + 1;
            if (charSequence.charAt(pos) != '%') {
                pos = next;
                continue;
            }
            if ((next == end ? 1 : 0) != 0) break;
            charAt = charSequence.charAt(next);
            if (charAt == '%') {
                sb.append(charSequence, copyFrom, next);
                copyFrom = pos + 2;
                pos = copyFrom;
                continue;
            }
            if(charAt == 'n'){
                sb.append(charSequence, copyFrom, pos);
                sb.append(LINE_SEPARATOR);
                copyFrom = pos + 2;
                pos = copyFrom;
            } else {
                pos = next;
            }
        }
        if(copyFrom < end) {
            sb.append(charSequence, copyFrom, end);
        }
    }

    // Returns the index of the first '%' not starting "%%" or "%n", or -1 if there is none.
    public static int skipEscapedPercents(int i, String charSequence) {
        while (true) {
            boolean z = true;
            if(i >= charSequence.length()){
                return -1;
            } else {
                int next = i + 1;
                if(charSequence.charAt(i) != '%') {
                    i = next;
                } else {
                    if(next >= charSequence.length()) {
                        throw new TypeMismatchException(TypeMismatchException.formatMessage("trailing unquoted '%' character", i, -1, charSequence), 15);
                    }
                    char charAt = charSequence.charAt(next);
                    if (charAt != '%' && charAt != 'n') {
                        z = false;
                    }
                    if(z){
                        i = next+1;
                    }
                    else {
                        return i;
                    }
                }
            }
        }
    }
    static {
        String property;
        try {
            property = System.getProperty("line.separator");
            if((property.matches("")? (char) 1: (char) 0) != '\u0000') {
                property = "\n";
            }
        } catch (SecurityException e) {
            property = "\n";
        }
        LINE_SEPARATOR = property;
    }
}
