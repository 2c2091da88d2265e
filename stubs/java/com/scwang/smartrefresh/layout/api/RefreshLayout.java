// Replacement for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout: the type the 1.x
// listeners receive; it is the served 3.0.0-alpha RefreshLayout under its 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
