/*
 * Turns each one-off account event from the view model into navigation on the account details
 * fragment it was built with. invoke casts its argument to AccountEvent, so any other type throws
 * ClassCastException, and it returns Unit once the event is handled. A name change and an account
 * deletion both open the result screen with a result type name and no second argument. A
 * transaction code request opens the transaction code screen with a use case in its arguments. Any
 * other event causes no navigation.
 */
package app.accountdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.navargs.ResultFragmentArgs;

import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsFragment;
import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.wl.R;

import java.io.Serializable;

import app.crash.NativeUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AccountDetailsEventHandler extends Lambda implements Function1 {
    public final SettingsAccountDetailsFragment this$0;

    public AccountDetailsEventHandler(SettingsAccountDetailsFragment settingsAccountDetailsFragment) {
        super(1);
        this.this$0 = settingsAccountDetailsFragment;
    }

    @Override
    public Object invoke(Object accountEvent) {
        handle((AccountDetailsViewModel.AccountEvent) accountEvent);
        return Unit.INSTANCE;
    }

    private void handle(AccountDetailsViewModel.AccountEvent event) {
        // These event classes don't override equals, so only the singleton INSTANCE of each type
        // matches these checks.
        if (event.equals(AccountDetailsViewModel.AccountEvent.AccountNameChanged.INSTANCE)) {
            NavController navController = NavHostFragment.findNavController(this.this$0);
            String resultType = ResultFragment.ResultType.ACCOUNT_NAME_CHANGED.name();
            navController.navigate(new ResultFragmentArgs(resultType, null));
            return;
        }
        if (!event.equals(AccountDetailsViewModel.AccountEvent.NavigateToTransactionCode.INSTANCE)) {
            if (event.equals(AccountDetailsViewModel.AccountEvent.BankAccountDeleted.INSTANCE)) {
                NavController navController2 = NavHostFragment.findNavController(this.this$0);
                String resultType2 = ResultFragment.ResultType.BANK_ACCOUNT_DELETED.name();
                navController2.navigate(new ResultFragmentArgs(resultType2, null));
                return;
            }
            return;
        }
        NavController navController3 = NavHostFragment.findNavController(this.this$0);
        // The use case carries the action that leads from the transaction code screen back to this
        // screen.
        UseCase.MessageUseCase message = new UseCase.MessageUseCase(R.id.action_transactionCodeFragment_to_settingsAccountDetailsFragment);
        String KEY_USE_CASE = NativeUtil.a(10789);
        Bundle bundle = new Bundle();
        // The use case goes into the arguments either as Parcelable or as Serializable
        if (Parcelable.class.isAssignableFrom(UseCase.class)) {
            bundle.putParcelable(KEY_USE_CASE, message);
        } else if (Serializable.class.isAssignableFrom(UseCase.class)) {
            bundle.putSerializable(KEY_USE_CASE, (Serializable) (Object) message);
        } else {
            throw new UnsupportedOperationException(UseCase.class.getName() + NativeUtil.a(7770));
        }
        navController3.navigate(R.id.action_settingsAccountDetailsFragment_to_transactionCodeFragment, bundle);
    }
}
