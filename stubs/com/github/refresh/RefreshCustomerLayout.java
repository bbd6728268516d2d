// Stand-in for RefreshCustomerLayout (com.github.refresh), no known coordinates and not served here: a SwipeRefreshLayout around a RecyclerView that pages data into a BaseQuickAdapter and reports empty/content/loading/message states.
package com.github.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class RefreshCustomerLayout extends SwipeRefreshLayout {
    public static final int LoadMore = 1;

    public interface ViewStateListener {
        void showEmpty();

        void showContent();

        void showLoading();

        void showMessage(String message);

        void showMessageFromNet(Object error, String message);
    }

    public interface RequestListener {
        void requestRefresh();

        void requestLoad(RefreshCustomerLayout layout, int page);
    }

    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private ViewStateListener viewStateListener;
    private RequestListener requestListener;
    private int loadSize = 10, pageStartOffset, totalPage = Integer.MAX_VALUE, page, viewType;
    private boolean loading, hasMore = true;

    public RefreshCustomerLayout(Context context) { this(context, null); }

    public RefreshCustomerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(this::refresh);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (viewType != 0 && dy > 0 && !loading && hasMore && !rv.canScrollVertically(1) && requestListener != null) {
                    loading = true;
                    requestListener.requestLoad(RefreshCustomerLayout.this, page + 1);
                }
            }
        });
    }

    public RecyclerView getRecyclerView() { return recyclerView; }

    public RefreshCustomerLayout setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        return this;
    }

    public RefreshCustomerLayout setItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
        return this;
    }

    public RefreshCustomerLayout setLoadSize(int loadSize) { this.loadSize = loadSize; return this; }

    public RefreshCustomerLayout setPageStartOffset(int offset) { pageStartOffset = offset; page = offset; return this; }

    public RefreshCustomerLayout setViewType(int viewType) { this.viewType = viewType; return this; }

    public RefreshCustomerLayout setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        return this;
    }

    public RefreshCustomerLayout setOnViewStateListener(ViewStateListener listener) { viewStateListener = listener; return this; }

    public RefreshCustomerLayout setOnRequestListener(RequestListener listener) { requestListener = listener; return this; }

    public void setTotalPage(int totalPage) { this.totalPage = totalPage; }

    public void startRequest() {
        if (viewStateListener != null) viewStateListener.showLoading();
        refresh();
    }

    private void refresh() {
        loading = true;
        if (requestListener != null) requestListener.requestRefresh();
    }

    @SuppressWarnings("unchecked")
    public void setData(List<?> data, boolean loadMore) {
        List<?> list = data == null ? java.util.Collections.emptyList() : data;
        loading = false;
        setRefreshing(false);
        if (loadMore) {
            page++;
            if (adapter != null) adapter.addData((List) list);
        } else {
            page = pageStartOffset;
            if (adapter != null) adapter.setList((List) list);
        }
        hasMore = list.size() >= loadSize && page - pageStartOffset + 1 < totalPage;
        if (viewStateListener == null) return;
        if (adapter != null && adapter.getData().isEmpty()) viewStateListener.showEmpty();
        else viewStateListener.showContent();
    }

    public void setMessage(Object error, String message) {
        loading = false;
        setRefreshing(false);
        if (viewStateListener == null) return;
        if (adapter == null || adapter.getData().isEmpty()) viewStateListener.showMessageFromNet(error, message);
        else viewStateListener.showMessage(message);
    }
}
