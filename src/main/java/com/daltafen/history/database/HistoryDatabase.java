package com.daltafen.history.database;

import unnamed.ConnectionConverter;
import unnamed.HistoryRepository;
import unnamed.RoomDatabaseBase;

/**
 * Room database exposing two DAOs; the generated subclass supplies them.
 */
public abstract class HistoryDatabase extends RoomDatabaseBase {

  public abstract HistoryRepository connectionDao();

  public abstract ConnectionConverter faultActionDao();
}
