/*
 * Room database whose only access point is the AuthDao above.
 */
package com.selmeria.traxxii.model.database;

import androidx.room.RoomDatabase;

public abstract class AuthDatabase extends RoomDatabase {
    public abstract AuthDao authDao();
}
