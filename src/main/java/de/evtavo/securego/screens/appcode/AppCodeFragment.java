/*
 * Shows an app-code entry screen and wires it to AppCodeViewModel, which Koin creates lazily on
 * the first getViewModel call. onCreateView reads a settings flag from the arguments and posts an
 * initial CodeResult. That result is Failure(CODE_INCORRECT_RESET_APP) when the stored maxAttempts
 * is zero, and otherwise Enabled with the current biometric setting. onViewCreated then hooks up
 * the enter button, the keyboard action, a text watcher and the logo animations. It observes
 * result through FragmentObserver and proceed through an EventObserver that navigates. Views are
 * looked up through a per-view cache that onDestroyView empties.
 */
package de.evtavo.securego.screens.appcode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.accountactivation.coroutines.FragmentEditorActionListener;

import androidx.navigation.fragment.NavHostFragment;

import app.screens.FragmentClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evtavo.securego.screens.appcode.AppCodeViewModel.CodeResult;
import de.evtavo.securego.screens.appcode.AppCodeViewModel.CodeStatus;
import de.evtavo.securego.screens.appcode.AppCodeViewModel.CodeState;
import de.evtavo.securego.wl.R;

import app.crash.NativeUtil;

import app.platform.helpers.AnimationHelper;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.EventObserver;

import java.util.LinkedHashMap;
import java.util.Map;

import app.keystore.EncryptedSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.listeners.InputLayoutErrorUtilsKt;

import backpress.BackPressHandler;

import app.observers.FragmentObserver;

public final class AppCodeFragment extends Fragment implements BackPressHandler {
    public final BiometricHelper biometricHelper;
    public final AppResetDialogs appResetDialogs;
    public final AnimationHelper logoAnimator;
    /**
     * When true, onPause calls appResetDialogs.clearAppData(this, true).
     */
    public boolean shouldNotifyOnResume;
    /**
     * Resolved once, on the first getValue, with LazyThreadSafetyMode.NONE, so it must be read
     * from a single thread only.
     */
    public final Lazy viewModel$delegate;
    /**
     * Views looked up by id. onDestroyView clears this map, so views are looked up again afterwards.
     */
    public Map<Integer, View> viewCache;
    /**
     * Set in onCreateView from the arguments; onBackPressed returns its negation.
     */
    public boolean fromSettings;
    public static final int DEFAULT_INDEX = 0;

