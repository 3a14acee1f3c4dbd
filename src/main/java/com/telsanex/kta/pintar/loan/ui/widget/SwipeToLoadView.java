/*
 * Wraps a recycler list inside a swipe layout that supports pull-to-refresh and load-more, and can
 * overlay a centered empty-state message or custom view. The constructor inflates the layout,
 * checks that each required child exists and builds the binding, which every later method goes
 * through. Refresh and load-more state live in the swipe layout: callers start or stop them with
 * the setters and finishLoading, and scrolling the list can also start load-more. The two
 * empty-state fields track which overlay is currently attached, so removeNoDataViews knows what to
 * detach.
 */
package com.telsanex.kta.pintar.loan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telsanex.kta.pintar.loan.databinding.LayoutRecyclerBinding;
import com.library.R;
import com.library.base.adapter.ViewHolder;
import com.library.view.MyImageView;
import com.library.view.MyRecyclerView;
import com.library.view.MyTextView;
import com.library.view.scroll.LoadRecyclerListener;
import com.library.view.swipetoload.SwipeToLoadLayout;
import com.library.view.swipetoload.style.LoadMoreFooterView;
import com.library.view.swipetoload.style.RefreshHeaderView;

import unnamed.Action;
import unnamed.AppBarOffsetListener;
import unnamed.RefreshListener;

public class SwipeToLoadView extends RelativeLayout {
    /**
     * Passed as the default style attribute by the two-argument constructor, so no extra default
     * style is applied.
     */
    public static final int DEFAULT_VALUE = 0;

    // Text shown when there is no data.
    public AppCompatTextView noDataView;

    // Another type of view shown when there is no data.
    public View customNoDataView;

    public int lastIndex = -1;
    public final LayoutRecyclerBinding binding;
    public SwipeToLoadView(Context context) {
        this(context, null);
    }

