/*
 * No-argument callback that holds the fragment passed at construction. When invoked, it tells that
 * app code fragment to show its content and returns Unit.
 */
package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import de.evtavo.securego.screens.appcode.AppCodeFragment;

public final class AppCodeClearAction extends Lambda implements Function0 {
    public final AppCodeFragment fragment;

    public AppCodeClearAction(AppCodeFragment appCodeFragment) {
        super(0);
        this.fragment = appCodeFragment;
    }

    @Override
    public Object invoke() {
        AppCodeFragment appCodeFragment = this.fragment;
        int i = AppCodeFragment.DEFAULT_INDEX;
        appCodeFragment.showContent();
        return Unit.INSTANCE;
    }
}
