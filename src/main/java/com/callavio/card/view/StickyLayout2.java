/*
 * Lets a header view above a content view be dragged or animated between a collapsed height and
 * its full measured height. The two children are found by resource name once the window gains
 * focus, or on the first resize. onInterceptTouchEvent takes vertical drags from the children
 * under set conditions. onTouchEvent then resizes the header by each finger delta, and on release
 * a background thread posts animation frames to the UI thread. Every size change goes through
 * setHeaderHeight, which clamps the height, updates mStatus and mHeaderHeight, and reports the
 * result to the move listener.
 */
package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.NoSuchElementException;

public class StickyLayout2 extends LinearLayout {

	public static final int STATUS_EXPANDED = 1;
	public static final int STATUS_COLLAPSED = 2;
	private View mHeader;
	private View mContent;
	private OnGiveUpTouchEventListener mGiveUpTouchEventListener;
	private OnTouchMoveEventListener mTouchMoveEventListener;
	private static final int TAN = 2;
	/**
	 * Current header height; it also bounds the header region that onInterceptTouchEvent can leave
	 * to the children.
	 */
	private int mHeaderHeight;
	// 当前状态，默认为展开状态
	private int mStatus = 1;
	/**
	 * Upper clamp and expand target; initData takes it from the header's measured height unless it
	 * is set later.
	 */
	private int mOriginalHeaderHeight;
	private int mHeaderTitleHeight;
	private int mTouchSlop;
	private int mLastX = 0;
	private int mLastY = 0;
	private int mLastXIntercept = 0;
	private int mLastYIntercept = 0;

	private boolean mIsSticky = true;
	private boolean mInitDataSucceed = false;
	private boolean mDisallowInterceptTouchEventOnHeader = true;
	// The animation thread whose frames are still applied; replacing or clearing it ends the
	// previous animation.
	private volatile Thread mSmoothThread;

	public StickyLayout2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public StickyLayout2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StickyLayout2(Context context) {
		super(context);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Layout has run by the time the window has focus, so the header's measured height is real
		// here; once both views are found, later focus changes skip the lookup.
		if (hasFocus) {
			if (mHeader == null || mContent == null) {
				initData();
			}
		}

	}

	/**
	 * 初始化数据，注意必须要在onWindowFocusChanged（）初始化界面后才能初始化高度，否则高度为0
	 */

	private void initData() {
		// Ids are resolved by name at run time, so a subclass that overrides idSuffix() can use
		// its own layout ids; a missing id resolves to 0 and makes this throw.
		int headerId = getResources().getIdentifier("sticky_header" + idSuffix(),

		"id", getContext().getPackageName());
		int contentId = getResources().getIdentifier("sticky_content" + idSuffix(),

		"id", getContext().getPackageName());
		if (headerId != 0 && contentId != 0) {
			mHeader = findViewById(headerId);
			mContent = findViewById(contentId);
		} else {
			throw new NoSuchElementException(
					"Did your view with id \"sticky_header_ask_card\" or \"sticky_content_ask_card\" exists?");
		}
		mHeaderHeight = mOriginalHeaderHeight = mHeader.getMeasuredHeight();
		mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		// A header still measured at 0 leaves the flag false, so setHeaderHeight retries initData
		// on its next call.
		if (mHeaderHeight > 0) {
			mInitDataSucceed = true;
		}
	}

	/** Suffix of the header and content ids this layout looks up. */
	protected String idSuffix() {
		return "_ask_card";
	}

