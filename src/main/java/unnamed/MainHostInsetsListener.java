package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The main nav host sits above the bottom navigation, which takes the navigation bar inset
 * itself; the screens in the host get the insets without it.
 */
public final class MainHostInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat withoutBottom = new WindowInsetsCompat.Builder(insets)
                .setSystemWindowInsets(androidx.core.graphics.Insets.of(insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0))
                .build();
        return ViewCompat.onApplyWindowInsets(view, withoutBottom);
    }
}
