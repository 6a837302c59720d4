package com.pelrorio.namechild;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.db.DatabaseHelper;

/**
 * Shared test set-up: the app's process-wide singletons outlive one test inside Robolectric's
 * sandbox, so each test starts from a fresh database.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Forgets the database helper the last test opened, so this test's app gets its own. */
    public static void resetDatabase() throws Exception {
        Field field = DatabaseHelper.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseHelper helper = (DatabaseHelper) field.get(null);
        if (helper != null) {
            helper.close();
            field.set(null, null);
        }
    }
}
