package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for a library internal renamed in the first commit (the crash reporter's data-collection consent token). */
public final class CollectionConsent {
    public final TaskCompletionSource dataCollectionToken = new TaskCompletionSource();
}
