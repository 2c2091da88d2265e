/*
 * Subclass exposing the code and XML constructors of de.hdodenhof's CircleImageView, which does
 * all the drawing.
 */
package com.ixvera.commoncore.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar view: the served de.hdodenhof CircleImageView.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
