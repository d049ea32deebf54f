/*
 * Shows the screen for setting a first app code, with inputs for the new code and its confirmation
 * plus a back button and an activate button, all wired up in onViewCreated. Each edit in the
 * inputs goes to the shared SettingsAppCodeViewModel. submitAppCode validates both values, stores
 * the code and the biometric choice in the view model's settings, and emits a ShowHomeEvent. The
 * fragment observes the view model's state, codeResult and events, and a ShowHomeEvent opens the
 * result screen with an activation message. Views are read through findCachedView, whose cache is
 * filled from onViewCreated on and emptied in onDestroyView.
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
import app.platform.helpers.Event;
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

import appcode.AppCodeActivateClickListener;
import appcode.AppCodeActivateObserver;
import appcode.AppCodeEditorActionListener;

import kotlin.jvm.internal.Lambda;

public final class SettingsAppCodeActivateFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Views already found by findCachedView, keyed by resource id. The map is emptied in
     * onDestroyView, so a recreated view hierarchy never gets views from the old one.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public BiometricHelper biometricHelper;
    /**
     * Resolves SettingsAppCodeViewModel on the first getViewModel call instead of in the
     * constructor, because a fragment's ViewModelStore can only be read once the fragment is
     * attached. Mode NONE means the lazy takes no lock, which holds up while every access stays on
     * the main thread, as in the lifecycle callbacks here.
     */
    public final Lazy viewModelLazy;
    /**
     * Runs the header image's scale animations and installs the insets listener in onViewCreated.
     */
    public final AnimationHelper imageHelper;

    public SettingsAppCodeActivateFragment(BiometricHelper biometricHelper, AppResetDialogs appResetDialogs, AnimationHelper animationHelper) {
        super();
        this.biometricHelper = biometricHelper;
        this.imageHelper = animationHelper;
        Function0 scopeInit;
        // The owner function is also only stored here, so the fragment's ViewModelStore is not
        // touched until the view model is first resolved.
        scopeInit = new SettingsAppCodeActivateFragmentScopeInit(this);
        // The lazy keeps the first result, so getViewModel asks Koin only once for each fragment
        // instance.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsAppCodeActivateFragmentViewModelInit(this, null, null, scopeInit, null));
    }

    public final SettingsAppCodeViewModel getViewModel() {
        return (SettingsAppCodeViewModel)this.viewModelLazy.getValue();
    }

    // Validates the new app code against its confirmation and stores it if valid.
    public final void submitAppCode(boolean activateBiometric) {
        // Both inputs are read at the moment of submit, so validation sees what is on screen now,
        // not what the text watchers last sent to the view model.
        String appCode = String.valueOf(((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_input)).getText());
        String appCodeConfirmation = String.valueOf(((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_confirmation_input)).getText());
        SettingsAppCodeViewModel viewmodel = this.getViewModel();
        // validateNewCode returns null when the pair is acceptable and a CodeError otherwise, and
        // that null chooses the branch below.
        SettingsAppCodeViewModel.CodeError validationResult = viewmodel.validateNewCode(appCode, appCodeConfirmation);
        if (validationResult == null) {
            // The biometric flag and the code are written only on the valid path, so a rejected
            // submit changes neither setting.
            viewmodel.settings.setEnabled(activateBiometric);
            viewmodel.settings.setAppCode(appCode);
            // setValue delivers on the main thread to the events observer, where ResultNavigation
            // turns ShowHomeEvent into navigation to the result screen.
            viewmodel.mutableEvents.setValue(new Event<>(SettingsAppCodeViewModel.ViewEvent.ShowHomeEvent.INSTANCE));
        } else {
            // Nothing is stored on failure. The ErrorState carrying the CodeError goes to the
            // state observer installed in onViewCreated.
            viewmodel.mutableState.setValue(new SettingsAppCodeViewModel.ViewState.ErrorState(validationResult));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets the view model to its initial state.
        SettingsAppCodeViewModel viewModel = this.getViewModel();
        // No existing code is carried into this screen, unlike SettingsAppCodeFragment, which sets
        // appCode from its arguments.
        viewModel.appCode = null;
        // The view model outlives the view, so a state left from a previous view would be
        // redelivered to the new observers. Posting IdleState replaces it.
        viewModel.mutableState.postValue(SettingsAppCodeViewModel.ViewState.IdleState.INSTANCE);
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // container itself.
        return inflater.inflate(de.evtavo.securego.wl.R.layout.settings_app_code_activate_screen, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy. Without this, findCachedView would keep
        // returning views from the old layout after the view is recreated.
        this.viewCache.clear();
    }

    @Override
    public void onPause() {
        // When the screen pauses, any error shown on either input is cleared, so an old message is
        // not displayed when the screen comes back.
        super.onPause();
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_input)).setError((CharSequence)null);
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_confirmation_input)).setError((CharSequence)null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so the view model can
        // refresh its state each time the screen becomes visible.
        this.getViewModel().refreshState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every lookup below goes through findCachedView. It succeeds here because the view from
        // onCreateView already exists and the cache was emptied in onDestroyView.
        TextInputLayout textInputLayout = (TextInputLayout)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_layout);
        InputLayoutErrorUtilsKt.attachClearErrorListeners(textInputLayout);
        textInputLayout = (TextInputLayout)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_confirmation_layout);
        InputLayoutErrorUtilsKt.attachClearErrorListeners(textInputLayout);
        ((AppCompatImageButton)this.findCachedView(de.evtavo.securego.wl.R.id.btn_back)).setOnClickListener(new AppCodeActivateClickListener(this, 0));
        ((MaterialButton)this.findCachedView(de.evtavo.securego.wl.R.id.btn_appcode_activate)).setOnClickListener(new AppCodeActivateClickListener(this, 1));
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_input)).setOnFocusChangeListener(new FocusChangeHandler(this));
        AppCodeEditorActionListener onEditorActionListener = new AppCodeEditorActionListener(this, 0);
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_input)).setOnEditorActionListener(onEditorActionListener);
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_confirmation_input)).setOnEditorActionListener(onEditorActionListener);
        // verifyCode receives the whole current text of the new-code input after every edit.
        TextInputEditText textInputEditText = (TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_input);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The view model is not called if no Editable is passed.
                if (s != null) {
                    int index = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
                    SettingsAppCodeActivateFragment.this.getViewModel().verifyCode(s.toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Edits of the confirmation input go to onCodeChanged instead, again with the whole
        // current text.
        textInputEditText = (TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_confirmation_input);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    int index = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
                    SettingsAppCodeActivateFragment.this.getViewModel().onCodeChanged(s.toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // These are the two callbacks for the insets listener. Each looks the image up through
        // findCachedView when it runs rather than when it is created, and returns Unit because it
        // implements Kotlin's Function0.
        final class ScaleDownAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AnimationHelper helper = SettingsAppCodeActivateFragment.this.imageHelper;
                ImageView imageView = (ImageView)SettingsAppCodeActivateFragment.this.findCachedView(de.evtavo.securego.wl.R.id.app_code_activate_image);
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
                AnimationHelper helper = SettingsAppCodeActivateFragment.this.imageHelper;
                ImageView imageView = (ImageView)SettingsAppCodeActivateFragment.this.findCachedView(de.evtavo.securego.wl.R.id.app_code_activate_image);
                helper.animateScaleUp(imageView);
                return Unit.INSTANCE;
            }

            ScaleUpAction() {
                super(0);
            }
        }
        Function0 imageViewScaleDownAction = new ScaleDownAction();
        Function0 imageViewScaleUpAction = new ScaleUpAction();
        // requireView returns the view from onCreateView. The helper gets the scale-down and
        // scale-up callbacks and decides from that view when each one runs.
        this.imageHelper.setInsetsVisibilityListener(this.requireView(), imageViewScaleDownAction, imageViewScaleUpAction);
        // Observers are tied to the view lifecycle owner, so they are removed when the view is
        // destroyed and a recreated view does not collect duplicate observers.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new AppCodeActivateObserver(this, 0));
        // Receives each ViewEvent after EventObserver unwraps it. Only ShowHomeEvent, sent by
        // submitAppCode on success, leads anywhere, and every other event is ignored.
        final class ResultNavigation extends Lambda implements Function1 {
            @Override
            public Object invoke(Object event) {
                SettingsAppCodeViewModel.ViewEvent it = (SettingsAppCodeViewModel.ViewEvent)event;
                if (it instanceof SettingsAppCodeViewModel.ViewEvent.ShowHomeEvent) {
                    NavController navController = NavHostFragment.findNavController(SettingsAppCodeActivateFragment.this);
                    // The result screen receives the enum constant's name as a string, not the
                    // enum itself.
                    String resultType = ResultFragment.ResultType.APP_CODE_CHANGED.name();
                    String message = SettingsAppCodeActivateFragment.this.getString(de.evtavo.securego.wl.R.string.appcode_result_message_activation);
                    Bundle args = new Bundle();
                    // Both argument keys come from string resources, so the result screen must
                    // read them under the same resource strings.
                    args.putString(SettingsAppCodeActivateFragment.this.getString(de.evtavo.securego.wl.R.string.key_result), resultType);
                    args.putString(SettingsAppCodeActivateFragment.this.getString(de.evtavo.securego.wl.R.string.key_result_message), message);
                    // Uses the global action, which reaches the result fragment from any
                    // destination.
                    navController.navigate(de.evtavo.securego.wl.R.id.action_global_resultFragment, args);
                }
                return Unit.INSTANCE;
            }

            ResultNavigation() {
                super(1);
            }
        }
        this.getViewModel().events.observe(this.getViewLifecycleOwner(), new EventObserver<>(new ResultNavigation()));
        this.getViewModel().codeResult.observe(this.getViewLifecycleOwner(), new AppCodeActivateObserver(this, 1));
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_input)).setOnEditorActionListener(new AppCodeEditorActionListener(this, 1));
        ((TextInputEditText)this.findCachedView(de.evtavo.securego.wl.R.id.appcode_new_confirmation_input)).setOnEditorActionListener(new AppCodeEditorActionListener(this, 2));
    }

    // Looks a view up in the fragment's root view once and caches it by id.
    public View findCachedView(int id) {
        // Example: the first call for btn_back while the view exists misses the cache, finds the
        // button with findViewById and stores it. Later calls return the stored button without
        // searching.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            // getView is null before onCreateView returns and after the view is destroyed. Nothing
            // is cached then, so a later call can still succeed.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // An id that is absent from this layout also yields null and is not stored, so each
            // such lookup searches again.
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
