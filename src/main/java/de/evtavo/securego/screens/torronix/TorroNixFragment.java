/*
 * onViewCreated ties the inputs, the biometric switch and the continue button to the view model.
 * The code watcher recomputes the requirement chips and posts Loading or Idle, and the
 * confirmation watcher posts Cancelled or CodeRejected, both to the same _setupState. Five
 * TransactionCodeObserver branches, chosen by index, and one EventObserver carry view-model
 * changes back onto the view. All view lookups go through findViewCached, whose cache
 * onDestroyView empties. The view model is resolved lazily through Koin and scoped to this
 * fragment's store.
 */
package de.evtavo.securego.screens.torronix;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.accountactivation.coroutines.FragmentEditorActionListener;
import app.platform.helpers.AnimationHelper;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.EventObserver;
import app.torronix.TorroNixViewModel;
import app.torronix.TransactionCodeClickListener;
import app.torronix.TransactionCodeObserver;

import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evtavo.securego.wl.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.listeners.FocusChangeHandler;
import ui.listeners.InputLayoutErrorUtilsKt;
import ui.switches.PermissionSwitchListener;

/**
 * Set-up screen where the user chooses the transaction code (typed twice) and whether to confirm
 * with biometrics; continue registers the device at both data centers (TorroNixViewModel) and then
 * moves on to the permission screen.
 */
