// Replacement for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnRefreshListener: a 3.0.0-alpha
// OnRefreshListener whose call is handed on with the 1.x RefreshLayout type.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    // The kernel passes the layout itself, which is a 1.x SmartRefreshLayout here.
    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
