/*
 * A ListView with a pull-down refresh header and a load-more footer. Touches pass through
 * onInterceptTouchEvent and onTouchEvent to movePull. Once a move passes the touch slop, movePull
 * takes over the gesture and grows either the header height or the footer's bottom margin. Letting
 * go decides whether onRefresh or onLoadMore is called. The refreshing and loading flags stay set
 * until the owner calls stopRefresh or stopLoadMore, and setPullLoadEnable controls whether the
 * footer can load at all. The view is its own scroll listener and passes scroll events on to the
 * listener the caller sets.
 */
package com.dalrora.shop.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrora.shop.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新、上拉加载更多的ListView。
 * 头部随下拉露出，松开时超过内容高度即刷新；底部在可加载时显示，点击、滚到底或上拉都会加载更多。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/** 刷新和加载更多的回调 */
	public interface IXListViewListener {
		void onRefresh();
		void onLoadMore();
	}

	/** 拖动阻尼：手指移动距离除以此值才是头部/底部的变化量 */
	private static final float FRICTION = 1.8f;
	/** 头部内容高度量不到时的松开刷新距离，以及上拉松开加载的距离(px) */
	private static final int MIN_PULL = 60, PULL_LOAD_DELTA = 50;
	/**
	 * Which drag the current gesture is making; it is reset on each down, up and cancel.
	 */
	private static final int PULL_NONE = 0, PULL_HEADER = 1, PULL_FOOTER = 2;

	private IXListViewListener listener;
	private OnScrollListener userScrollListener;
	/**
	 * Raw y of the last handled touch. -1 means none, so a move that arrives without a down starts
	 * from its own position.
	 */
	private float lastY = -1;
	private int pullMode = PULL_NONE;
	private int touchSlop;
	private View headerView, headerContent, headerArrow, headerProgress;
	private TextView headerHint, headerTime;
	private View footerView, footerContent, footerProgress;
	private TextView footerHint;
	/**
	 * footerAdded guards the single addFooterView call. refreshing and loading block new pulls and
	 * repeated onRefresh or onLoadMore calls until stopRefresh or stopLoadMore.
	 */
	private boolean refreshing, loading, pullLoadEnable, footerAdded;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// The overridden setOnScrollListener only stores the caller's listener, so this super call
		// is what registers this view for scroll events.
		super.setOnScrollListener(this);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		LayoutInflater inflater = LayoutInflater.from(context);

		// 头部外面再包一层：ListView对高度为0的子项不按0测量
		headerView = inflater.inflate(R.layout.xlistview_header, null);
		headerContent = headerView.findViewById(R.id.xlistview_header_content);
		headerArrow = headerView.findViewById(R.id.xlistview_header_arrow);
		headerProgress = headerView.findViewById(R.id.xlistview_header_progressbar);
		headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		LinearLayout headerWrap = new LinearLayout(context);
		// Height 0 hides the header at first; updateHeader changes this height as the user pulls.
		headerWrap.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		// Added as not selectable, so the header row cannot be clicked as an item.
		addHeaderView(headerWrap, null, false);

		// 底部在setAdapter时加入，先不可加载，由第一页的结果决定
		footerView = inflater.inflate(R.layout.xlistview_footer, null);
		footerContent = footerView.findViewById(R.id.xlistview_footer_content);
		footerProgress = footerView.findViewById(R.id.xlistview_footer_progressbar);
		footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
		// Also hides the footer content and makes the footer unclickable until the first page's
		// result enables loading.
		setPullLoadEnable(false);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// setAdapter can run more than once; the flag adds the footer only the first time.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		userScrollListener = l;
	}

	public void setXListViewListener(IXListViewListener l) {
		listener = l;
	}

	/** 开启或关闭加载更多，关闭时底部高度为0且不可点击 */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		// Disabling while a load runs clears loading, so the footer does not keep showing its
		// progress bar.
		loading = loading && enable;
		updateFooter(0);
		footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
		footerView.setOnClickListener(!enable ? null : new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		footerView.setClickable(enable);
	}

	/** 刷新结束，收起头部并记下更新时间 */
	public void stopRefresh() {
		// Does nothing unless a refresh is running. The last refresh time is shown as month-day
		// hour:minute.
		if (refreshing) {
			refreshing = false;
			String time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
			headerTime.setText(getContext().getString(R.string.xlistview_header_last_time) + time);
			headerTime.setVisibility(View.VISIBLE);
			// refreshing is already false here, so this collapses the header and shows the normal
			// hint.
			updateHeader(0);
		}
	}

	/** 加载更多结束，底部恢复普通提示 */
	public void stopLoadMore() {
		// Unlike stopRefresh, this runs whether or not a load is in progress.
		loading = false;
		updateFooter(0);
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		// getCount counts the header and footer rows, so the last position is the footer. A tap
		// there loads more instead of reaching the item click listener.
		if (footerAdded && pullLoadEnable && (view == footerView || position == getCount() - 1)) {
			startLoadMore();
			return true;
		}
		return super.performItemClick(view, position, id);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 手指按在可点击的子项上时，从这里接管下拉/上拉
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			lastY = ev.getRawY();
			pullMode = PULL_NONE;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullMode == PULL_NONE && movePull(ev)) {
			// Once movePull has started a drag, returning true sends the rest of the gesture to
			// this view's onTouchEvent.
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			lastY = ev.getRawY();
			pullMode = PULL_NONE;
		} else if (action == MotionEvent.ACTION_MOVE) {
			// Moves that neither start nor continue a drag scroll the list as usual.
			return movePull(ev) || super.onTouchEvent(ev);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			int mode = pullMode;
			boolean up = action == MotionEvent.ACTION_UP;
			lastY = -1;
			pullMode = PULL_NONE;
			if (mode == PULL_HEADER) {
				// 露出超过内容高度时松开即刷新，否则收起
				refreshing = up && headerView.getLayoutParams().height > headerThreshold();
				updateHeader(refreshing ? headerThreshold() : 0);
				if (refreshing && listener != null) {
					listener.onRefresh();
				}
				return true;
			} else if (mode == PULL_FOOTER) {
				// A footer pulled more than 50 px and let go loads more; the margin is reset in
				// either case.
				boolean load = up && footerMargin() > PULL_LOAD_DELTA;
				updateFooter(0);
				if (load) {
					startLoadMore();
				}
				return true;
			}
		}
		return super.onTouchEvent(ev);
	}

	/** 按移动方向开始或继续下拉/上拉，返回是否由自己处理 */
	private boolean movePull(MotionEvent ev) {
		float y = ev.getRawY();
		// Reached when a move arrives after an up has reset lastY to -1 with no new down.
		if (lastY < 0) {
			lastY = y;
		}
		float dy = y - lastY;
		if (pullMode == PULL_NONE) {
			// 超过触摸阈值才开始拖动，之前lastY停在按下的位置
			if (Math.abs(dy) <= touchSlop) {
				// lastY stays at the down position here, so small moves add up until together they
				// pass the slop.
				return false;
			} else if (dy > 0 && !refreshing && getFirstVisiblePosition() == 0) {
				// A downward move opens the header only while the first row, the header, is
				// visible and no refresh is running.
				pullMode = PULL_HEADER;
			} else if (dy < 0 && pullLoadEnable && !loading && footerAdded
					&& getLastVisiblePosition() == getCount() - 1) {
				// An upward move pulls the footer only when loading is enabled, nothing is
				// loading, and the footer row is visible.
				pullMode = PULL_FOOTER;
			} else {
				// Any other move is ordinary scrolling. Updating lastY here keeps a later pull
				// from counting this distance.
				lastY = y;
				return false;
			}
			// 取消列表本身的点击和滚动
			MotionEvent cancel = MotionEvent.obtain(ev);
			// A cancel copy of this event ends the list's own pressed state and scroll tracking,
			// so the drag does not also click or scroll the list.
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			cancel.recycle();
		}
		lastY = y;
		if (pullMode == PULL_HEADER) {
			// The first step includes the distance moved within the slop. Example: a 90 px move
			// down adds 50 px to the header height.
			updateHeader((int) (headerView.getLayoutParams().height + dy / FRICTION));
		} else {
			// Pulling up gives a negative dy, which grows the margin. Example: a 45 px move up
			// adds 25 px.
			updateFooter((int) (footerMargin() - dy / FRICTION));
		}
		return true;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (userScrollListener != null) {
			userScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		// 有数据且底部露出时加载更多，加载中不再触发
		if (pullLoadEnable && !loading && !refreshing && pullMode == PULL_NONE
				&& total > getHeaderViewsCount() + getFooterViewsCount() && first + visible >= total) {
			// Fires when the last row comes into view. total > headers + footers means the adapter
			// has at least one row of its own, so an empty list does not load by itself.
			startLoadMore();
		}
		if (userScrollListener != null) {
			userScrollListener.onScroll(view, first, visible, total);
		}
	}

	private void startLoadMore() {
		// The guard keeps a second onLoadMore from starting while one runs. loading is set before
		// updateFooter so that the progress bar shows.
		if (pullLoadEnable && !loading) {
			loading = true;
			updateFooter(0);
			if (listener != null) {
				listener.onLoadMore();
			}
		}
	}

	/** 松开刷新所需的露出高度：头部内容高度，量不到时用最小值 */
	private int headerThreshold() {
		// Before layout getHeight is 0, and a wrap-content height is negative, so both can fail;
		// MIN_PULL is used then.
		int h = Math.max(headerContent.getHeight(), headerContent.getLayoutParams().height);
		return h > 0 ? h : MIN_PULL;
	}

	/** 设置头部露出高度，并按高度和刷新状态切换提示 */
	private void updateHeader(int height) {
		ViewGroup.LayoutParams lp = headerView.getLayoutParams();
		// Clamps negative heights from pulling back past zero.
		lp.height = Math.max(0, height);
		headerView.setLayoutParams(lp);
		// The arrow turns 180 degrees and the hint switches to release once the header passes the
		// threshold. While refreshing, the arrow hides and the progress bar shows.
		boolean ready = !refreshing && lp.height > headerThreshold();
		headerArrow.setVisibility(refreshing ? View.INVISIBLE : View.VISIBLE);
		headerArrow.setRotation(ready ? 180 : 0);
		headerProgress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
		headerHint.setText(refreshing ? R.string.xlistview_header_hint_loading
				: ready ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
	}

	private int footerMargin() {
		// The cast requires the footer content to sit inside a LinearLayout in xlistview_footer.
		return ((LinearLayout.LayoutParams) footerContent.getLayoutParams()).bottomMargin;
	}

	/** 设置底部上拉距离，并按距离和加载状态切换提示 */
	private void updateFooter(int margin) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerContent.getLayoutParams();
		lp.bottomMargin = Math.max(0, margin);
		footerContent.setLayoutParams(lp);
		footerProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
		footerHint.setVisibility(loading ? View.GONE : View.VISIBLE);
		// The hint switches to release once the pull passes 50 px. While loading, the hint hides
		// and the progress bar shows.
		footerHint.setText(lp.bottomMargin > PULL_LOAD_DELTA ? R.string.xlistview_footer_hint_ready
				: R.string.xlistview_footer_hint_normal);
	}
}
