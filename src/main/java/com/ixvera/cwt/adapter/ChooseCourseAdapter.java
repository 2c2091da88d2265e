/*
 * Adds no behaviour of its own: the constructor only passes the context to UnKnownGroupAdapter.
 */
package com.ixvera.cwt.adapter;

import android.content.Context;

/**
 * Bookable club courses: the rows of UnKnownGroupAdapter, whose tv_pre passes the row to the screen's listener.
 */
public class ChooseCourseAdapter extends UnKnownGroupAdapter {

    public ChooseCourseAdapter(Context context) {
        super(context);
    }
}
