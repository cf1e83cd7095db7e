/*
 * A full-screen LinearLayout that inflates the lock-screen layout and lets the user drag its
 * content sideways through a ViewDragHelper. When the user lets go past a distance threshold, the
 * content settles a full width off screen, and reaching that edge calls the UnlockListener's
 * close. computeScroll drives the settle animation frame by frame. Touch events go to the helper,
 * and any exception it throws is swallowed. init casts the context to an Activity, and itemView is
 * left for other code to assign.
 */
package com.calteria.ccc.e.scene.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.calteria.ccc.e.scene.R;

import lib.sdk.ad.core.scene.lock.callback.UnlockListener;

/**
 * Doc： 锁屏时的主要UI屏与时间view
 */
public class VaaLockCleanMainView extends LinearLayout {

    public RelativeLayout root;

    public UnlockListener listener;

    public Activity activity;

    /**
     * edgeWidth is reset to the view width on each capture and is the exact left offset at which
     * close fires.
     */
    public ViewDragHelper dragHelper;
    public int edgeWidth;

    public LottieAnimationView tipView;

    public VaaLockCleanItemView itemView;

    /**
     * Set when a release chose to settle off screen, and cleared when it snaps back; close is only
     * called while it is true.
     */
    public boolean swiped = false;

    public int minFlingVelocity;

    public VaaLockCleanMainView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        activity = (Activity) context;
        inflate(context, R.layout.lock_clean_tool_main_view, this);
        root = findViewById(R.id.layout_root);
        tipView =  findViewById(R.id.unlock_tip_view);
        FrameLayout actionLayout =  findViewById(R.id.moke_screen_slide_view);
        // A sensitivity of 0.125 multiplies the helper's touch slop by 1 / 0.125, so a drag must
        // travel 8 times the usual slop before it starts.
        dragHelper = ViewDragHelper.create(this,0.125f, new DragCallback());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) returns true while the settle animation has frames left; posting
        // an invalidate makes drawing call computeScroll again for the next step.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(VaaLockCleanMainView.this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Any exception from the helper is printed, and the event is then not intercepted.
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
            // Returning true consumes the event so the helper receives the rest of the gesture.
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public VaaLockCleanMainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VaaLockCleanMainView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // 设置可以拖拽
            edgeWidth = getWidth();
            // Every child may be captured, and each capture updates edgeWidth to the current
            // width.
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
            // A vertical range of zero, together with the vertical clamp to 0, keeps dragging
            // horizontal only.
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
                // Close needs exact equality with the width, which is the position that
                // settleCapturedViewAt(getWidth(), 0) ends on.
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
            // Example: for a width of 1080, a release faster than the minimum fling velocity needs
            // more than 135 px of travel and a slower one needs more than 360 px; otherwise the
            // content snaps back to 0.
            if(absX > VaaLockCleanMainView.this.minFlingVelocity){
                settleDestX = VaaLockCleanMainView.this.getWidth()/8;
            }else {
                settleDestX = VaaLockCleanMainView.this.getWidth()/3;
            }
            if(Math.abs(releasedChild.getLeft()) > settleDestX){
                if (releasedChild.getLeft() > 0){
                    dragHelper.settleCapturedViewAt(VaaLockCleanMainView.this.getWidth(), 0);
                }else {
                    dragHelper.settleCapturedViewAt(-VaaLockCleanMainView.this.getWidth(), 0);
                }
                // The invalidate leads to computeScroll, which steps the settle animation.
                invalidate();
                VaaLockCleanMainView.this.swiped = true;
            }else {
                VaaLockCleanMainView.this.swiped = false;
                dragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }
        }
    }
}
