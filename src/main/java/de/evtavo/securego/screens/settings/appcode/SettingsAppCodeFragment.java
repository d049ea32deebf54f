/*
 * Shows the screen for managing an existing app code, with inputs for a new code and its
 * confirmation plus back, deactivate, change and biometric buttons. The code passed in the
 * fragment arguments is kept in savedAppCode and copied into the shared SettingsAppCodeViewModel
 * whenever the view is created. Edits go to the view model, and the fragment observes its state,
 * codeResult and events. Four ViewEvent types each open the result screen with their own result
 * type and message. Views are read through findCachedView, whose cache is emptied in
 * onDestroyView.
 */
package de.evtavo.securego.screens.settings.appcode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evtavo.securego.screens.result.ResultFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.platform.helpers.AnimationHelper;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.EventObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import app.crash.NativeUtil;

import ui.listeners.FocusChangeHandler;
import ui.listeners.InputLayoutErrorUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import appcode.AppCodeClickListener;
import appcode.AppCodeObserver;

import app.accountactivation.coroutines.FragmentEditorActionListener;

import kotlin.jvm.internal.Lambda;

public final class SettingsAppCodeFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public BiometricHelper biometricHelper;
    public final AnimationHelper imageHelper;
    /**
     * Set in onCreateView. It stays null when the fragment has no arguments or no entry under the
     * key.
     */
    public String savedAppCode;
    /**
     * Resolves the view model on the first getViewModel call, because the fragment's
     * ViewModelStore can only be read after attachment. NONE means no locking, which suits access
     * that stays on the main thread.
     */
    public final Lazy viewModelLazy;
    public boolean pendingFlag;
    /**
     * Views found by findCachedView, keyed by resource id, and emptied when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public SettingsAppCodeFragment(BiometricHelper biometricHelper, AppResetDialogs appResetDialogs, AnimationHelper animationHelper) {
        super();
        this.biometricHelper = biometricHelper;
        this.imageHelper = animationHelper;
        Function0 scopeInit;
        scopeInit = new SettingsAppCodeFragmentScopeInit(this);
        // Only functions are stored here, so Koin and the ViewModelStore are not touched until
        // getViewModel first runs.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsAppCodeFragmentViewModelInit(this, null, null, scopeInit, null));
    }

    public final SettingsAppCodeViewModel getViewModel() {
        return (SettingsAppCodeViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        // The key comes from NativeUtil.decode. Bundle.getString returns null when no value is
        // stored under it.
        this.savedAppCode = arguments == null ? null : arguments.getString(NativeUtil.decode(14648));
        // Hands the code from the arguments to the view model and resets its state.
        SettingsAppCodeViewModel viewModel = this.getViewModel();
        // Assigned on every view creation, so coming back to this screen hands the argument value
        // to the view model again.
        viewModel.appCode = this.savedAppCode;
        // The view model outlives the view, so posting IdleState keeps a previous view's state from
        // being redelivered to the new observers.
        viewModel.mutableState.postValue(SettingsAppCodeViewModel.ViewState.IdleState.INSTANCE);
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to container.
        return inflater.inflate(de.evtavo.securego.wl.R.layout.settings_app_code_screen, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forgets views of the destroyed hierarchy, so a recreated view never gets stale ones from
        // findCachedView.
        this.viewCache.clear();
    }

    @Override
    public void onPause() {
        // Clears any error shown on both inputs when the screen pauses, so an old message is not
        // displayed on return.
        super.onPause();
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_input)).setError((CharSequence)null);
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_confirmation_input)).setError((CharSequence)null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the view model can refresh its state whenever the screen becomes
        // visible again.
        this.getViewModel().refreshState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Lookups here succeed because the view from onCreateView exists and the cache was emptied
        // in onDestroyView.
        TextInputLayout textInputLayout = (TextInputLayout)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_layout);
        InputLayoutErrorUtilsKt.attachClearErrorListeners(textInputLayout);
        textInputLayout = (TextInputLayout)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_confirmation_layout);
        InputLayoutErrorUtilsKt.attachClearErrorListeners(textInputLayout);
        ((AppCompatImageButton)this.findCachedView(de.evtavo.securego.wl.R.id.btn_back)).setOnClickListener(new AppCodeClickListener(this, 0));
        ((AppCompatImageButton)this.findCachedView(de.evtavo.securego.wl.R.id.btn_appcode_deactivate)).setOnClickListener(new AppCodeClickListener(this, 1));
        ((MaterialButton)this.findCachedView(de.evtavo.securego.wl.R.id.btn_appcode_change)).setOnClickListener(new AppCodeClickListener(this, 2));
        ((MaterialButton)this.findCachedView(de.evtavo.securego.wl.R.id.btn_appcode_biometric)).setOnClickListener(new AppCodeClickListener(this, 3));
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_input)).setOnFocusChangeListener(new FocusChangeHandler(this));
        // A single listener instance handles the editor action of both inputs.
        FragmentEditorActionListener onEditorActionListener = new FragmentEditorActionListener(this);
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_input)).setOnEditorActionListener(onEditorActionListener);
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_confirmation_input)).setOnEditorActionListener(onEditorActionListener);
        // verifyCode receives the whole current text of the new-code input after each edit.
        TextInputEditText textInputEditText = (TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_input);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The view model is not called if no Editable is passed.
                if (s != null) {
                    int index = SettingsAppCodeFragment.DEFAULT_INDEX;
                    SettingsAppCodeFragment.this.getViewModel().verifyCode(s.toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Edits of the confirmation input go to onCodeChanged, again with the whole current text.
        textInputEditText = (TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_confirmation_input);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    int index = SettingsAppCodeFragment.DEFAULT_INDEX;
                    SettingsAppCodeFragment.this.getViewModel().onCodeChanged(s.toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // These callbacks look app_code_image up through findCachedView when they run. They return
        // Unit because they implement Kotlin's Function0.
        final class ScaleDownAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AnimationHelper helper = SettingsAppCodeFragment.this.imageHelper;
                ImageView imageView = (ImageView)SettingsAppCodeFragment.this.findCachedView(de.evtavo.securego.wl.R.id.app_code_image);
                helper.animateScaleDown(imageView);
                return Unit.INSTANCE;
            }

            ScaleDownAction() {
                super(0);
            }
        }
        final class ScaleUpAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AnimationHelper helper = SettingsAppCodeFragment.this.imageHelper;
                ImageView imageView = (ImageView)SettingsAppCodeFragment.this.findCachedView(de.evtavo.securego.wl.R.id.app_code_image);
                helper.animateScaleUp(imageView);
                return Unit.INSTANCE;
            }

            ScaleUpAction() {
                super(0);
            }
        }
        Function0 imageViewScaleDownAction = new ScaleDownAction();
        Function0 imageViewScaleUpAction = new ScaleUpAction();
        // The helper gets both callbacks and decides from the root view when to scale the image
        // down or up.
        this.imageHelper.setInsetsVisibilityListener(this.requireView(), imageViewScaleDownAction, imageViewScaleUpAction);
        // Observers are tied to the view lifecycle owner, so they end with the view and do not
        // pile up when it is recreated.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new AppCodeObserver(this, 0));
        // Maps each handled ViewEvent to a result type and message, then navigates to the result
        // screen with both in a Bundle.
        final class ResultNavigation extends Lambda implements Function1 {
            @Override
            public Object invoke(Object event) {
                SettingsAppCodeViewModel.ViewEvent it = (SettingsAppCodeViewModel.ViewEvent)event;
                String resultType;
                String message;
                Bundle args;
                NavController navController;
                // ShowErrorEvent leads to the deactivation message under APP_CODE_CHANGED.
                if (it instanceof SettingsAppCodeViewModel.ViewEvent.ShowErrorEvent) {
                    navController = NavHostFragment.findNavController(SettingsAppCodeFragment.this);
                    resultType = ResultFragment.ResultType.APP_CODE_CHANGED.name();
                    message = SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.appcode_result_message_deactivation);
                    args = new Bundle();
                    args.putString(SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.key_result), resultType);
                    args.putString(SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.key_result_message), message);
                    // Every branch uses this fragment's own action to the result fragment, not the
                    // global action the activate screen uses.
                    navController.navigate(de.evtavo.securego.wl.R.id.action_settingsAppCodeFragment_to_resultFragment, args);
                } else if (it instanceof SettingsAppCodeViewModel.ViewEvent.ShowSuccessEvent) {
                    navController = NavHostFragment.findNavController(SettingsAppCodeFragment.this);
                    resultType = ResultFragment.ResultType.APP_CODE_CHANGED.name();
                    message = SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.appcode_result_message_change);
                    args = new Bundle();
                    args.putString(SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.key_result), resultType);
                    args.putString(SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.key_result_message), message);
                    navController.navigate(de.evtavo.securego.wl.R.id.action_settingsAppCodeFragment_to_resultFragment, args);
                } else if (it instanceof SettingsAppCodeViewModel.ViewEvent.ShowRetryEvent) {
                    navController = NavHostFragment.findNavController(SettingsAppCodeFragment.this);
                    resultType = ResultFragment.ResultType.APP_CODE_CHANGED_BIOMETRIC.name();
                    message = SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.appcode_result_message_biometric_activation);
                    args = new Bundle();
                    args.putString(SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.key_result), resultType);
                    args.putString(SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.key_result_message), message);
                    navController.navigate(de.evtavo.securego.wl.R.id.action_settingsAppCodeFragment_to_resultFragment, args);
                } else if (it instanceof SettingsAppCodeViewModel.ViewEvent.ShowConfirmEvent) {
                    navController = NavHostFragment.findNavController(SettingsAppCodeFragment.this);
                    resultType = ResultFragment.ResultType.APP_CODE_CHANGED_BIOMETRIC.name();
                    message = SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.appcode_result_message_biometric_deactivation);
                    args = new Bundle();
                    args.putString(SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.key_result), resultType);
                    args.putString(SettingsAppCodeFragment.this.getString(de.evtavo.securego.wl.R.string.key_result_message), message);
                    navController.navigate(de.evtavo.securego.wl.R.id.action_settingsAppCodeFragment_to_resultFragment, args);
                }
                // Any other ViewEvent, ShowHomeEvent included, falls through here without
                // navigating.
                return Unit.INSTANCE;
            }

            ResultNavigation() {
                super(1);
            }
        }
        this.getViewModel().events.observe(this.getViewLifecycleOwner(), new EventObserver<>(new ResultNavigation()));
        this.getViewModel().codeResult.observe(this.getViewLifecycleOwner(), new AppCodeObserver(this, 1));
    }

    // Looks a view up in the fragment's root view once and caches it by id.
    public View findCachedView(int id) {
        // Example: the first call for btn_appcode_change finds the button with findViewById and
        // stores it, and later calls return the stored button.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            // There is no view before onCreateView returns or after it is destroyed. Null is
            // returned without caching, so a later call can still succeed.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // An id absent from this layout gives null and is not stored, so each such lookup
            // searches again.
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }

    // The name FocusChangeHandler calls.
    public View findCachedViewById(int id) {
        return this.findCachedView(id);
    }
}
