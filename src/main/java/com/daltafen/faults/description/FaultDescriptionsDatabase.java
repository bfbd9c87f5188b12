package com.daltafen.faults.description;

import unnamed.FaultDescriptionDao;
import unnamed.lr4;

public abstract class FaultDescriptionsDatabase extends lr4 {

    /**
     * Only accessor for fault descriptions; FaultDescriptionsDatabase_Impl supplies the instance.
     */
    public abstract FaultDescriptionDao descriptionDao();
}
