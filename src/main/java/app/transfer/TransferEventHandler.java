/*
 * Turns each save result from the transfer view model into a navigation step from the transfer
 * fragment. The two QR success results open the result screen with the matching result type name.
 * Account setup goes straight to its screen with an empty bundle. The transaction code and
 * settings overview results both open the transaction code screen and pass a message use case that
 * holds an action id. NavigateBack goes up one level, and any other result does nothing.
 */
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

import kotlin.Unit;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TransferEventHandler extends Lambda implements Function1 {
    public final AccountsTransferFragment fragment;

    @Override
    public Object invoke(Object obj) {
        AccountsTransferViewModel.SaveResult saveResult = (AccountsTransferViewModel.SaveResult) obj;
        // Throws if the observed result is null.
        Intrinsics.checkNotNullParameter(saveResult, NativeUtil.a(7601));
        if (Intrinsics.areEqual(saveResult, AccountsTransferViewModel.SaveResult.QrCodeSuccess.INSTANCE)) {
            // The result type is passed by its enum name, with null as the second argument.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new ResultFragmentArgs(ResultFragment.ResultType.QR_CODE_SUCCESS.name(), null));
        } else if (Intrinsics.areEqual(saveResult, AccountsTransferViewModel.SaveResult.QrCodeSettingsSuccess.INSTANCE)) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new ResultFragmentArgs(ResultFragment.ResultType.QR_CODE_SETTINGS_SUCCESS.name(), null));
        } else if (Intrinsics.areEqual(saveResult, AccountsTransferViewModel.SaveResult.AccountSetupRequired.INSTANCE)) {
            // NavigationHelper supplies an empty Bundle for this action.
            NavigationHelper.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment), R.id.action_accountsTransferFragment_to_AccountSetupFragment);
        } else if (Intrinsics.areEqual(saveResult, AccountsTransferViewModel.SaveResult.TransactionCodeRequired.INSTANCE)) {
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
            // The action id placed in the use case is the only thing that differs from the
            // settings overview branch.
            UseCase.MessageUseCase messageUseCase = new UseCase.MessageUseCase(R.id.action_transactionCodeFragment_to_accountsTransferFragment);
            Intrinsics.checkNotNullParameter(messageUseCase, NativeUtil.a(7603));
            Intrinsics.checkNotNullParameter(messageUseCase, NativeUtil.a(7603));
            Bundle bundle = new Bundle();
            // Parcelable is checked before Serializable, so a type that is both is stored as a
            // Parcelable. A type that is neither throws UnsupportedOperationException before any
            // navigation happens.
            if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                // Stored under one fixed key, the same one used by the settings overview branch.
                bundle.putParcelable(NativeUtil.a(10789), messageUseCase);
            } else if (Serializable.class.isAssignableFrom(UseCase.class)) {
                bundle.putSerializable(NativeUtil.a(10789), (Serializable) (Object) messageUseCase);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(UseCase.class.getName(), NativeUtil.a(7602)));
            }
            // The destination action is the same in both use-case branches; only the bundle's use
            // case differs.
            navController.navigate(R.id.action_accountsTransferFragment_to_transactionCodeFragment, bundle);
        } else if (Intrinsics.areEqual(saveResult, AccountsTransferViewModel.SaveResult.SettingsOverviewRequired.INSTANCE)) {
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
            // Same steps as the transaction code branch, with the settings overview action id in
            // the use case instead.
            UseCase.MessageUseCase messageUseCase = new UseCase.MessageUseCase(R.id.action_transactionCodeFragment_to_accountsTransferFragment_to_settingsAccountsOverviewFragment);
            Intrinsics.checkNotNullParameter(messageUseCase, NativeUtil.a(7603));
            Intrinsics.checkNotNullParameter(messageUseCase, NativeUtil.a(7603));
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                bundle.putParcelable(NativeUtil.a(10789), messageUseCase);
            } else if (Serializable.class.isAssignableFrom(UseCase.class)) {
                bundle.putSerializable(NativeUtil.a(10789), (Serializable) (Object) messageUseCase);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(UseCase.class.getName(), NativeUtil.a(7602)));
            }
            navController.navigate(R.id.action_accountsTransferFragment_to_transactionCodeFragment, bundle);
        } else if (Intrinsics.areEqual(saveResult, AccountsTransferViewModel.SaveResult.NavigateBack.INSTANCE)) {
            // Pops back to the previous destination instead of opening a new one.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
        }
        // Results matching no branch reach here with no navigation.
        return Unit.INSTANCE;
    }

    public TransferEventHandler(AccountsTransferFragment accountsTransferFragment) {
        super(1);
        this.fragment = accountsTransferFragment;
    }
}
