/*
 * Reacts to the view model's LiveData on the transaction details screen, using one instance per
 * stream, told apart by eventType. Type 0 takes DismissEvents and clears notifications. Any other
 * type takes NavigationEvents and does one of three things: reveals the loaded content, opens the
 * transaction-code screen with a use case argument, or navigates to the error screen with an
 * ErrorFragmentArgs chosen per event. The fragment is kept for view lookups, string resources and
 * the NavController.
 */
package app.transactiondetails;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.repos.models.PreContextPayload;
import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.screens.transactiondetails.TransactionDetailsFragment;
import de.evtavo.securego.wl.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

/**
 * The subscriptions for the view.
 */
public final class TransactionDetailsObserver implements Observer {

  public final int eventType;
  public final TransactionDetailsFragment fragment;

  public TransactionDetailsObserver(TransactionDetailsFragment f, int eventType) {
    this.eventType = eventType;
    this.fragment = f;
  }

  @Override
  public final void onChanged(Object o) {
    TransactionDetailsFragment f = this.fragment;

    switch (this.eventType) {
      case 0: {
        // The cast assumes this instance is registered on a DismissEvent stream; a value of
        // another type throws ClassCastException.
        TransactionDetailsViewModel.DismissEvent event = (TransactionDetailsViewModel.DismissEvent) o;
        if (event instanceof TransactionDetailsViewModel.DismissEvent.DismissNotification) {
          Activity act = f.getActivity();
          // The service is fetched through the fragment's activity, and cancelAll removes every
          // notification this app has shown.
          NotificationManager nm = (NotificationManager) (act == null ? null : act.getSystemService(NativeUtil.getString(11641)));
          nm.cancelAll();
        }
        break;
      }
      default: {
        TransactionDetailsViewModel.NavigationEvent event = (TransactionDetailsViewModel.NavigationEvent) o;
        if (event instanceof TransactionDetailsViewModel.NavigationEvent.ShowContent) {
          ((ProgressBar) f.findViewCached(R.id.progress)).setVisibility(View.GONE);
          ((TextView) f.findViewCached(R.id.transaction_content)).setVisibility(View.VISIBLE);
          PreContextPayload payload = ((TransactionDetailsViewModel.NavigationEvent.ShowContent) event).payload;
          String buttonText = payload.getButtonText();
          // The server's button text is rendered as HTML; when it is absent, the confirm button
          // falls back to the ACCEPT action's default label resource.
          CharSequence buttonLabel = buttonText == null ? null : androidx.core.text.HtmlCompat.fromHtml(buttonText, 0);
          ((Button) f.findViewCached(R.id.btn_transaction_confirm))
              .setText(buttonLabel == null
                  ? f.getString(PreContextPayload.ActionType.ACCEPT.getButtonTextResId())
                  : buttonLabel);
          // A null html leaves the content view empty.
          String html = payload.getHtml();
          ((TextView) f.findViewCached(R.id.transaction_content))
              .setText(html == null ? null : androidx.core.text.HtmlCompat.fromHtml(html, 0));
        } else if (event instanceof TransactionDetailsViewModel.NavigationEvent.NavigateToTransactionCode) {
          NavController navigation = NavHostFragment.findNavController(f);
          UseCase.PostTanUseCase parcel = UseCase.PostTanUseCase.INSTANCE;
          String key = NativeUtil.getString(10789);
          Bundle args = new Bundle();
          // UseCase is checked as Parcelable first and Serializable second; if it is neither, the
          // branch throws UnsupportedOperationException naming the class. The value goes under a
          // key from NativeUtil.
          if (Parcelable.class.isAssignableFrom(UseCase.class)) {
            args.putParcelable(key, (Parcelable) parcel);
          } else if (Serializable.class.isAssignableFrom(UseCase.class)) {
            args.putSerializable(key, (Serializable) (Object) parcel);
          } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(UseCase.class.getName(), NativeUtil.getString(11644)));
          }
          navigation.navigate(R.id.action_transactionDetailsFragment_to_transactionCodeFragment, args);
        } else {
          // Everything else goes to the Error view.
          ErrorFragmentArgs args;
          NavController navigation;
          // Only ShowUnavailable opens a closeable error screen (true); the three session errors
          // pass false. All of them use code -1 and a title from NativeUtil.
          if (event instanceof TransactionDetailsViewModel.NavigationEvent.ShowUnavailable) {
            navigation = NavHostFragment.findNavController(f);
            args = new ErrorFragmentArgs(NativeUtil.getString(11645), -1, true);
          } else if (event instanceof TransactionDetailsViewModel.NavigationEvent.ShowNoSession) {
            navigation = NavHostFragment.findNavController(f);
            args = new ErrorFragmentArgs(NativeUtil.getString(11646), -1, false);
          } else if (event instanceof TransactionDetailsViewModel.NavigationEvent.ShowSessionTimeout) {
            navigation = NavHostFragment.findNavController(f);
            args = new ErrorFragmentArgs(NativeUtil.getString(11647), -1, false);
          } else {
            // A NavigationEvent subclass not matched here is dropped without navigating.
            if (!(event instanceof TransactionDetailsViewModel.NavigationEvent.ShowAlreadyAuthenticated)) return;
            navigation = NavHostFragment.findNavController(f);
            args = new ErrorFragmentArgs(NativeUtil.getString(11648), -1, false);
          }
          // Navigation uses the action id and Bundle supplied by ErrorFragmentArgs.
          navigation.navigate(args);
        }
      }
    }
  }

}
