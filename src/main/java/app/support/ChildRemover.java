package app.support;

import android.view.View;
import android.view.ViewGroup;

/** One step of clearing a container: removes the child at index and returns count + step. */
public final class ChildRemover {
    private ChildRemover() {
    }

    public static int removeChild(ViewGroup parent, int index, View unused, int count, int step) {
        parent.removeViewAt(index);
        return count + step;
    }
}
