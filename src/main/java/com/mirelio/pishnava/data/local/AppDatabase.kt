package com.mirelio.pishnava.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.mirelio.pishnava.data.entity.User

/**
 * The app's local store: the signed-in user's profile, kept as JSON in its own preferences file.
 * One instance per process.
 */
class AppDatabase private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(DATABASE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * The stored user, or null when none was saved.
     */
    fun getUser(): User? =
        preferences.getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) }

    /**
     * Replaces the stored user.
     */
    fun insertUser(user: User) {
        preferences.edit().putString(KEY_USER, gson.toJson(user)).commit()
    }

    companion object {
        private const val DATABASE_NAME = "pishnava_database"
        private const val KEY_USER = "user"

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: AppDatabase(context.applicationContext).also { instance = it }
            }
    }
}
