/*
 * Static array helpers plus a shared UTF-8 Charset; intersect keeps, in input1's order, each
 * element equal to some element of input2.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils {
    public static final String[] EMPTY_STRINGS = new String[0];

    public static Object[] intersect(Object[] input1, Object[] input2) {
        ArrayList res = new ArrayList();
        for (Object l1 : input1) {
            for (Object l2 : input2) {
                if (l1.equals(l2)) {
                    res.add(l2);
                    break;
                }
            }
        }
        // The result array is a String[], so every matched element must be a String.
        return res.toArray((Object[]) Array.newInstance(String.class, res.size()));
    }

    public static final Charset UTF8 = Charset.forName("UTF-8");
}
