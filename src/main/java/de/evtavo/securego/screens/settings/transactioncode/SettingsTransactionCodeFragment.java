/*
 * Settings screen where the user types a new transaction code twice and can switch biometric use
 * on or off. The fragment gets a SettingsTransactionCodeViewModel lazily through
 * ViewModelLazyFactory, and it lives in this fragment's ViewModelStore. Text typed into either
 * field goes straight to the view model, and the watchers set its flags and post view states.
 * settings and actionState are handed to TransactionCodeObserver, and biometricState goes to a
 * handler that navigates to the result or error screen. onCreateView seeds the view model and
 * resets its state before onViewCreated attaches listeners and observers, and onResume republishes
 * the biometric toggle state.
 */
package de.evtavo.securego.screens.settings.transactioncode;

import app.crash.NativeUtil;
import app.diag.ByteFormatter;
import app.platform.helpers.AnimationHelper;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.EventObserver;
import app.platform.helpers.PasswordRequirements;
import app.transactioncode.SettingsClickListener;
import app.transactioncode.SettingsTransactionCodeViewModel;
import app.transactioncode.TransactionCodeObserver;
import app.accountactivation.coroutines.FragmentEditorActionListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evtavo.securego.screens.error.ErrorFragment;
import de.evtavo.securego.screens.result.ResultFragment;

