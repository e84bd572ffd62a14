/*
 * Keeps push tokens, an HTTP token, a search limit and a new-user flag in a Preferences DataStore
 * named "app_preferences". Reads are Flows and writes are suspend edits. Blocking wrappers and a
 * fire-and-forget IO launch let code outside coroutines use the same store.
 */
package com.callavio.card.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PreferencesDataStoreManager(context: Context) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

    private val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * Prefixes the stored token with "Bearer ". A token saved as null was stored as empty, so it
     * reads as "Bearer ".
     */
    val netHttpToken: Flow<String> = dataStore.data.map { preferences ->
        "Bearer " + preferences[PUSH_HTTP_KEY]
    }

    val tencentRegisterToken: Flow<String?> = dataStore.data.map { preferences ->
        preferences[PUSH_TENCENT_PUSH]
    }

    /**
     * Null is written as an empty string, so readers get "" rather than null after any save.
     */
    suspend fun saveNetHttpToken(token: String?) {
        dataStore.edit { preferences ->
            preferences[PUSH_HTTP_KEY] = token ?: ""
        }
    }


    suspend fun saveTencentRegisterToken(token: String?){
        dataStore.edit { preferences ->
            preferences[PUSH_TENCENT_PUSH] = token ?: ""
        }
    }

    /**
     * Returns at once without waiting for the write. The launched scope is not tied to any
     * lifecycle.
     */
    fun fetchRegisterTokenInJava(token: String?) {
        CoroutineScope(Dispatchers.IO).launch {
           saveTencentRegisterToken(token)
        }
    }

    /**
     * Emits null until saveSearchMaxLimit has run.
     */
    val searchMaxLimitCount: Flow<Int?> = dataStore.data.map { preferences ->
        preferences[SEARCH_MAX_LIMIT]
    }

    /**
     * Blocks the calling thread until the store emits its current value. Returns null if nothing
     * was ever saved, or "" if null was saved.
     */
    fun getRegisterToken():String?{
        return runBlocking {
            tencentRegisterToken.first()
        }
    }

    /** Whether the saved user is marked new; false while nothing was saved. */
    fun getIsNewUser(): Boolean = runBlocking {
        dataStore.data.map { preferences -> preferences[IS_NEW_USER] }.first() ?: false
    }

    /** Marks the user new (the app was opened right after registering). */
    fun saveIsNewUser() {
        runBlocking { dataStore.edit { preferences -> preferences[IS_NEW_USER] = true } }
    }

    suspend fun saveSearchMaxLimit(count: Int){
        dataStore.edit { preferences ->
            preferences[SEARCH_MAX_LIMIT] = count
        }
    }

    companion object {
        private val PUSH_TENCENT_PUSH = stringPreferencesKey("tencent_push")
        private val PUSH_HTTP_KEY = stringPreferencesKey("http_push")
        private val SEARCH_MAX_LIMIT = intPreferencesKey("search_max_limit")
        private val IS_NEW_USER = androidx.datastore.preferences.core.booleanPreferencesKey("is_new_user")

        private var instance: PreferencesDataStoreManager? = null
        /**
         * Checks once without the lock, then again inside it, so concurrent first calls build only
         * one manager. The first caller's context is the one kept.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: PreferencesDataStoreManager(context).also { instance = it }
        }
    }
}
