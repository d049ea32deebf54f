/*
 * No-argument callback that posts a Completed code state, wrapped in an Event, to the proceed
 * holder of the fragment's view model.
 */
package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.platform.helpers.Event;

import de.evtavo.securego.screens.appcode.AppCodeFragment;
import de.evtavo.securego.screens.appcode.AppCodeViewModel;

public final class AppCodeStateAction extends Lambda implements Function0 {
    public final AppCodeFragment fragment;

    public AppCodeStateAction(AppCodeFragment appCodeFragment) {
        super(0);
        this.fragment = appCodeFragment;
    }

    @Override
    public Object invoke() {
        AppCodeFragment appCodeFragment = this.fragment;
        int i = AppCodeFragment.DEFAULT_INDEX;
        // Builds a new Event on every call, so each invocation posts a separate completion.
        appCodeFragment.getViewModel().mutableProceed.setValue(new Event<>(AppCodeViewModel.CodeState.Completed.INSTANCE));
        return Unit.INSTANCE;
    }
}
