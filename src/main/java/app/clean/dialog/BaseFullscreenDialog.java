/*
 * Base for full-screen pop-ups: the constructor inflates the subclass's layout, runs initViews,
 * then stretches the window.
 */
package app.clean.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/** A pop-up over the whole screen: its layout is set and its views found as soon as it is made. */
public abstract class BaseFullscreenDialog extends Dialog {
    public BaseFullscreenDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(getLayoutId());
        // initViews runs inside this constructor, before the subclass's field initializers and
        // constructor body, so it must not rely on them.
        initViews();
        Window window = getWindow();
        if (window != null) {
            // Set after the content, so the window fills the screen both ways.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();
}
