/*
 * A Runnable that also names itself and reports its Priority.
 */
package ads.sdk.core.impl.task;

import com.calteria.ccc.e.thread.Priority;

/** A named background task with a priority. */
public interface PrioritizedTask extends Runnable {
    Priority priority();

    String name();
}
