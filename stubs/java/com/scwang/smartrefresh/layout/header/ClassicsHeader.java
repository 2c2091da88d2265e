// Replacement for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.header.ClassicsHeader: the served
// refresh-header-classics 3.0.0-alpha ClassicsHeader under its 1.x name (setPrimaryColor is inherited).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    /**
     * No AttributeSet constructor, unlike 1.x, so XML cannot inflate this header.
     */
    public ClassicsHeader(Context context) {
        super(context);
    }
}
