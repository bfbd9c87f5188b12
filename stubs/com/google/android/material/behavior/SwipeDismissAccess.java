// Not a library class: reads SwipeDismissBehavior's package-private swipe direction (material has
// no getter for it) for the swipe-dismiss accessibility action lifted into MultiHandler.
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
