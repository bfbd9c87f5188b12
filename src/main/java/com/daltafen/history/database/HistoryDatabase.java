package com.daltafen.history.database;

import unnamed.ConnectionConverter;
import unnamed.HistoryRepository;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/**
 * Room database exposing two DAOs; the generated subclass supplies them.
 */
public abstract class HistoryDatabase extends RoomDatabase {

  public abstract HistoryRepository connectionDao();

  public abstract ConnectionConverter faultActionDao();

  /** Lets the open delegate start the invalidation tracker once a connection is open. */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }
}
