/*
 * Runnable that hands its stored events to the controller's processEvents when run; a
 * RuntimeException thrown during processing ends the run without reaching the thread.
 */
package com.ixlevan;

import core.Event;

public final class ExecuteTasksRunnable implements Runnable {

    public EncapAndroidController manager;
    public Event[] events;

    public ExecuteTasksRunnable(EncapAndroidController encapAndroidController, Event[] histories) {
        this.manager = encapAndroidController;
        this.events = histories;
    }

    @Override
    public final void run() {
        try {
            EncapAndroidController.processEvents(this.manager, this.events);
        } catch (RuntimeException e) {
        }
    }
}
