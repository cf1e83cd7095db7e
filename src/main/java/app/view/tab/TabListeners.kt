/*
 * Click listeners that select a fixed bottom-bar tab (0, 1 or 2) with a per-listener debounce, and
 * an observer that recomputes tab visibility on every config change.
 */
package app.view.tab

import android.view.View
import androidx.lifecycle.Observer
import com.zennora.MainActivity
import com.zennora.ui.TabBottomBar

/** Selects tab index of bar on a click; clicks within intervalMs of the last one are dropped. */
open class TabClickListener(private val tab: View, private val intervalMs: Int,
                            private val bar: TabBottomBar, private val index: Int) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // lastClick starts at 0, so the first click always passes, and it moves only on accepted
        // clicks: with intervalMs 500, clicks at t, t+300 and t+600 ms select, drop and select.
        if (now - lastClick < intervalMs) return
        lastClick = now
        bar.selectTab(index)
    }
}

class InfoClickListener(tab: View, intervalMs: Int, bar: TabBottomBar) : TabClickListener(tab, intervalMs, bar, 0)

class WifiClickListener(tab: View, intervalMs: Int, bar: TabBottomBar) : TabClickListener(tab, intervalMs, bar, 1)

class VideoClickListener(tab: View, intervalMs: Int, bar: TabBottomBar) : TabClickListener(tab, intervalMs, bar, 2)

/** Applies each new control config to the news and video tabs, and the bar of the home screen. */
class StatusObserver(private val bar: TabBottomBar) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The value passed in is ignored; both tabs are updated before the check, and the bar
        // update does nothing when the context is not MainActivity.
        val news = TabBottomBar.updateTabVisibility(bar, "tab_stream")
        val video = TabBottomBar.updateTabVisibility(bar, "tab_video")
        (bar.context as? MainActivity)?.updateBottomBar(news || video, false)
    }
}
