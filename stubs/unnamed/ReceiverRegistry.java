package unnamed;

/** Stand-in for a crash-reporting library internal (renamed in the first commit): where the breadcrumb receiver is registered. */
public interface ReceiverRegistry {
    void registerEventReceiver(BreadcrumbHandler handler);
}