    public SwipeToLoadView(final Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public SwipeToLoadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this view as root attaches the layout's views as children, so the child
        // lookups below search inside this view.
        LayoutInflater.from(getContext()).inflate(com.telsanex.kta.pintar.loan.R.layout.layout_recycler, this);

        // Bind the inflated layout, failing when a required child view is missing.
        View footerView = ViewBindings.findChildViewById(this, R.id.swipe_load_more_footer);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(getResources().getResourceName(R.id.swipe_load_more_footer)));
        }
        // Holds the id of the first missing child, or 0 when none is missing; the footer checks
        // run in the order ivSuccess, progressbar, tvLoadMore and stop at the first miss.
        int missingId = 0;
        if ((MyImageView) ViewBindings.findChildViewById(footerView, R.id.ivSuccess) == null) {
            missingId = R.id.ivSuccess;
        } else if ((ProgressBar) ViewBindings.findChildViewById(footerView, R.id.progressbar) == null) {
            missingId = R.id.progressbar;
        } else if ((MyTextView) ViewBindings.findChildViewById(footerView, R.id.tvLoadMore) == null) {
            missingId = R.id.tvLoadMore;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(footerView.getResources().getResourceName(missingId)));
        }
        LoadMoreFooterView loadMoreFooterView = (LoadMoreFooterView) footerView;

        View headerView = ViewBindings.findChildViewById(this, R.id.swipe_refresh_header);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(getResources().getResourceName(R.id.swipe_refresh_header)));
        }
        // missingId is still 0 here because any footer miss has already thrown, so only a header
        // miss can set it; the checks run from ivArrow to tvRefreshTime and stop at the first
        // absent view.
        if ((MyImageView) ViewBindings.findChildViewById(headerView, R.id.ivArrow) == null) {
            missingId = R.id.ivArrow;
        } else if ((MyImageView) ViewBindings.findChildViewById(headerView, R.id.ivSuccess) == null) {
            missingId = R.id.ivSuccess;
        } else if ((LinearLayout) ViewBindings.findChildViewById(headerView, R.id.ll) == null) {
            missingId = R.id.ll;
        } else if ((ProgressBar) ViewBindings.findChildViewById(headerView, R.id.progressbar) == null) {
            missingId = R.id.progressbar;
        } else if ((MyTextView) ViewBindings.findChildViewById(headerView, R.id.tvRefresh) == null) {
            missingId = R.id.tvRefresh;
        } else if ((MyTextView) ViewBindings.findChildViewById(headerView, R.id.tvRefreshTime) == null) {
            missingId = R.id.tvRefreshTime;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(headerView.getResources().getResourceName(missingId)));
        }
        RefreshHeaderView refreshHeaderView = (RefreshHeaderView) headerView;

        MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(this, R.id.swipe_target);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(getResources().getResourceName(R.id.swipe_target)));
        }
        SwipeToLoadLayout swipeLayout = (SwipeToLoadLayout) ViewBindings.findChildViewById(this, R.id.swipeLayout);
        if (swipeLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(getResources().getResourceName(R.id.swipeLayout)));
        }
        // Built only after every lookup has succeeded; all other methods reach the list and the
        // swipe layout through this binding.
        binding = new LayoutRecyclerBinding(this, recyclerView, swipeLayout);
        // When this scroll listener reports onLoadMore, the swipe layout is put into load-more
        // state, just as setLoadingMore(true) would do.
        recyclerView.addOnScrollListener(new LoadRecyclerListener() {
            @Override
            public void onLoadMore() {
                binding.swipeLayout.setLoadingMore(true);
            }
        });
    }

    public <VB extends ViewBinding> void setAdapter(@Nullable RecyclerView.Adapter<ViewHolder<VB>> adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public void setAppBar(AppBarLayout appBarLayout) {
        if (appBarLayout == null) {
            return;
        }

        // A null bar is ignored, and each call registers one more offset listener, so calling this
        // twice adds two.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    public void setItemDivider(int drawableRes) {
        binding.recyclerView.addItemDivider(drawableRes);
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layout) {
        binding.recyclerView.setLayoutManager(layout);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        binding.swipeLayout.setLoadMoreEnabled(enabled);
    }

    public void setLoadingMore(boolean loadingMore) {
        binding.swipeLayout.setLoadingMore(loadingMore);
    }

    /**
     * Set text to show when there is no data.
     *
     * @param content the text shown on screen.
     */
    public void setNoData(String content) {
        // Null or empty text removes both the text view and any custom empty view; for example,
        // setNoData("") clears the overlay.
        if (TextUtils.isEmpty(content)) {
            removeNoDataViews();
            return;
        }
        // The text view is created once, centered, with its color and pixel size taken from
        // resources; later calls only change its text, and a custom view added earlier stays
        // attached.
        if (noDataView == null) {
            noDataView = new AppCompatTextView(getContext());
            noDataView.setText(content);
            noDataView.setTextColor(getResources().getColor(R.color.color_4d));
            noDataView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.no_data_text_size));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(noDataView, params);
        } else {
            noDataView.setText(content);
        }
    }

    /**
     * Set a custom view in place of the empty list view.
     *
     * @param view a custom no data view.
     */
    public void setNoData(View view) {
        // Clearing first keeps at most one empty-state overlay attached, so a null view just
        // clears the current one.
        removeNoDataViews();

        if (view == null) {
            return;
        }
        customNoDataView = view;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(customNoDataView, params);
    }

    /**
     * Set listener for loading more.
     *
     * @param listener the listener which want to set
     */
    public void setOnLoadMoreListener(Action listener) {
        binding.swipeLayout.setOnLoadMoreListener(listener);
    }

    /**
     * Set listener for refreshing.
     *
     * @param listener the listener which want to set
     */
    public void setOnRefreshListener(RefreshListener listener) {
        binding.swipeLayout.setOnRefreshListener(listener);
    }

    public void setRefreshEnabled(boolean enabled) {
        binding.swipeLayout.setRefreshEnabled(enabled);
    }

    public void setRefreshing(boolean refreshing) {
        binding.swipeLayout.setRefreshing(refreshing);
    }

    /**
     * Stop all types of loading.
     */
    public final void finishLoading() {
        // Refreshing is checked first, so a call stops at most one state, and it changes nothing
        // when neither state is active.
        if (SwipeToLoadLayout.Status.isRefreshing(binding.swipeLayout.status)) {
            setRefreshing(false);
        } else if (SwipeToLoadLayout.Status.isLoadingMore(binding.swipeLayout.status)) {
            setLoadingMore(false);
        }
    }

    /**
     * Remove previous no data view.
     */
    public final void removeNoDataViews() {
        if (noDataView != null) {
            removeView(noDataView);
            // Nulling the field makes the next setNoData(String) build a new view instead of
            // updating one that has been detached.
            noDataView = null;
        }

        if (customNoDataView != null) {
            removeView(customNoDataView);
            customNoDataView = null;
        }
    }

    public MyRecyclerView getRecyclerView() {
        return binding.recyclerView;
    }
}
