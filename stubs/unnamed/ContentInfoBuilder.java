package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Stand-in for the core library's content-info builder contract (package-private there, renamed in the first commit). */
public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
