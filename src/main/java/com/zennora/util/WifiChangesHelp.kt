/*
 * Declares a lifecycle observer with no members and no lifecycle callbacks.
 */
package com.zennora.util

import androidx.lifecycle.LifecycleObserver

class WifiChangesHelp : LifecycleObserver {

}
