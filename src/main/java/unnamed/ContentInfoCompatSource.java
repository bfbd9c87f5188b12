/*
 * Exposes clip, flags and source of content, convertible to a platform ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompatSource {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo toContentInfo();
}
