package app.ui.setup;

import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.screens.setupaccount.SetupAccountFragment;
import de.evtavo.securego.wl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the setup switch's one-shot events: once the migration from the bank's app is done
 * (setup saved as ACCOUNT_SETUP_DONE) the overview opens. Other events leave the screen as it is.
 */
public final class SetupSwitchHandler extends Lambda implements Function1 {
    public final SetupAccountFragment fragment;

    public SetupSwitchHandler(SetupAccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object event) {
        if (event instanceof SetupAccountViewModel.SetupEvent.DoneEvent) {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_belviVexFragment);
        }
        return Unit.INSTANCE;
    }
}
