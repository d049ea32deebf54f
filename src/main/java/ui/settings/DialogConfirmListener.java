package ui.settings;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q_2;

import com.google.android.material.button.MaterialButton;

import app.accountdetails.AccountDetailsViewModel;
import app.accountdetails.DeleteAccountCoroutine;
import app.oblanex.ProgressButtonUtils;
import app.crash.NativeUtil;
import app.platform.helpers.Event;
import app.review.ReviewUtils;
import app.transactiondetails.DeclineTransactionCoroutine;
import app.transactiondetails.TransactionDetailsViewModel;
import callback.ConfirmAction;
import de.evtavo.securego.screens.settings.SettingsFragment;
import de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsFragment;
import de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewFragment;
import de.evtavo.securego.screens.transactiondetails.TransactionDetailsFragment;
import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import de.evtavo.securego.wl.R;
import logging.Logger2;
import navigation.NavigationHelper;
import x.k_2;

import java.util.Objects;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment)this.target;
                which = SettingsFragment.REQUEST_CODE;
                k_2.i(settingsFragment, NativeUtil.a(13862));
                dialogInterface.cancel();
                ((ConstraintLayout)settingsFragment.findViewCached(R.id.settings_layout)).setVisibility(4);
                SettingsViewModel settingsViewModel = settingsFragment.getViewModel();
                String serviceName = NativeUtil.a(13865);
                Object service = settingsFragment.r0().getSystemService(serviceName);
                Objects.requireNonNull(service, NativeUtil.a(13866));
                ActivityManager activityManager = (ActivityManager)service;
                Objects.requireNonNull(settingsViewModel);
                Object[] logArguments = new Object[0];
                Logger2.log(NativeUtil.a(13867), logArguments);
                ReviewUtils.startCoroutine(ProgressButtonUtils.getSharedViewModel(settingsViewModel), settingsViewModel.exceptionHandler, null, new ResetAppCoroutine(settingsViewModel, activityManager, null), 2, null);
                break;
            case 1:
                SettingsAccountDetailsFragment accountDetailsFragment = (SettingsAccountDetailsFragment)this.target;
                which = SettingsAccountDetailsFragment.REQUEST_CODE;
                k_2.i(accountDetailsFragment, NativeUtil.a(13862));
                AccountDetailsViewModel accountDetailsViewModel = accountDetailsFragment.getViewModel();
                q_2 hostActivity = accountDetailsFragment.q0();
                Objects.requireNonNull(accountDetailsViewModel);
                if (accountDetailsViewModel.sessionManager.isCheckSkipped() || accountDetailsViewModel.sessionManager.getCheckResult() == null || (Boolean)accountDetailsViewModel.sessionManager.getCheckResult()) {
                    ReviewUtils.startCoroutine(ProgressButtonUtils.getSharedViewModel(accountDetailsViewModel), accountDetailsViewModel.exceptionHandler, null, new DeleteAccountCoroutine(accountDetailsViewModel, hostActivity, null), 2, null);
                    dialogInterface.dismiss();
                } else {
                    Event event = new Event(AccountDetailsViewModel.AccountEvent.NavigateToTransactionCode.INSTANCE);
                    accountDetailsViewModel.mutableEvents.k(event);
                    dialogInterface.dismiss();
                }
                break;
            case 2:
                SettingsAccountsOverviewFragment accountsOverviewFragment = (SettingsAccountsOverviewFragment)this.target;
                which = SettingsAccountsOverviewFragment.DEFAULT_VALUE;
                k_2.i(accountsOverviewFragment, NativeUtil.a(13862));
                dialogInterface.cancel();
                accountsOverviewFragment.getViewModel().onConfirm(accountsOverviewFragment.q0());
                break;
            case 3:
                TransactionDetailsFragment transactionDetailsFragment = (TransactionDetailsFragment)this.target;
                which = TransactionDetailsFragment.REQUEST_CODE;
                k_2.i(transactionDetailsFragment, NativeUtil.a(13862));
                TransactionDetailsViewModel transactionDetailsViewModel = transactionDetailsFragment.getViewModel();
                Objects.requireNonNull(transactionDetailsViewModel);
                ReviewUtils.startCoroutine(ProgressButtonUtils.getSharedViewModel(transactionDetailsViewModel), transactionDetailsViewModel.exceptionHandler, null, new DeclineTransactionCoroutine(transactionDetailsViewModel, null), 2, null);
                MaterialButton declineButton = (MaterialButton)transactionDetailsFragment.findViewCached(R.id.btn_transaction_decline);
                k_2.h(declineButton, NativeUtil.a(13864));
                com.github.razir.progressbutton.d_2.c(declineButton, com.github.razir.progressbutton.c_2.S);
                dialogInterface.cancel();
                break;
            case 4:
                ConfirmAction confirmAction = (ConfirmAction)this.target;
                which = BelviVexFragment.REQUEST_CODE;
                k_2.i(confirmAction, NativeUtil.a(13863));
                confirmAction.invoke();
                break;
            case 5:
                BelviVexFragment belviVexFragment = (BelviVexFragment)this.target;
                which = BelviVexFragment.REQUEST_CODE;
                k_2.i(belviVexFragment, NativeUtil.a(13862));
                Activity activity = belviVexFragment.q();
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                PushNotificationPresenter presenter = (PushNotificationPresenter)this.target;
                k_2.i(presenter, NativeUtil.a(13862));
                dialogInterface.dismiss();
                NavigationHelper.findController(presenter.navigationHost).d(R.id.action_global_belviVexFragment, new Bundle());
        }

    }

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

    public DialogConfirmListener(ConfirmAction action) {
        this.type = 4;
        this.target = action;
    }
}