public final class TorroNixFragment extends Fragment {
    public final CodeValidator setupArgs;
    /**
     * Drives the insets listener and the scaling of the header image.
     */
    public final AnimationHelper animationHelper;
    /**
     * NONE skips synchronisation, so the first getViewModel call must come from one thread;
     * fragment callbacks run on the main thread.
     */
    public final Lazy viewModelLazy;
    /**
     * The code meets the requirements (state Loading) and a confirmation was typed (state
     * Cancelled); continue is enabled only while both hold.
     */
    public boolean codeEntered;
    public boolean confirmationEntered;
    /**
     * Maps a view id to the view found for it in the current view hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public TorroNixFragment(CodeValidator setupArgs, AnimationHelper animationHelper) {
        this.setupArgs = setupArgs;
        this.animationHelper = animationHelper;
        // Nothing is resolved here: the lookup runs on the first getViewModel call, against this
        // fragment's ViewModelStore.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new ViewModelStoreProvider(this)));
    }

    public final TorroNixViewModel getViewModel() {
        // The first call resolves the view model through ViewModelResolver; later calls return
        // that same instance.
        return (TorroNixViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Returns null before the view exists or for an absent id; misses are not cached.
     */
    public View findViewCached(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            // root is null before onCreateView and after onDestroyView.
            if (root == null || (view = root.findViewById(id)) == null) {
                return null;
            }
            // Only hits are stored, so an id that is absent now is looked up again on the next
            // call.
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The name ui.listeners.FocusChangeHandler uses for findViewCached.
     */
    public View findCachedViewById(int id) {
        return findViewCached(id);
    }

    /**
     * Call only while the view exists: findViewCached returns null otherwise, and the call then
     * throws.
     */
    public final void updateContinueButton(boolean enabled) {
        ((MaterialButton) findViewCached(R.id.btn_transaction_code_continue)).setEnabled(enabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.setup_transaction_code_screen, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, lookups in a recreated view would return children of the destroyed
        // hierarchy.
        this.viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks biometric availability each time the screen returns to the foreground, not
        // only once at creation.
        getViewModel().updateBiometricAvailability();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        InputLayoutErrorUtilsKt.attachClearErrorListeners((TextInputLayout) findViewCached(R.id.transaction_code_layout));
        InputLayoutErrorUtilsKt.attachClearErrorListeners((TextInputLayout) findViewCached(R.id.confirmation_layout));
        MaterialButton continueButton = (MaterialButton) findViewCached(R.id.btn_transaction_code_continue);
        // Binds the button's progress drawable to the view lifecycle, so progress can be shown on
        // it later.
        ProgressButtonHolderKt.bindProgressButton(getViewLifecycleOwner(), continueButton);
        continueButton.setOnClickListener(new TransactionCodeClickListener(this, 0));
        // The two actions shrink and restore the header image as the visibility of the insets
        // changes.
        this.animationHelper.setInsetsVisibilityListener(requireView(), new ScaleDownAction(), new ScaleUpAction());

        // One listener instance serves both inputs.
        FragmentEditorActionListener editorActionListener = new FragmentEditorActionListener(this);
        TextInputEditText codeInput = (TextInputEditText) findViewCached(R.id.transaction_code_input);
        codeInput.setOnEditorActionListener(editorActionListener);
        // Set after attachClearErrorListeners, whose focus listener it replaces on this input.
        codeInput.setOnFocusChangeListener(new FocusChangeHandler(this));
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The chips follow every edit; the code counts as entered (Loading) once it
                    // meets all four requirements, else not (Idle).
                    TorroNixViewModel viewModel = getViewModel();
                    // Uses setValue, so the chips update synchronously on every edit.
                    viewModel.passwordRequirements.setValue(viewModel.passwordRequirementsProvider.evaluate(s.toString()));
                    // postValue delivers later on the main thread. Several posts before delivery
                    // coalesce into the last one, and the confirmation watcher writes the same
                    // _setupState, so the latest edit in either field wins.
                    viewModel._setupState.postValue(viewModel.passwordRequirementsProvider.allRequirementsMet() ? TorroNixViewModel.SetupState.Loading.INSTANCE : TorroNixViewModel.SetupState.Idle.INSTANCE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextInputEditText confirmationInput = (TextInputEditText) findViewCached(R.id.confirmation_input);
        confirmationInput.setOnEditorActionListener(editorActionListener);
        confirmationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // A typed confirmation counts as entered (Cancelled); an emptied one is
                    // rejected as CONFIRMATION_EMPTY.
                    TorroNixViewModel viewModel = getViewModel();
                    // Example: typing one character posts Cancelled; deleting it again posts
                    // CodeRejected(CONFIRMATION_EMPTY).
                    viewModel._setupState.postValue(s.length() > 0 ? TorroNixViewModel.SetupState.Cancelled.INSTANCE : new TorroNixViewModel.SetupState.CodeRejected(CodeValidator.ValidationResult.CONFIRMATION_EMPTY));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ((SwitchCompat) findViewCached(R.id.biometric_switch)).setOnCheckedChangeListener(new PermissionSwitchListener(this));

        TorroNixViewModel viewModel = getViewModel();
        // The index picks the branch in TransactionCodeObserver. The view lifecycle owner detaches
        // every observer when the view is destroyed.
        viewModel.navigationEventLiveData.observe(getViewLifecycleOwner(), new TransactionCodeObserver(this, 0));
        viewModel.biometricActiveLiveData.observe(getViewLifecycleOwner(), new TransactionCodeObserver(this, 1));
        viewModel.biometricAvailabilityLiveData.observe(getViewLifecycleOwner(), new TransactionCodeObserver(this, 2));
        viewModel.setupState.observe(getViewLifecycleOwner(), new TransactionCodeObserver(this, 3));
        viewModel.passwordRequirementsLiveData.observe(getViewLifecycleOwner(), new TransactionCodeObserver(this, 4));
        // Wrapped in EventObserver; only RegistrationSuccess leads RegistrationHandler to act.
        viewModel.registrationStateLiveData.observe(getViewLifecycleOwner(), new EventObserver<>(new RegistrationHandler()));
    }

    /**
     * Once the device is bound at both data centers, the set-up goes on to the permission screen.
     */
    public final class RegistrationHandler extends Lambda implements Function1 {
        public RegistrationHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object state) {
            // Every other registration state is ignored here.
            if (state instanceof TorroNixViewModel.RegistrationState.RegistrationSuccess) {
                NavHostFragment.findNavController(TorroNixFragment.this).navigate(R.id.action_torroNixFragment_to_permissionFragment);
            }
            return Unit.INSTANCE;
        }
    }

    public final class ScaleDownAction extends Lambda implements Function0 {
        public ScaleDownAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Looks the image up at each call, so it uses the current view's image.
            TorroNixFragment.this.animationHelper.animateScaleDown((ImageView) findViewCached(R.id.transaction_code_image));
            return Unit.INSTANCE;
        }
    }

    public final class ScaleUpAction extends Lambda implements Function0 {
        public ScaleUpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            TorroNixFragment.this.animationHelper.animateScaleUp((ImageView) findViewCached(R.id.transaction_code_image));
            return Unit.INSTANCE;
        }
    }

    /**
     * Branch of TransactionCodeObserver for each BiometricHelper.Availability, by ordinal:
     * AVAILABLE 1 (switch shown), UNAVAILABLE 2 (shown, a tap explains how to enrol), NOT_SUPPORTED
     * 3 (hidden).
     */
    public static final class WhenMappings {
        /**
         * Indexed by ordinal. Availabilities not listed keep the array default 0.
         */
        public static final int[] $SwitchMap$app$platform$helpers$BiometricHelper$Availability;

        static {
            // Sized to the full enum, so every ordinal is a valid index.
            int[] map = new int[BiometricHelper.Availability.values().length];
            map[BiometricHelper.Availability.AVAILABLE.ordinal()] = 1;
            map[BiometricHelper.Availability.UNAVAILABLE.ordinal()] = 2;
            map[BiometricHelper.Availability.NOT_SUPPORTED.ordinal()] = 3;
            $SwitchMap$app$platform$helpers$BiometricHelper$Availability = map;
        }
    }
}
