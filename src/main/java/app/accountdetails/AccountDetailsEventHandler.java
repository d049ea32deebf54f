package app.accountdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.navargs.ResultFragmentArgs;

import c.c_2;

import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsFragment;
import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.wl.R;

import java.io.Serializable;

import app.crash.NativeUtil;

import app.kotlin.q_2;

import x9.l_2;

import y9.i_2;

/**
 * Observer for account events. Each known event leads to exactly one navigation step.
 */
public final class AccountDetailsEventHandler extends i_2 implements l_2 {
    public final SettingsAccountDetailsFragment this$0;

    public AccountDetailsEventHandler(SettingsAccountDetailsFragment settingsAccountDetailsFragment) {
        super(1);
        this.this$0 = settingsAccountDetailsFragment;
    }

    @Override
    public Object i(Object accountEvent) {
        handle((AccountDetailsViewModel.AccountEvent) accountEvent);
        return q_2.a;
    }

    private void handle(AccountDetailsViewModel.AccountEvent event) {
        // Events are singletons compared against their INSTANCE objects. Any event not matched
        // here is ignored without navigating.
        if (event.equals(AccountDetailsViewModel.AccountEvent.AccountNameChanged.INSTANCE)) {
            NavController navController = c_2.f(this.this$0);
            String resultType = ResultFragment.ResultType.ACCOUNT_NAME_CHANGED.name();
            // The result screen receives the enum constant's name as a string, so renaming a
            // constant changes what it gets.
            navController.f(new ResultFragmentArgs(resultType, null));
            return;
        }
        if (!event.equals(AccountDetailsViewModel.AccountEvent.NavigateToTransactionCode.INSTANCE)) {
            if (event.equals(AccountDetailsViewModel.AccountEvent.BankAccountDeleted.INSTANCE)) {
                NavController navController2 = c_2.f(this.this$0);
                String resultType2 = ResultFragment.ResultType.BANK_ACCOUNT_DELETED.name();
                navController2.f(new ResultFragmentArgs(resultType2, null));
                return;
            }
            return;
        }
        NavController navController3 = c_2.f(this.this$0);
        // Carries the action from the transaction code screen back to this one.
        UseCase.MessageUseCase message = new UseCase.MessageUseCase(R.id.action_transactionCodeFragment_to_settingsAccountDetailsFragment);
        String KEY_USE_CASE = NativeUtil.a(7769);
        Bundle bundle = new Bundle();
        // The use case goes into the arguments either as Parcelable or as Serializable
        if (Parcelable.class.isAssignableFrom(UseCase.class)) {
            bundle.putParcelable(KEY_USE_CASE, message);
        } else if (Serializable.class.isAssignableFrom(UseCase.class)) {
            bundle.putSerializable(KEY_USE_CASE, (Serializable) (Object) message);
        } else {
            // If the use case type fits neither bundle type, navigation fails with an exception
            // instead of dropping the argument.
            throw new UnsupportedOperationException(UseCase.class.getName() + NativeUtil.a(7770));
        }
        navController3.d(R.id.action_settingsAccountDetailsFragment_to_transactionCodeFragment, bundle);
    }
}
