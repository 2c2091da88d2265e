/*
 * Keeps a static list of open activities that screens add themselves to and remove themselves
 * from, so finishAllActivitys can close all but one class.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, in the order they were created.
 */
public class ActivityManagerUtils {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen except those of the given class.
     */
    public static void finishAllActivitys(String keepClassName) {
        // A copy is iterated so that removeActivity calls made while screens finish cannot change
        // the list being looped over.
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares the fully qualified class name, so keepClassName must include the package,
            // and subclasses of the kept class are still finished.
            if (!activity.getClass().getName().equals(keepClassName)) {
                activity.finish();
            }
        }
    }
}