import ui.listeners.FocusChangeHandler;
import ui.listeners.InputLayoutErrorUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SettingsTransactionCodeFragment extends Fragment {

    public static final int DEFAULT_FLAG = 0;
    public static final int $stable = 0;

    public final CodeValidator mode;
    /**
     * Runs the scale animations of transaction_code_image. In onViewCreated it is also given the
     * root view together with ScaleDownAction and ScaleUpAction.
     */
    public final AnimationHelper imageAnimator;
    public String initialCode;
    /**
     * Built with LazyThreadSafetyMode.NONE, so the view model is created without locking and must
     * be read from one thread only.
     */
    public final Lazy viewModelLazy;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Both arguments are null-checked and throw if null. Nothing is resolved from Koin here: the
     * view model is created on the first getViewModel call, in onCreateView.
     */
    public SettingsTransactionCodeFragment(CodeValidator mode, AnimationHelper imageAnimator) {
        Intrinsics.checkNotNullParameter(mode, NativeUtil.decode(10956));
        Intrinsics.checkNotNullParameter(imageAnimator, NativeUtil.decode(10957));

        this.mode = mode;
        this.imageAnimator = imageAnimator;
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, null, null, ownerProvider, null));
    }

    // Looks up a view in the fragment's root view and caches it by id.
    public View findViewCached(int i) {
        // Returns the cached view, or else searches the current root view. It returns null when
        // there is no root view yet or the id is absent, and a null result is not cached, so later
        // calls try again.
        Map<Integer, View> map = this.viewCache;
        View viewObj = (View) map.get(i);
        if (viewObj != null) {
            return viewObj;
        }
        View rootView = this.getView();
        if (rootView == null) {
            return null;
        }
        View foundView = rootView.findViewById(i);
        if (foundView == null) {
            return null;
        }
        map.put(i, foundView);
        return foundView;
    }

    // The name ui.listeners.FocusChangeHandler uses for findViewCached.
    public View findCachedViewById(int i) {
        return findViewCached(i);
    }

    /**
     * Shows a spinner on the given button and disables both action buttons, so neither can be
     * tapped while the spinner shows. This method does not enable them again.
     */
    public final void showButtonProgress(Button button, int i) {
        // The int goes to ProgressStateAction's constructor, and that callback leaves the progress
        // parameters at the library's values.
        com.github.razir.progressbutton.DrawableButtonExtensionsKt.showProgress(button, new ProgressStateAction(i));
        ((MaterialButton) findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)).setEnabled(false);
        ((MaterialButton) findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change)).setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, NativeUtil.decode(10958));

        Bundle arguments = this.getArguments();
        // The argument key comes from NativeUtil.decode. A missing bundle or entry makes
        // initialCode null, and that null is copied into the view model's transactionCode below.
        this.initialCode = arguments == null ? null : arguments.getString(NativeUtil.decode(10959));
        // This first read of the view model resolves it from Koin into this fragment's
        // ViewModelStore.
        SettingsTransactionCodeViewModel viewModel = getViewModel();
        viewModel.transactionCode = this.initialCode;

        // setValue delivers synchronously and must run on the main thread. It resets the state to
        // Idle each time a view is created, before onViewCreated registers the observers.
        viewModel.mutableActionState.setValue(SettingsTransactionCodeViewModel.ViewState.Idle.INSTANCE);
        return layoutInflater.inflate(de.evtavo.securego.wl.R.layout.settings_transaction_code_screen, viewGroup, false);
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView(); 
        // Cached views belong to the destroyed view, and clearing them makes the next
        // onViewCreated find the new ones.
        viewCache.clear();
    }

    @Override 
    public void onResume() {
        super.onResume(); 
        SettingsTransactionCodeViewModel vm = getViewModel();
        // Biometric availability and the enabled flag are read anew on each resume, so after
        // returning from another screen Toggled carries their current values.
        BiometricHelper.Availability availability = vm.biometricAuthenticator.checkAvailability();
        vm.mutableActionState.setValue(
            new SettingsTransactionCodeViewModel.ViewState.Toggled(vm.encapClient.isBiometricEnabled(), availability)
        );
    }

    @Override 
    public void onPause() {
        super.onPause(); 
        ByteFormatter.hideKeyboard(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, NativeUtil.decode(10960));

        InputLayoutErrorUtilsKt.attachClearErrorListeners(
            (TextInputLayout) findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_layout)
        );
        InputLayoutErrorUtilsKt.attachClearErrorListeners(
            (TextInputLayout) findViewCached(de.evtavo.securego.wl.R.id.confirmation_new_layout)
        );

        ((AppCompatImageButton) findViewCached(de.evtavo.securego.wl.R.id.btn_back))
            .setOnClickListener(new SettingsClickListener(this, 0));

        // Both progress buttons are bound to the view's lifecycle rather than the fragment's, as
        // the progress-button library expects before showProgress is used on them. The int given
        // to SettingsClickListener selects the action it runs: 0 for the back button above, 1 for
        // the biometric button and 2 for the change button below.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, NativeUtil.decode(10963));
        ProgressButtonHolderKt.bindProgressButton(
            lifecycleOwner, 
            (MaterialButton) findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change)
        );

        lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, NativeUtil.decode(10963));
        ProgressButtonHolderKt.bindProgressButton(
            lifecycleOwner, 
            (MaterialButton) findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)
        );

        ((MaterialButton) findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric))
            .setOnClickListener(new SettingsClickListener(this, 1));
        ((MaterialButton) findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change))
            .setOnClickListener(new SettingsClickListener(this, 2));

        // The header image shrinks and grows through these two actions, which the helper runs
        // against requireView().
        this.imageAnimator.setInsetsVisibilityListener(
            requireView(),
            new ScaleDownAction(), 
            new ScaleUpAction()
        );

        // One listener instance handles the editor actions of both inputs. Only the new-code input
        // also gets the focus handler.
        FragmentEditorActionListener listener = new FragmentEditorActionListener(this);
        ((TextInputEditText) findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_input))
            .setOnEditorActionListener(listener);
        ((TextInputEditText) findViewCached(de.evtavo.securego.wl.R.id.confirmation_new_input))
            .setOnEditorActionListener(listener);
        ((TextInputEditText) findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_input))
            .setOnFocusChangeListener(new FocusChangeHandler(this));

        TextInputEditText mainInput = (TextInputEditText) findViewCached(
            de.evtavo.securego.wl.R.id.transaction_code_new_input
        );
        Intrinsics.checkNotNullExpressionValue(mainInput, NativeUtil.decode(10966));
        // Each edit of the new code checks the whole text again and publishes the requirement
        // status to mutableSettings. It then sets isBusy to whether the code passed.
        mainInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    SettingsTransactionCodeViewModel vm = SettingsTransactionCodeFragment.this.getViewModel();
                    String enteredCode = s.toString();
                    vm.getClass();
                    Intrinsics.checkNotNullParameter(enteredCode, NativeUtil.decode(15577));

                    PasswordRequirements requirements = vm.dispatchers.checkRequirements(enteredCode);
                    vm.mutableSettings.setValue(requirements);
                    
                    // Example: a valid new code while the confirmation is non-empty
                    // (isSetupPending true) posts Saving and sets isBusy to true. An invalid code
                    // posts CodeError(CODE_INVALID) and sets isBusy to false, whatever the
                    // confirmation holds.
                    boolean isValid = true;
                    if (vm.dispatchers.isValid()) {
                        if (vm.isSetupPending) {
                            // postValue hands the state to the main thread later. If several posts
                            // arrive before delivery, observers see only the last one.
                            vm.mutableActionState.postValue(SettingsTransactionCodeViewModel.ViewState.Saving.INSTANCE);
                        }
                    } else {
                        vm.mutableActionState.postValue(
                            new SettingsTransactionCodeViewModel.ViewState.CodeError(CodeValidator.ValidationResult.CODE_INVALID)
                        );
                        isValid = false;
                    }
                    vm.isBusy = isValid;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
        });

        TextInputEditText confirmInput = (TextInputEditText) findViewCached(
            de.evtavo.securego.wl.R.id.confirmation_new_input
        );
        Intrinsics.checkNotNullExpressionValue(confirmInput, NativeUtil.decode(10967));
        confirmInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    SettingsTransactionCodeViewModel vm = SettingsTransactionCodeFragment.this.getViewModel();
                    // Only the confirmation's length is read here. Saving comes from whichever
                    // field changes last once both conditions hold. A valid new code followed by
                    // typing a confirmation posts it here, and a non-empty confirmation followed
                    // by a valid new code posts it from the other watcher.
                    String confirmCode = s.toString();
                    vm.getClass();
                    Intrinsics.checkNotNullParameter(confirmCode, NativeUtil.decode(15605));

                    // Any non-empty confirmation sets isSetupPending. Saving is posted only if the
                    // last new code was valid. An empty confirmation clears it and posts CodeError.
                    if (confirmCode.length() > 0) {
                        vm.isSetupPending = true;
                        if (vm.isBusy) {
                            vm.mutableActionState.postValue(SettingsTransactionCodeViewModel.ViewState.Saving.INSTANCE);
                        }
                    } else {
                        vm.isSetupPending = false;
                        vm.mutableActionState.postValue(
                            new SettingsTransactionCodeViewModel.ViewState.CodeError(CodeValidator.ValidationResult.CODE_INVALID)
                        );
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
        });

        // The observers are tied to the view lifecycle owner, so they detach when the view is
        // destroyed and the next onViewCreated adds fresh ones without duplicates.
        // TransactionCodeObserver's int picks the stream: 0 for settings, 1 for actionState.
        getViewModel().settings.observe(
            getViewLifecycleOwner(), 
            new TransactionCodeObserver(this, 0)
        );
        getViewModel().actionState.observe(
            getViewLifecycleOwner(), 
            new TransactionCodeObserver(this, 1)
        );

        // biometricState values are passed through EventObserver to BiometricStateHandler, which
        // does the navigation.
        getViewModel().biometricState.observe(
            getViewLifecycleOwner(), 
            new EventObserver<>(new BiometricStateHandler())
        );
    }

    /**
     * The first call runs ViewModelLazyFactory, and later calls return the instance the Lazy has
     * stored.
     */
    public final SettingsTransactionCodeViewModel getViewModel() {
        return (SettingsTransactionCodeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Run by imageAnimator's listener. It looks up the header image through the cache on every
     * run.
     */
    private final class ScaleDownAction extends Lambda implements Function0 {
        ScaleDownAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            AnimationHelper animationHelper = SettingsTransactionCodeFragment.this.imageAnimator;
            ImageView imageView = (ImageView) SettingsTransactionCodeFragment.this.findViewCached(
                de.evtavo.securego.wl.R.id.transaction_code_image
            );
            // checkNotNullExpressionValue throws NullPointerException if the image is absent from
            // the current view.
            Intrinsics.checkNotNullExpressionValue(imageView, NativeUtil.decode(15660));
            animationHelper.animateScaleDown(imageView);

            return Unit.INSTANCE;
        }
    }

    /**
     * Counterpart of ScaleDownAction that grows the same image, with the same lookup and null
     * check.
     */
    private final class ScaleUpAction extends Lambda implements Function0 {
        ScaleUpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            AnimationHelper animationHelper = SettingsTransactionCodeFragment.this.imageAnimator;
            ImageView imageView = (ImageView) SettingsTransactionCodeFragment.this.findViewCached(
                de.evtavo.securego.wl.R.id.transaction_code_image
            );
            Intrinsics.checkNotNullExpressionValue(imageView, NativeUtil.decode(15680));
            animationHelper.animateScaleUp(imageView);

            return Unit.INSTANCE;
        }
    }

    // Navigates to the result or error screen for each outcome of the view model.
    private final class BiometricStateHandler extends Lambda implements Function1 {
        BiometricStateHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The view model's BiometricState: Unknown = code changed, Success = biometrics on,
            // Failure = biometrics off, Enabled and Disabled = an error (see publishBiometricState).
            SettingsTransactionCodeViewModel.BiometricState outcome = (SettingsTransactionCodeViewModel.BiometricState) o;
            Intrinsics.checkNotNullParameter(outcome, NativeUtil.decode(15642));
            boolean codeChanged = outcome instanceof SettingsTransactionCodeViewModel.BiometricState.Unknown;
            // The result-type and message keys are read from string resources before branching and
            // are shared by the Unknown, Success and Failure bundles.
            String messageKey = getString(de.evtavo.securego.wl.R.string.key_result_message);
            String resultTypeKey = getString(de.evtavo.securego.wl.R.string.key_result);
            if (codeChanged) {
                // Unknown uses the global action and a null message, while the Success and Failure
                // outcomes use this screen's own action to the result screen.
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsTransactionCodeFragment.this);
                String resultType = ResultFragment.ResultType.TRANSACTION_CODE_CHANGE_SUCCESS.name();
                Bundle bundle = new Bundle();
                bundle.putString(resultTypeKey, resultType);
                bundle.putString(messageKey, null);
                controller.navigate(de.evtavo.securego.wl.R.id.action_global_resultFragment, bundle);
            } else if (outcome instanceof SettingsTransactionCodeViewModel.BiometricState.Success) {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsTransactionCodeFragment.this);
                // Success and Failure send the same result type and differ only in the message
                // resource: activated here, deactivated for Failure.
                String resultType = ResultFragment.ResultType.TRANSACTION_CODE_CHANGE_BIOMETRIC_SUCCESS.name();
                String message = SettingsTransactionCodeFragment.this.getString(de.evtavo.securego.wl.R.string.transaction_code_biometrics_activated_text);
                Bundle bundle = new Bundle();
                bundle.putString(resultTypeKey, resultType);
                bundle.putString(messageKey, message);
                controller.navigate(de.evtavo.securego.wl.R.id.action_settingsTransactionCodeFragment_to_resultFragment,
                        bundle);
            } else if (!(outcome instanceof SettingsTransactionCodeViewModel.BiometricState.Failure)) {
                // Enabled and Disabled build identical error bundles. Any other outcome
                // navigates nowhere.
                if (outcome instanceof SettingsTransactionCodeViewModel.BiometricState.Enabled) {
                    NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsTransactionCodeFragment.this);
                    // The error type is UNAVAILABLE and is sent under the key_error resource
                    // string, together with a decoded boolean key set to true.
                    ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
                    Bundle bundle = new Bundle();
                    bundle.putString(getString(de.evtavo.securego.wl.R.string.key_error), errorType.name());
                    bundle.putBoolean(NativeUtil.decode(3956), true);
                    controller.navigate(de.evtavo.securego.wl.R.id.action_settingsTransactionCodeFragment_to_errorFragment,
                            bundle);
                } else if (outcome instanceof SettingsTransactionCodeViewModel.BiometricState.Disabled) {
                    NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsTransactionCodeFragment.this);
                    ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
                    Bundle bundle = new Bundle();
                    bundle.putString(getString(de.evtavo.securego.wl.R.string.key_error), errorType.name());
                    bundle.putBoolean(NativeUtil.decode(3956), true);
                    controller.navigate(de.evtavo.securego.wl.R.id.action_settingsTransactionCodeFragment_to_errorFragment,
                            bundle);
                }
            } else {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsTransactionCodeFragment.this);
                String resultType = ResultFragment.ResultType.TRANSACTION_CODE_CHANGE_BIOMETRIC_SUCCESS.name();
                String message = SettingsTransactionCodeFragment.this.getString(de.evtavo.securego.wl.R.string.transaction_code_biometrics_deactivated_text);
                Bundle bundle = new Bundle();
                bundle.putString(resultTypeKey, resultType);
                bundle.putString(messageKey, message);
                controller.navigate(de.evtavo.securego.wl.R.id.action_settingsTransactionCodeFragment_to_resultFragment,
                        bundle);
            }
            return Unit.INSTANCE;
        }
    }
}
