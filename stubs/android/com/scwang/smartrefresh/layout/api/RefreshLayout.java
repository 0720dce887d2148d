// Stand-in for the SmartRefreshLayout 1.x API (com.scwang.smartrefresh.layout), which no registry
// here serves: the 1.x layout interface, here the served 2.x one (finishRefresh, finishLoadMore, ...).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
