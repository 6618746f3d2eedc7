/*
 * Runs a callback on every resume of a lifecycle through an observer that removes itself on
 * destroy, so the callback is not kept after the owner ends.
 */
package com.allatec.xysc.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

fun Lifecycle.onResume(callback: () -> Unit) {
    addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            callback()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            removeObserver(this)
        }
    })
}