    /**
     * The view model is not fetched here. KoinViewModelProvider runs when viewModel$delegate is
     * first read and uses this fragment's ViewModelStore through ViewModelStoreFactory, so the
     * view model is scoped to the fragment rather than to its view.
     */
    public AppCodeFragment(BiometricHelper biometricHelper, AppResetDialogs appResetDialogs, AnimationHelper logoAnimator) {
        super();
        this.viewCache = new LinkedHashMap<>();
        this.biometricHelper = biometricHelper;
        this.appResetDialogs = appResetDialogs;
        this.logoAnimator = logoAnimator;
        KoinViewModelProvider provider = new KoinViewModelProvider(((Fragment)this), null, null, new ViewModelStoreFactory(((Fragment)this)), null);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, provider);
    }

    /**
     * Returns null when getView() is null or the id is not found. Misses are not stored, so a later call
     * tries again.
     */
    public View findCachedViewById(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            if(this.getView() == null) {
            }
            else {
                view = this.getView().findViewById(id);
                if(view == null) {
                }
                else {
                    this.viewCache.put(Integer.valueOf(id), view);
                }
            }

            return view;
        }

        return view;
    }

    public final AppCodeViewModel getViewModel() {
        return (AppCodeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        // Missing arguments count as false. The flag is read under the key from
        // NativeUtil.decode(10409).
        boolean fromSettings = bundle == null ? false : bundle.getBoolean(NativeUtil.decode(10409));
        this.fromSettings = fromSettings;
        AppCodeViewModel viewModel = this.getViewModel();
        CodeResult result;
        // A maxAttempts of zero skips the biometric check entirely and posts the reset-app failure
        // instead.
        if(viewModel.codeRepository.state.maxAttempts == 0) {
            result = new CodeResult.Failure(CodeStatus.CODE_INCORRECT_RESET_APP);
        }
        else {
            // Any availability other than AVAILABLE is treated as unavailable.
            boolean available = viewModel.biometricHelper.checkAvailability() == BiometricHelper.Availability.AVAILABLE;
            EncryptedSettings settings = viewModel.codeRepository;
            boolean enabled = settings.state.enabled;
            // Biometric unlock can no longer be used, so switch it off
            if(!available && enabled) {
                // Both the settings and the local flag are updated, so the posted Enabled matches.
                // For example, enabled=true with no usable biometrics posts Enabled(false).
                settings.setEnabled(false);
                enabled = false;
            }

            result = new CodeResult.Enabled(enabled);
        }

        // Posted before the layout is inflated. FragmentObserver only sees it once onViewCreated
        // subscribes to result, and LiveData then delivers this latest value to the new observer.
        viewModel.mutableResult.setValue(result);
        return inflater.inflate(R.layout.app_code_screen, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache keeps findCachedViewById from returning views of the destroyed
        // hierarchy once a new view is created.
        this.viewCache.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(this.shouldNotifyOnResume) {
            this.appResetDialogs.clearAppData(this, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextInputLayout enterLayout = (TextInputLayout) this.findCachedViewById(R.id.app_code_enter_layout);
        InputLayoutErrorUtilsKt.attachClearErrorListeners(enterLayout);
        this.findCachedViewById(R.id.btn_app_code_enter).setOnClickListener(new FragmentClickListener(this));
        this.findCachedViewById(R.id.btn_app_code_enter).setEnabled(false);
        final class ScaleDownLogo extends Lambda implements Function0 {
            ScaleDownLogo() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppCodeFragment fragment = AppCodeFragment.this;
                AnimationHelper animator = fragment.logoAnimator;
                ImageView logo = (ImageView) fragment.findCachedViewById(R.id.logo);
                animator.animateScaleDown(logo);
                return Unit.INSTANCE;
            }
        }
        final class ScaleUpLogo extends Lambda implements Function0 {
            ScaleUpLogo() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppCodeFragment fragment = AppCodeFragment.this;
                AnimationHelper animator = fragment.logoAnimator;
                ImageView logo = (ImageView) fragment.findCachedViewById(R.id.logo);
                animator.animateScaleUp(logo);
                return Unit.INSTANCE;
            }
        }
        ScaleDownLogo scaleDownLogo = new ScaleDownLogo();
        ScaleUpLogo scaleUpLogo = new ScaleUpLogo();
        // ScaleDownLogo and ScaleUpLogo look up the logo each time they run, so they always use
        // the current view through the cache.
        this.logoAnimator.setInsetsVisibilityListener(this.requireView(), scaleDownLogo, scaleUpLogo);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // and a recreated view subscribes again.
        this.getViewModel().result.observe(this.getViewLifecycleOwner(), new FragmentObserver(this));
        final class CodeStateHandler extends Lambda implements Function1 {
            CodeStateHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                CodeState destination = (CodeState) value;
                // States other than Completed and Proceed are ignored.
                if(destination instanceof CodeState.Completed) {
                    // Completed returns to the previous destination.
                    NavHostFragment.findNavController(AppCodeFragment.this).navigateUp();
                }
                else if(destination instanceof CodeState.Proceed) {
                    NavController controller = NavHostFragment.findNavController(AppCodeFragment.this);
                    String code = ((CodeState.Proceed) destination).code;
                    // The entered code is passed to the settings app-code screen as a string
                    // argument under the key from NativeUtil.decode(14648).
                    String key = NativeUtil.decode(14648);
                    Bundle arguments = new Bundle();
                    arguments.putString(key, code);
                    controller.navigate(R.id.action_appCodeFragment_to_settingsAppCodeFragment, arguments);
                }

                return Unit.INSTANCE;
            }
        }
        this.getViewModel().proceed.observe(this.getViewLifecycleOwner(), new EventObserver<>(((Function1)new CodeStateHandler())));
        ((TextInputEditText) this.findCachedViewById(R.id.app_code_enter_input)).setOnEditorActionListener(new FragmentEditorActionListener(this));
        ((TextInputEditText) this.findCachedViewById(R.id.app_code_enter_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A null editable leaves the result unchanged.
                if(editable == null) {
                    return;
                }

                AppCodeViewModel viewModel = AppCodeFragment.this.getViewModel();
                String text = editable.toString();
                // Empty text leaves the result as it is, and any non-empty change resets it to
                // Idle. For example, typing the first digit after an error replaces the posted
                // Failure with Idle.
                if(text.length() <= 0) {
                    return;
                }

                viewModel.mutableResult.setValue(CodeResult.Idle.INSTANCE);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
    }

    public final void showCodeInput() {
        this.findCachedViewById(R.id.app_code_message).setVisibility(View.VISIBLE);
        this.findCachedViewById(R.id.app_code_enter_layout).setVisibility(View.VISIBLE);
        this.findCachedViewById(R.id.btn_app_code_enter).setVisibility(View.VISIBLE);
    }

    // The name FragmentObserver and AppCodeClearAction call.
    public final void showContent() {
        this.showCodeInput();
    }

    @Override
    public boolean onBackPressed() {
        // XOR with true negates the flag: a screen opened from settings returns false, and any
        // other returns true.
        return this.fromSettings ^ true;
    }
}
