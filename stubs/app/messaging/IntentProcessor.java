package app.messaging;

import android.content.Intent;

/**
 * Stand-in for the handler app/oblanex/PackStateTask (its kind 1) hands an intent to, written from
 * that caller: process the intent.
 */
public interface IntentProcessor {
    void process(Intent intent);
}
