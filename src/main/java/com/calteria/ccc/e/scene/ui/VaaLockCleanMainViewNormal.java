/*
 * Provides the same drag-to-dismiss behavior as VaaLockCleanMainView, but inflates the normal
 * layout and holds an ImageView shimmer plus a running flag instead of a Lottie tip view.
 * VaaLockCleanLayoutNormal creates it, sets listener and itemView, and starts, stops and swaps the
 * shimmer through the public fields. A ViewDragHelper moves the content right only. A release past
 * a distance threshold settles it one width away, which triggers the listener's close; any other
 * release settles it back to 0. init casts the context to an Activity.
 */
package com.calteria.ccc.e.scene.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.calteria.ccc.e.scene.R;

import lib.sdk.ad.core.scene.lock.callback.UnlockListener;

/**
 * Doc： 锁屏时的主要UI屏与时间view
 */
public class VaaLockCleanMainViewNormal extends LinearLayout {

    public RelativeLayout root;

    public UnlockListener listener;

    public Activity activity;

    public ViewDragHelper dragHelper;
    /**
     * Reset to the view width on every capture; reaching exactly this left offset is what triggers
     * close.
     */
    public int edgeWidth;

    public ImageView shimmerView;

    public VaaLockCleanItemViewNormal itemView;

    /**
     * true only after a release that settles off screen, so passing through the edge without that
     * release never closes.
     */
    public boolean swiped = false;

    public int minFlingVelocity;

    /**
     * Written only by VaaLockCleanLayoutNormal's refresh and pause and read by its shimmer swap
     * methods; this class itself never reads it.
     */
    public boolean shimmerRunning = false;

    public VaaLockCleanMainViewNormal(@NonNull Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        activity = (Activity) context;
        inflate(context, R.layout.lock_clean_tool_main_view_normal, this);
        root = findViewById(R.id.layout_root);
        shimmerView = findViewById(R.id.moke_shimmer_view);
        FrameLayout actionLayout =  findViewById(R.id.moke_screen_slide_view);
        // Sensitivity 0.125 scales the touch slop by 8, so small finger movements over the ad card
        // are not taken as swipes.
        dragHelper = ViewDragHelper.create(this,0.125f, new DragCallback());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        // While settling is unfinished, another animation frame is requested, which calls this
        // method again until the content rests.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(VaaLockCleanMainViewNormal.this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // An exception from the helper is printed, and the event falls through to the children
            // as not intercepted.
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            dragHelper.processTouchEvent(event);
            // Consuming every event keeps the whole gesture with this view once dragging has
            // begun.
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public VaaLockCleanMainViewNormal(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VaaLockCleanMainViewNormal(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // 设置可以拖拽
            edgeWidth = getWidth();
            // Any child can be captured, so the whole inflated content moves as one piece.
            return true;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            //在X轴上可拖拽的最大距离为本控件的宽度
            return getWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // Vertical range 0 and the vertical clamp keep the drag on the X axis.
            return 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            //水平拖拽只允许向右移动
            return Math.max(0, left);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            //在Y轴上是不允许移动的
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            //当移动至最大水平距离时做回调
            if(swiped){
                // Closes only when left equals the captured width exactly, the resting point of a
                // settle to getWidth().
                if(Math.abs(left) == edgeWidth){
                    if(listener != null){
                        listener.close();
                    }
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel,float yvel) {
            //放手时判断X轴速度和大小决定还原位置还是退出界面
            float absX = Math.abs(xvel);

            final int settleDestX;
            // Example: for a width of 720, a fast release needs more than 90 px of travel and a
            // slow one more than 240 px; a 200 px slow drag snaps back.
            if(absX > VaaLockCleanMainViewNormal.this.minFlingVelocity){
                settleDestX = VaaLockCleanMainViewNormal.this.getWidth()/8;
            }else {
                settleDestX = VaaLockCleanMainViewNormal.this.getWidth()/3;
            }
            if(Math.abs(releasedChild.getLeft()) > settleDestX){
                if (releasedChild.getLeft() > 0){
                    dragHelper.settleCapturedViewAt(VaaLockCleanMainViewNormal.this.getWidth(), 0);
                }else {
                    dragHelper.settleCapturedViewAt(-VaaLockCleanMainViewNormal.this.getWidth(), 0);
                }
                // This invalidate starts the computeScroll loop that animates the settle.
                invalidate();
                VaaLockCleanMainViewNormal.this.swiped = true;
            }else {
                VaaLockCleanMainViewNormal.this.swiped = false;
                dragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }
        }
    }
}
