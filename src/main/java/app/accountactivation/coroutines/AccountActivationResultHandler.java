package app.accountactivation.coroutines;

import androidx.navigation.fragment.NavHostFragment;

import app.navargs.ResultFragmentArgs;

import de.evtavo.securego.screens.accountactivation.AccountActivationFragment;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel.ValidationResult;
import de.evtavo.securego.screens.result.ResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigates on the activation screen's results. Back (Accepted, Rejected) returns to the previous
 * screen. The end of an activation posts Unset when the screen was opened from the set-up and
 * Invalid when it was opened from the settings, and opens the success result; for a device already
 * registered handleAuthentication posts the other one of the two, which leaves the screen as it is.
 */
public final class AccountActivationResultHandler extends Lambda implements Function1 {
    public final AccountActivationFragment fragment;

    public AccountActivationResultHandler(AccountActivationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        ValidationResult result = (ValidationResult) value;
        boolean fromSettings = Boolean.TRUE.equals(this.fragment.isReturning);
        if (result instanceof ValidationResult.Accepted || result instanceof ValidationResult.Rejected) {
            NavHostFragment.findNavController(this.fragment).navigateUp();
        } else if ((result instanceof ValidationResult.Unset && !fromSettings) || (result instanceof ValidationResult.Invalid && fromSettings)) {
            NavHostFragment.findNavController(this.fragment).navigate(new ResultFragmentArgs(ResultFragment.ResultType.ACTIVATION_CODE_SUCCESS.name(), null));
        }
        return Unit.INSTANCE;
    }
}
