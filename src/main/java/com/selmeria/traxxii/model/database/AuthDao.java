/*
 * Declares the data access calls for the stored login data: adding it, watching it as a coroutine
 * Flow, and dropping the table.
 */
package com.selmeria.traxxii.model.database;

import com.selmeria.traxxii.model.response.auth.LoginResponseModel;

import kotlinx.coroutines.flow.Flow;

public interface AuthDao {
    void addUser(LoginResponseModel.LoginData data);

    Flow<LoginResponseModel.LoginData>  getUser();

    void dropTable();
}
