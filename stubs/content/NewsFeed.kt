package content

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/** Stand-in for the news-feed content SDK: puts a plain, labelled list for the channel into the container. */
object NewsFeed {
    fun show(container: ViewGroup, channel: String) {
        val list = LinearLayout(container.context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(label(container, "资讯 · $channel", 18f))
        for (i in 1..5) list.addView(label(container, "$channel 资讯条目 $i", 15f))
        container.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun label(container: ViewGroup, text: String, size: Float) = TextView(container.context).apply {
        this.text = text
        textSize = size
        setTextColor(Color.parseColor("#1E2022"))
        setPadding(32, 24, 32, 24)
    }
}
