/*
 * Abstract Room database for fault descriptions that declares one accessor for its data access
 * object.
 */
package com.daltafen.faults.description;

import androidx.room.RoomDatabase;
import unnamed.FaultDescriptionDao;

public abstract class FaultDescriptionsDatabase extends RoomDatabase {

    public abstract FaultDescriptionDao descriptionDao();
}
