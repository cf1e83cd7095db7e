package content

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/** Stand-in for the short-video content SDK: puts a plain, labelled video area into the container. */
object VideoFeed {
    fun show(container: ViewGroup) {
        container.addView(TextView(container.context).apply {
            text = "短视频"
            textSize = 20f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#1E2022"))
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
