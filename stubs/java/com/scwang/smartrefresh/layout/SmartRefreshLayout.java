// Replacement for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout: only the members
// this app calls, handing on to the served refresh-layout-kernel 3.0.0-alpha (finishRefresh, autoRefresh,
// setNoMoreData, setRefreshHeader... are inherited from it as they are). Like 1.x, a layout without its own header
// or footer gets a default one (3.x has none), so pull-to-refresh and load-more work on every screen.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * Unlike 1.x there is no SmartRefreshLayout(Context) constructor; code building one must pass
     * an AttributeSet, which may be null.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The 1.x listener types extend the 3.x ones, so these overloads are picked for them (and for lambdas).
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        super.setOnRefreshListener(listener);
        super.setOnLoadMoreListener(listener);
        return this;
    }
}