	/**
	 * 设置StickyLayout高度变化的回调接口。
	 * 
	 * @param headerTitleHeight
	 *            折叠后header保留的最小高度.
	 * 
	 */
	public void setOnGiveUpTouchEventListener(
			OnGiveUpTouchEventListener giveUpTouchEventListener,
			OnTouchMoveEventListener touchMoveEventListener, int headerTitleHeight) {
		mGiveUpTouchEventListener = giveUpTouchEventListener;
		mTouchMoveEventListener = touchMoveEventListener;
		mHeaderTitleHeight = headerTitleHeight;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean intercept = false;
		int x = (int) event.getX();
		int y = (int) event.getY();
		switch (event.getAction()) {
		// DOWN is never intercepted, so children always see the gesture start; mLastX and mLastY
		// are seeded here because onTouchEvent only receives events after interception.
		case MotionEvent.ACTION_DOWN:
			mLastXIntercept = x;
			mLastYIntercept = y;
			mLastX = x;
			mLastY = y;
			intercept = false;
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaX = x - mLastXIntercept;
			int deltaY = y - mLastYIntercept;
			// 如果设置了不拦截header中的事件，则y不应该在header的高度以内
			if (mDisallowInterceptTouchEventOnHeader == true
					&& y <= getHeaderHeight()) {
				intercept = false;
			} else if (Math.abs(deltaY) > Math.abs(deltaX)) {
				// 上移动箭头
				if (mStatus == STATUS_EXPANDED && deltaY <= -mTouchSlop) {
					intercept = true;
					// 下拉动箭头
				} else if (mGiveUpTouchEventListener != null) {
					// 子视图放弃事件且deltaY >= mTouchSlop为true时,拦截事件
					if (mGiveUpTouchEventListener.giveUpTouchEvent2(event)
							&& deltaY >= mTouchSlop) {
						intercept = true;
					}
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			mLastYIntercept = 0;
			mLastXIntercept = 0;
			intercept = false;
			break;
		}

		if (intercept == true && mIsSticky == true) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When not sticky, onInterceptTouchEvent never intercepts, and events that still reach
		// here are consumed without resizing.
		if (mIsSticky == false) {
			return true;
		}

		int x = (int) event.getX();
		int y = (int) event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// On the first intercepted move, mLastY still holds the DOWN position, so the first
			// delta includes the slop travel: a 20 px drag moves the header 20 px at once.
			int deltaY = y - mLastY;
			// A drag takes over from any running animation.
			mSmoothThread = null;
			mHeaderHeight += deltaY;

			setHeaderHeight(mHeaderHeight);
			break;

		case MotionEvent.ACTION_UP:
			int destHeight = 0;
			// Release snaps at half the original height: with 400, a header at 200 collapses and
			// one at 201 expands. The target 0 is raised to mHeaderTitleHeight by the clamp in
			// setHeaderHeight, which also recomputes mStatus on each frame.
			if (mHeaderHeight <= mOriginalHeaderHeight * 0.5) {
				destHeight = 0;
				mStatus = STATUS_COLLAPSED;
			} else {
				destHeight = mOriginalHeaderHeight;
				mStatus = STATUS_EXPANDED;
			}
			smoothSetHeaderHeight(mHeaderHeight, destHeight, 500);
			break;
		}

		mLastX = x;
		mLastY = y;
		return true;
	}

	public void smoothSetHeaderHeight(final int from, final int to,
			long duration) {
		smoothSetHeaderHeight(from, to, duration, false);
	}

	public void smoothSetHeaderHeight(final int from, final int to,
			long duration, final boolean modifyOriginalHeaderHeight) {

		// Assumes 30 frames per second plus one final frame. For example, a duration of 500 gives
		// (int)(0.5*30)+1 = 16 frames. Each frame sleeps 1000/30 ms, so the animation runs for
		// about duration.
		final int frameCount = (int) (duration / 1000f * 30) + 1;
		// Height change per frame; going from 200 to 0 over 16 frames gives -12.5, so frame 1 is
		// 187 and the last frame is exactly 0.
		final float partation = (to - from) / (float) frameCount;
		mSmoothThread = new Thread("Thread#smoothSetHeaderHeight") {
			public void run() {
				final Thread self = this;
				for (int i = 0; i < frameCount; i++) {
					if (mSmoothThread != self) {
						return;
					}
					final int height;
					if (i == frameCount - 1) {
						height = to;
					} else {
						height = (int) (from + partation * i);
					}
					// Views are changed on the UI thread, so each frame is posted there; the owner
					// check is repeated in the posted code so that frames already queued are
					// dropped if a newer animation or a drag has taken over.
					post(new Runnable() {
						public void run() {
							if (mSmoothThread == self) {
								setHeaderHeight(height, modifyOriginalHeaderHeight);
							}
						}
					});
					try {
						sleep(1000 / 30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		};
		mSmoothThread.start();
	}

	public void setOriginalHeaderHeight(int originalHeaderHeight) {
		this.mOriginalHeaderHeight = originalHeaderHeight;
	}

	public void setHeaderHeight(final int height,
			final boolean modifyOriginalHeaderHeight) {
		// Raising the upper bound before clamping lets an animation grow the header past its old
		// original height.
		if (modifyOriginalHeaderHeight) {
			setOriginalHeaderHeight(height);
		}
		setHeaderHeight(height);
	}

	public void setHeaderHeight(int height) {
		if (!mInitDataSucceed) {
			initData();
		}
		// Heights at or below the title height become the title height, and heights above the
		// original become the original; if the title height is larger than the original, the first
		// branch wins.
		if (height < mHeaderTitleHeight || height == mHeaderTitleHeight) {
			height = mHeaderTitleHeight;
		} else if (height > mOriginalHeaderHeight) {
			height = mOriginalHeaderHeight;
		}
		if (height < mHeaderTitleHeight || height == mHeaderTitleHeight) {
			mStatus = STATUS_COLLAPSED;
		} else {
			mStatus = STATUS_EXPANDED;
		}

		if (mHeader != null && mHeader.getLayoutParams() != null) {
			mHeader.getLayoutParams().height = height;
			mHeader.requestLayout();
			mHeaderHeight = height;
			if (mTouchMoveEventListener != null) {
				mTouchMoveEventListener.touchMoveEvent2(height,
						mOriginalHeaderHeight);
			}
		}
	}

	public int getHeaderHeight() {
		return mHeaderHeight;
	}

	public void setSticky(boolean isSticky) {
		this.mIsSticky = isSticky;
	}

	/**
	 * 是否请求在onInterceptTouchEvent不拦在Header中的事件
	 */
	public void requestDisallowInterceptTouchEventOnHeader(
			boolean disallowIntercept) {
		mDisallowInterceptTouchEventOnHeader = disallowIntercept;
	}

	public interface OnGiveUpTouchEventListener {
		public boolean giveUpTouchEvent2(MotionEvent event);
	}

	public interface OnTouchMoveEventListener {
		public void touchMoveEvent2(int headerHeight, int originalHeaderHeight);
	}
}
