/*
 * Handles the confirm button of several dialogs in one class. Each constructor overload stores its
 * target and fixes a type, and onClick casts the target back according to that type. Both fields
 * are final and set only by these constructors, so type and target always agree and each cast
 * matches. Branches start work on the target view model's viewModelScope with its
 * exceptionHandler, post an event, run a callback, finish the hosting activity or navigate.
 */
package ui.settings;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import app.accountdetails.AccountDetailsViewModel;
import app.accountdetails.DeleteAccountCoroutine;
import androidx.lifecycle.ViewModelKt;
import app.crash.NativeUtil;
import app.platform.helpers.Event;
import kotlinx.coroutines.BuildersKt;
import app.transactiondetails.DeclineTransactionCoroutine;
import app.transactiondetails.TransactionDetailsViewModel;
import de.evtavo.securego.screens.settings.SettingsFragment;
import de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsFragment;
import de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewFragment;
import de.evtavo.securego.screens.transactiondetails.TransactionDetailsFragment;
import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import de.evtavo.securego.wl.R;
import logging.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Types 0 to 5 have their own cases. Only type 6, set by the PushNotificationPresenter
        // constructor, reaches the default branch.
        switch (this.type) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment)this.target;
                which = SettingsFragment.REQUEST_CODE;
                // checkNotNullParameter throws if the target is null, before the dialog is
                // touched.
                Intrinsics.checkNotNullParameter(settingsFragment, NativeUtil.a(13862));
                // The dialog is cancelled and the settings layout hidden before the reset
                // coroutine is launched.
                dialogInterface.cancel();
                ((ConstraintLayout)settingsFragment.findViewCached(R.id.settings_layout)).setVisibility(View.INVISIBLE);
                SettingsViewModel settingsViewModel = settingsFragment.getViewModel();
                String serviceName = NativeUtil.a(13865);
                // The service name comes from NativeUtil.a(13865). requireNonNull throws if the
                // context returns nothing, and the result is cast to ActivityManager for
                // ResetAppCoroutine.
                Object service = settingsFragment.requireContext().getSystemService(serviceName);
                Objects.requireNonNull(service, NativeUtil.a(13866));
                ActivityManager activityManager = (ActivityManager)service;
                Objects.requireNonNull(settingsViewModel);
                Object[] logArguments = new Object[0];
                Logger2.log(NativeUtil.a(13867), logArguments);
                // launch returns at once. The reset runs in the view model's scope, and its
                // failures go to exceptionHandler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), settingsViewModel.exceptionHandler, CoroutineStart.DEFAULT, new ResetAppCoroutine(settingsViewModel, activityManager, null));
                break;
            case 1:
                SettingsAccountDetailsFragment accountDetailsFragment = (SettingsAccountDetailsFragment)this.target;
                which = SettingsAccountDetailsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(accountDetailsFragment, NativeUtil.a(13862));
                AccountDetailsViewModel accountDetailsViewModel = accountDetailsFragment.getViewModel();
                FragmentActivity hostActivity = accountDetailsFragment.requireActivity();
                Objects.requireNonNull(accountDetailsViewModel);
                // Deletion runs when the check is skipped, has no result yet, or returned true.
                // The null test comes before the cast, so the Boolean is never unboxed from null.
                // For example, not skipped with result false posts NavigateToTransactionCode
                // instead.
                if (accountDetailsViewModel.sessionManager.isCheckSkipped() || accountDetailsViewModel.sessionManager.getCheckResult() == null || (Boolean)accountDetailsViewModel.sessionManager.getCheckResult()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(accountDetailsViewModel), accountDetailsViewModel.exceptionHandler, CoroutineStart.DEFAULT, new DeleteAccountCoroutine(accountDetailsViewModel, hostActivity, null));
                    // In both branches the dialog is dismissed only after the coroutine or event
                    // has been started.
                    dialogInterface.dismiss();
                } else {
                    Event event = new Event(AccountDetailsViewModel.AccountEvent.NavigateToTransactionCode.INSTANCE);
                    // This path only posts the event and starts no deletion.
                    accountDetailsViewModel.mutableEvents.setValue(event);
                    dialogInterface.dismiss();
                }
                break;
            case 2:
                SettingsAccountsOverviewFragment accountsOverviewFragment = (SettingsAccountsOverviewFragment)this.target;
                which = SettingsAccountsOverviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountsOverviewFragment, NativeUtil.a(13862));
                // The dialog closes first, then the overview view model's onConfirm receives the
                // host activity.
                dialogInterface.cancel();
                accountsOverviewFragment.getViewModel().onConfirm(accountsOverviewFragment.requireActivity());
                break;
            case 3:
                TransactionDetailsFragment transactionDetailsFragment = (TransactionDetailsFragment)this.target;
                which = TransactionDetailsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(transactionDetailsFragment, NativeUtil.a(13862));
                TransactionDetailsViewModel transactionDetailsViewModel = transactionDetailsFragment.getViewModel();
                Objects.requireNonNull(transactionDetailsViewModel);
                // The decline is launched before the button shows progress, and the dialog is
                // cancelled last.
                BuildersKt.launch(ViewModelKt.getViewModelScope(transactionDetailsViewModel), transactionDetailsViewModel.exceptionHandler, CoroutineStart.DEFAULT, new DeclineTransactionCoroutine(transactionDetailsViewModel, null));
                MaterialButton declineButton = (MaterialButton)transactionDetailsFragment.findViewCached(R.id.btn_transaction_decline);
                Intrinsics.checkNotNullExpressionValue(declineButton, NativeUtil.a(13864));
                com.github.razir.progressbutton.DrawableButtonExtensionsKt.showProgress(declineButton);
                dialogInterface.cancel();
                break;
            case 4:
                Function0<Unit> confirmAction = (Function0<Unit>)this.target;
                which = BelviVexFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(confirmAction, NativeUtil.a(13863));
                // The callback runs as given. This branch neither cancels nor dismisses the dialog
                // itself.
                confirmAction.invoke();
                break;
            case 5:
                BelviVexFragment belviVexFragment = (BelviVexFragment)this.target;
                which = BelviVexFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(belviVexFragment, NativeUtil.a(13862));
                // getActivity is null when the fragment is not attached, and then nothing happens.
                // The dialog is not closed here either.
                Activity activity = belviVexFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                PushNotificationPresenter presenter = (PushNotificationPresenter)this.target;
                Intrinsics.checkNotNullParameter(presenter, NativeUtil.a(13862));
                dialogInterface.dismiss();
                // After dismissing, navigation uses the controller found from the presenter's
                // navigationHost and passes an empty Bundle.
                androidx.navigation.fragment.NavHostFragment.findNavController(presenter.navigationHost).navigate(R.id.action_global_belviVexFragment, new Bundle());
        }

    }

    /**
     * Type numbers follow the switch, not the order of these overloads: Function0 gets 4,
     * BelviVexFragment 5 and PushNotificationPresenter 6.
     */
    public DialogConfirmListener(SettingsFragment fragment) {
        this.type = 0;
        this.target = fragment;
    }

    public DialogConfirmListener(SettingsAccountDetailsFragment fragment) {
        this.type = 1;
        this.target = fragment;
    }

    public DialogConfirmListener(SettingsAccountsOverviewFragment fragment) {
        this.type = 2;
        this.target = fragment;
    }

    public DialogConfirmListener(TransactionDetailsFragment fragment) {
        this.type = 3;
        this.target = fragment;
    }

    public DialogConfirmListener(BelviVexFragment fragment) {
        this.type = 5;
        this.target = fragment;
    }

    public DialogConfirmListener(PushNotificationPresenter presenter) {
        this.type = 6;
        this.target = presenter;
    }

    public DialogConfirmListener(Function0<Unit> action) {
        this.type = 4;
        this.target = action;
    }
}
