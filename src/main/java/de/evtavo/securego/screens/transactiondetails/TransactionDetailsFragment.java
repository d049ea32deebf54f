/*
 * Shows one transaction's details and lets the user confirm or decline it, using a
 * TransactionDetailsViewModel resolved through Koin by ViewModelResolver and
 * ViewModelStoreProvider. onCreateView resets the confirmation state and starts a
 * TransactionDetailsCollector. onViewCreated attaches the observers and wires both buttons.
 * Confirmation results arriving on errorState pick the next screen: the TAN screen, or the result
 * screen for a success or a decline. Back presses are consumed and turned into a cancel dialog,
 * and every resume takes both buttons out of their progress state.
 */
package de.evtavo.securego.screens.transactiondetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.button.MaterialButton;

import actions.DeclineClickListener;
import backpress.BackPressHandler;
import app.transactiondetails.ConfirmButtonClickListener;
import details.TransactionDetailsCollector;
import app.transactiondetails.TransactionDetailsObserver;
import app.transactiondetails.TransactionDetailsViewModel;
import dialogs.DialogListeners;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.Event;
import app.platform.helpers.EventObserver;
import app.crash.NativeUtil;

import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.wl.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsFragment extends Fragment implements BackPressHandler {

    public static final int DEFAULT = 0;
    /** Read by ui.settings.DialogConfirmListener (an R8 leftover, value 0). */
    public static final int REQUEST_CODE = 0;

    /**
     * Maps view IDs to views of the current view; onDestroyView clears it so views of a new
     * hierarchy are looked up again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Injected through the constructor and used in this class only to build the back-press dialog.
     */
    public final AppResetDialogs appResetDialogs;

    public final Lazy viewModel;

    public TransactionDetailsFragment(AppResetDialogs appResetDialogs) {
        super();
        this.appResetDialogs = appResetDialogs;
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // Resolved on the first getViewModel call, in onCreateView. NONE mode adds no locking, and
        // the store provider scopes the model to this fragment's ViewModelStore.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null, storeProvider, null));
    }

    public final TransactionDetailsViewModel getViewModel() {
        return (TransactionDetailsViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TransactionDetailsViewModel viewModel = getViewModel();
        // Posting NoopState, wrapped in an Event, resets the confirmation result each time the
        // view is made. NavigationAction matches none of its branches for it, so no navigation
        // follows.
        viewModel.mutableErrorState.postValue(new Event<>(TransactionDetailsViewModel.ConfirmationState.NoopState.INSTANCE));
        // A new TransactionDetailsCollector is launched in the model's scope on every view
        // creation, with the model's exceptionHandler receiving its failures.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransactionDetailsCollector(viewModel, null));
        return layoutInflater.inflate(R.layout.transaction_detail_screen, viewGroup, false);
    }

    @Override
    public boolean onBackPressed() {
        AppResetDialogs appResetDialogs = this.appResetDialogs;
        String string = getString(R.string.cancel_transaction);
        String string2 = getString(R.string.cancel_transaction_message);
        // The injected AppResetDialogs builds the dialog with the cancel title and message. Cancel
        // uses the shared DialogListeners.CANCEL, and Decline hands off to DeclineClickListener.
        AlertDialog.Builder builder = appResetDialogs.createDialogBuilder(this, string, string2);
        builder.setNegativeButton(getString(R.string.btn_cancel), DialogListeners.CANCEL);
        builder.setPositiveButton(getString(R.string.btn_decline), new DeclineClickListener(this));
        builder.create().show();
        // Returning true reports every back press as handled; leaving the screen is left to the
        // dialog's buttons.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // viewState and events each get a TransactionDetailsObserver, with index 0 and 1. All
        // observers here use the view lifecycle owner and are dropped when the view is destroyed.
        getViewModel().viewState.observe(getViewLifecycleOwner(), new TransactionDetailsObserver(this, 0));
        getViewModel().events.observe(getViewLifecycleOwner(), new TransactionDetailsObserver(this, 1));

        // Opens the TAN screen or the result screen depending on the confirmation result.
        final class NavigationAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The checks run in order: TanAuthState, then HtmlState, then Declined. Any other
                // result type navigates nowhere, but Unit is still returned.
                TransactionDetailsViewModel.ConfirmationState result = (TransactionDetailsViewModel.ConfirmationState) o;
                // A TanAuthState result sends its tanPayload to the TAN screen under the
                // key_result_json key.
                boolean isTanRequired = result instanceof TransactionDetailsViewModel.ConfirmationState.TanAuthState;
                // This starts as the global result action. Only the TAN branch replaces it, and
                // the HtmlState branch relies on this default.
                int actionId = R.id.action_global_resultFragment;
                NavController controller;
                Bundle arguments;
                if (isTanRequired) {
                    controller = androidx.navigation.fragment.NavHostFragment.findNavController(TransactionDetailsFragment.this);
                    String value = ((TransactionDetailsViewModel.ConfirmationState.TanAuthState) result).tanPayload;
                    // The argument keys come from string resources. The TAN and result screens must
                    // read the same keys, or they get no value.
                    String key = getString(R.string.key_result_json);
                    arguments = new Bundle();
                    arguments.putString(key, value);
                    // Replaces the default so the NavController takes the route from this screen
                    // to the TAN screen.
                    actionId = R.id.action_transactionDetailsFragment_to_tanFragment;
                    controller.navigate(actionId, arguments);
                } else {
                    boolean isAuthorized = result instanceof TransactionDetailsViewModel.ConfirmationState.HtmlState;
                    String detailKey = getString(R.string.key_result_message);
                    // The HtmlState and Declined branches both put their values under these two
                    // keys, so the result screen reads the same pair in both cases.
                    String resultKey = getString(R.string.key_result);
                    if (!isAuthorized) {
                        if (result instanceof TransactionDetailsViewModel.ConfirmationState.Declined) {
                            // Before navigating, ReviewUtils.launchFromIntent runs with the
                            // activity and a string from NativeUtil.decode; the HtmlState branch
                            // does the same with a different code.
                            app.review.ReviewUtils.launchFromIntent(TransactionDetailsFragment.this.requireActivity(), NativeUtil.decode(6536));
                            NavController declineController = androidx.navigation.fragment.NavHostFragment.findNavController(TransactionDetailsFragment.this);
                            // The result type travels as the enum constant's name, here
                            // "TRANSACTION_DECLINED_CONFIRMED", not as the enum itself.
                            String resultType = ResultFragment.ResultType.TRANSACTION_DECLINED_CONFIRMED.name();
                            Bundle declineArguments = new Bundle();
                            declineArguments.putString(resultKey, resultType);
                            // The detail key is always put, but with null for a decline, whereas
                            // HtmlState puts its value there.
                            declineArguments.putString(detailKey, null);
                            // Names the global action directly, the same destination the HtmlState
                            // branch reaches through actionId.
                            declineController.navigate(R.id.action_global_resultFragment, declineArguments);
                        }
                    } else {
                        app.review.ReviewUtils.launchFromIntent(TransactionDetailsFragment.this.requireActivity(), NativeUtil.decode(6535));
                        controller = androidx.navigation.fragment.NavHostFragment.findNavController(TransactionDetailsFragment.this);
                        String resultType = ResultFragment.ResultType.TRANSACTION_SUCCESS_CONFIRMED.name();
                        // The confirmation's html goes to the result screen under the detail key,
                        // next to TRANSACTION_SUCCESS_CONFIRMED under the result key.
                        String value = ((TransactionDetailsViewModel.ConfirmationState.HtmlState) result).html;
                        arguments = new Bundle();
                        arguments.putString(resultKey, resultType);
                        arguments.putString(detailKey, value);
                        controller.navigate(actionId, arguments);
                    }
                }
                // Function1 must return a value, so Unit stands for no result.
                return Unit.INSTANCE;
            }

            public NavigationAction() {
                // Arity 1 marks this as a one-argument lambda, as EventObserver calls it with each
                // result.
                super(1);
            }
        }
        // Each confirmation result posted to errorState reaches NavigationAction through this
        // observer, which is tied to the view lifecycle.
        getViewModel().errorState.observe(getViewLifecycleOwner(), new EventObserver<>(new NavigationAction()));
        LifecycleOwner confirmOwner = getViewLifecycleOwner();
        MaterialButton confirmButton = (MaterialButton) findViewCached(R.id.btn_transaction_confirm);
        // Binds each button to the view lifecycle owner, as the progress-button library needs
        // before progress is shown on or hidden from it.
        ProgressButtonHolderKt.bindProgressButton(confirmOwner, confirmButton);
        LifecycleOwner declineOwner = getViewLifecycleOwner();
        MaterialButton declineButton = (MaterialButton) findViewCached(R.id.btn_transaction_decline);
        ProgressButtonHolderKt.bindProgressButton(declineOwner, declineButton);
        ((MaterialButton) findViewCached(R.id.btn_transaction_confirm)).setOnClickListener(new ConfirmButtonClickListener(this, 0));
        ((MaterialButton) findViewCached(R.id.btn_transaction_decline)).setOnClickListener(new ConfirmButtonClickListener(this, 1));
    }

    // Looks up views once and caches them until the view is destroyed.
    public View findViewCached(int i10) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i10));
        // Returns null when there is no view yet or the ID is absent; nulls are not cached, so a
        // later call retries.
        if (view == null) {
            View view2 = getView();
            view = view2 == null ? null : view2.findViewById(i10);
            if (view != null) {
                map.put(Integer.valueOf(i10), view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onResume() {
        // Runs after super.onResume(). It pairs each button with its label: confirm with btn_authorize
        // and decline with btn_decline.
        super.onResume();
        // hideProgress restores each label, so a button left in progress before the screen was
        // paused shows its text again on return.
        MaterialButton materialButton = (MaterialButton) findViewCached(R.id.btn_transaction_confirm);
        String authorizeText = getString(R.string.btn_authorize);
        DrawableButtonExtensionsKt.hideProgress(materialButton, authorizeText);
        MaterialButton materialButton2 = (MaterialButton) findViewCached(R.id.btn_transaction_decline);
        String declineText = getString(R.string.btn_decline);
        DrawableButtonExtensionsKt.hideProgress(materialButton2, declineText);
    }
}
