package app.transfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import de.evtavo.securego.screens.accountstransfer.AccountsTransferFragment;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel;
import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.wl.R;

import java.io.Serializable;

import app.navargs.ResultFragmentArgs;

import app.kotlin.q_2;

import app.crash.NativeUtil;

import x.k_2;

import x9.l_2;

import y9.i_2;

/**
 * Maps each SaveResult from the view model to one navigation step from the fragment. Results not
 * listed here are ignored, and the same unit value is returned either way.
 */
public final class TransferEventHandler extends i_2 implements l_2 {
    public final AccountsTransferFragment fragment;

    @Override
    public Object i(Object obj) {
        AccountsTransferViewModel.SaveResult saveResult = (AccountsTransferViewModel.SaveResult) obj;
        k_2.i(saveResult, NativeUtil.a(7601));
        if (k_2.e(saveResult, AccountsTransferViewModel.SaveResult.QrCodeSuccess.INSTANCE)) {
            // Only the ResultType's enum name travels in the arguments, so renaming a ResultType
            // constant changes what the result screen receives.
            c.c_2.f(this.fragment).f(new ResultFragmentArgs(ResultFragment.ResultType.QR_CODE_SUCCESS.name(), null));
        } else if (k_2.e(saveResult, AccountsTransferViewModel.SaveResult.QrCodeSettingsSuccess.INSTANCE)) {
            c.c_2.f(this.fragment).f(new ResultFragmentArgs(ResultFragment.ResultType.QR_CODE_SETTINGS_SUCCESS.name(), null));
        } else if (k_2.e(saveResult, AccountsTransferViewModel.SaveResult.AccountSetupRequired.INSTANCE)) {
            NavigationHelper.navigate(c.c_2.f(this.fragment), R.id.action_accountsTransferFragment_to_AccountSetupFragment);
        } else if (k_2.e(saveResult, AccountsTransferViewModel.SaveResult.TransactionCodeRequired.INSTANCE)) {
            NavController navController = c.c_2.f(this.fragment);
            // The use case carries an action id. This branch and the settings branch differ only
            // in that id.
            UseCase.MessageUseCase messageUseCase = new UseCase.MessageUseCase(R.id.action_transactionCodeFragment_to_accountsTransferFragment);
            k_2.i(messageUseCase, NativeUtil.a(7603));
            k_2.i(messageUseCase, NativeUtil.a(7603));
            Bundle bundle = new Bundle();
            // UseCase must be Parcelable or Serializable. Otherwise this branch throws
            // UnsupportedOperationException instead of navigating.
            if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                bundle.putParcelable(NativeUtil.a(7603), messageUseCase);
            } else if (Serializable.class.isAssignableFrom(UseCase.class)) {
                bundle.putSerializable(NativeUtil.a(7603), (Serializable) (Object) messageUseCase);
            } else {
                throw new UnsupportedOperationException(k_2.o(UseCase.class.getName(), NativeUtil.a(7602)));
            }
            // Both required-step branches open the same transaction code screen.
            navController.d(R.id.action_accountsTransferFragment_to_transactionCodeFragment, bundle);
        } else if (k_2.e(saveResult, AccountsTransferViewModel.SaveResult.SettingsOverviewRequired.INSTANCE)) {
            NavController navController = c.c_2.f(this.fragment);
            UseCase.MessageUseCase messageUseCase = new UseCase.MessageUseCase(R.id.action_transactionCodeFragment_to_accountsTransferFragment_to_settingsAccountsOverviewFragment);
            k_2.i(messageUseCase, NativeUtil.a(7603));
            k_2.i(messageUseCase, NativeUtil.a(7603));
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                bundle.putParcelable(NativeUtil.a(7603), messageUseCase);
            } else if (Serializable.class.isAssignableFrom(UseCase.class)) {
                bundle.putSerializable(NativeUtil.a(7603), (Serializable) (Object) messageUseCase);
            } else {
                throw new UnsupportedOperationException(k_2.o(UseCase.class.getName(), NativeUtil.a(7602)));
            }
            navController.d(R.id.action_accountsTransferFragment_to_transactionCodeFragment, bundle);
        } else if (k_2.e(saveResult, AccountsTransferViewModel.SaveResult.NavigateBack.INSTANCE)) {
            c.c_2.f(this.fragment).g();
        }
        return q_2.a;
    }

    public TransferEventHandler(AccountsTransferFragment accountsTransferFragment) {
        super(1);
        this.fragment = accountsTransferFragment;
    }
}
