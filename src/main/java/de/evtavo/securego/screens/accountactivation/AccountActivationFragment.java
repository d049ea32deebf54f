/*
 * Screen where the user gives an activation code by typing it or by scanning a QR code with the
 * camera. Scan results and typed text both go to the AccountActivationViewModel, which is resolved
 * lazily through Koin and whose state and result LiveData are observed while the view exists. The
 * camera is bound and unbound through the injected CameraManager. A window insets callback hides
 * the preview while the soft keyboard is up and restores it afterwards, using cameraPaused to pair
 * the two steps. Views are found through a cache that is cleared when the view is destroyed.
 */
package de.evtavo.securego.screens.accountactivation;

import app.accountactivation.coroutines.AccountActivationResultHandler;
import app.accountactivation.coroutines.FragmentClickListener;
import app.accountactivation.coroutines.FragmentEditorActionListener;
import app.accountactivation.coroutines.ViewCreatedCoroutine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;

import de.evtavo.securego.wl.R;

import kotlin.jvm.functions.Function1;

import app.platform.helpers.BarcodeAnalyzer;
import app.platform.helpers.CameraManager;
import app.platform.helpers.EventObserver;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import ui.listeners.FocusChangeHandler;
import ui.listeners.InputLayoutErrorUtilsKt;

import logging.Logger2;

import backpress.BackPressHandler;

import app.observers.FragmentObserver;

import com.google.mlkit.vision.barcode.common.Barcode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.crash.NativeUtil;

import app.diag.ByteFormatter;

public final class AccountActivationFragment
        extends Fragment
        implements BackPressHandler {
    /**
     * Every entry is checked by hasCameraPermission, and all are requested together under request
     * code 10.
     */
    public static final String[] requiredPermissions = {NativeUtil.decode(3637)};
    /**
     * Read from the arguments in onViewCreated and passed as is, null included, to
     * ViewCreatedCoroutine and to postValidationResult.
     */
    public Boolean isReturning;
    /**
     * Maps view ids to views of the current view hierarchy. onDestroyView clears it, so a
     * recreated view never gets views from the old one.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final Lazy viewModel;
    public final CameraManager qrScanner;
    public final BarcodeAnalyzer scanListener;
    // True while the keyboard is shown and the camera preview is hidden
    public boolean cameraPaused;

    /**
     * The CameraManager comes from the caller, while the ViewModel is resolved from Koin.
     */
    public AccountActivationFragment(CameraManager cameraManager) {
        super();
        Intrinsics.checkNotNullParameter(cameraManager, NativeUtil.decode(3638));
        qrScanner = cameraManager;
        // LazyThreadSafetyMode.NONE adds no locking. The ViewModel is resolved on the first
        // getViewModel call, through ViewModelResolver, which gets a ViewModelStoreProvider for
        // this fragment.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null, new ViewModelStoreProvider(this), null));
        // Called by the BarcodeAnalyzer with each barcode found. A barcode with no raw value is
        // only logged. Otherwise the camera is unbound so scanning stops, the code goes into the
        // input field, and the camera button is shown and enabled again with click listener
        // variant 2.
        class ScanResultHandler extends Lambda implements Function1 {
            ScanResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                Barcode result = (Barcode) object;
                Intrinsics.checkNotNullParameter(result, NativeUtil.decode(1552));
                String scannedCode = result.getRawValue();
                if (scannedCode == null) {
                    scannedCode = null;
                }
                Object[] objectArray = new Object[0];
                Logger2.info(NativeUtil.decode(1553), objectArray);
                if (scannedCode != null) {
                    AccountActivationFragment.this.qrScanner.unbindCamera();
                    ((TextInputEditText) AccountActivationFragment.this.findViewByIdCached(R.id.activation_code_input)).setText((CharSequence) scannedCode);
                    // setText has already run the text watcher added in onViewCreated, which set
                    // CodeValid or CodeIncomplete from the length. validateCode then runs on the
                    // same code.
                    AccountActivationFragment.this.getViewModel().validateCode(scannedCode);
                    ((AppCompatImageView) AccountActivationFragment.this.findViewByIdCached(R.id.btn_camera_permission)).setVisibility(View.VISIBLE);
                    ((AppCompatImageView) AccountActivationFragment.this.findViewByIdCached(R.id.btn_camera_permission)).setEnabled(true);
                    ((AppCompatImageView) AccountActivationFragment.this.findViewByIdCached(R.id.btn_camera_permission)).setOnClickListener(new FragmentClickListener(AccountActivationFragment.this, 2));
                }
                return Unit.INSTANCE;
            }
        }
        this.scanListener = new BarcodeAnalyzer(new ScanResultHandler());
    }

    /**
     * Returns true only if every entry of requiredPermissions is granted, meaning
     * checkSelfPermission returns 0 (PERMISSION_GRANTED). The loop stops at the first one missing.
     */
    public final boolean hasCameraPermission() {
        String[] stringArray = requiredPermissions;
        int n = stringArray.length;
        int n2 = 0;
        boolean bl = true;
        while (n2 < n) {
            String permission = stringArray[n2];
            ++n2;
            boolean initialized = ContextCompat.checkSelfPermission(this.requireContext(), permission) == 0;
            if (!initialized) {
                bl = false;
                break;
            }
        }
        return bl;
    }

    /**
     * Returns the cached view for the id, or finds it in the current root view and caches it. It
     * returns null without caching before onCreateView has made a view, or when the id is not in
     * the layout, so a later call tries again.
     */
    public View findViewByIdCached(int n) {
        Map<Integer, View> map = this.viewCache;
        View tv = map.get(n);
        View view = tv;
        if (view == null && (view = this.getView()) != null && (view = view.findViewById(n)) != null) {
            map.put(n, view);
        }
        return view;
    }

    /**
     * The name ui.listeners.FocusChangeHandler uses for findViewByIdCached.
     */
    public View findCachedViewById(int n) {
        return this.findViewByIdCached(n);
    }

    /**
     * The first call resolves the ViewModel, and later calls return the same instance.
     */
    public final AccountActivationViewModel getViewModel() {
        return (AccountActivationViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, NativeUtil.decode(3641));
        // The ViewModel outlives the view, and LiveData hands its last value to new observers.
        // Resetting to Idle on each view creation keeps an old state from reaching the new screen.
        AccountActivationViewModel.ActivationState.Idle idle = AccountActivationViewModel.ActivationState.Idle.INSTANCE;
        this.getViewModel().mutableState.setValue(idle);
        View rootView = layoutInflater.inflate(R.layout.account_activation_qr_screen, viewGroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the camera and closes the keyboard whenever the fragment leaves the foreground.
        // The camera is bound again only elsewhere, such as in the insets callback's onEnd.
        this.qrScanner.unbindCamera();
        ByteFormatter.hideKeyboard(this);
    }

    public final void resetButton() {
        MaterialButton materialButton = (MaterialButton) this.findViewByIdCached(R.id.btn_bank_account_qr_continue);
        Intrinsics.checkNotNullExpressionValue((Object) materialButton, NativeUtil.decode(3639));
        // Removes the progress indicator from the continue button and puts its label text back.
        com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(materialButton, R.string.btn_continue);
    }

    public final void requestCameraPermission() {
        Object[] objectArray = new Object[0];
        Logger2.debug(NativeUtil.decode(3640), objectArray);
        // If the permissions are already granted, success is reported at once with no system
        // dialog. Otherwise the answer arrives in onRequestPermissionsResult under request code
        // 10.
        if (this.hasCameraPermission()) {
            this.getViewModel().reportSuccess(true);
        } else {
            String[] stringArray = requiredPermissions;
            this.requestPermissions((String[]) stringArray, (int) 10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int n, String[] stringArray, int[] nArray) {
        Object[] objectArray = new Object[0];
        Intrinsics.checkNotNullParameter(stringArray, NativeUtil.decode(3642));
        Logger2.debug(NativeUtil.decode(3643), objectArray);
        // Other request codes are ignored. The grant state is checked again directly instead of
        // reading the result arrays, so a denial or a cancelled dialog with empty arrays both
        // report false.
        if (n == 10) {
            this.getViewModel().reportSuccess(this.hasCameraPermission());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object) view, NativeUtil.decode(3644));
        TextInputLayout textInputLayout = (TextInputLayout) this.findViewByIdCached(R.id.activation_code_layout);
        Intrinsics.checkNotNullExpressionValue((Object) textInputLayout, NativeUtil.decode(3645));
        InputLayoutErrorUtilsKt.attachClearErrorListeners(textInputLayout);
        Bundle arguments = this.getArguments();
        // getBoolean yields false when the key is absent, so isReturning is null only when the
        // fragment has no arguments at all.
        this.isReturning = arguments == null ? null : Boolean.valueOf(arguments.getBoolean(NativeUtil.decode(3646)));
        AccountActivationViewModel accountActivationViewModel = this.getViewModel();
        String string = this.getString(R.string.confirm_biometric_dialog_title);
        Intrinsics.checkNotNullExpressionValue((Object) string, (String) NativeUtil.decode(3647));
        String string2 = this.getString(R.string.biometric_dialog_cancelButtonText);
        Intrinsics.checkNotNullExpressionValue((Object) string2, (String) NativeUtil.decode(3648));
        FragmentActivity fragmentActivity = this.requireActivity();
        Boolean bl = this.isReturning;
        Objects.requireNonNull(accountActivationViewModel);
        Intrinsics.checkNotNullParameter((Object) string, NativeUtil.decode(3649));
        Intrinsics.checkNotNullParameter((Object) string2, NativeUtil.decode(3650));
        Intrinsics.checkNotNullParameter((Object) fragmentActivity, NativeUtil.decode(3651));
        // The two dialog strings go into the ViewModel fields activationCode and email before the
        // coroutine is launched. ViewCreatedCoroutine runs in viewModelScope with the ViewModel's
        // exceptionHandler, so destroying this view does not cancel it.
        accountActivationViewModel.activationCode = string;
        accountActivationViewModel.email = string2;
        BuildersKt.launch(ViewModelKt.getViewModelScope(accountActivationViewModel), accountActivationViewModel.exceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewCreatedCoroutine(accountActivationViewModel, fragmentActivity, bl, null));
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue((Object) lifecycleOwner, NativeUtil.decode(3652));
        MaterialButton continueButton = (MaterialButton) this.findViewByIdCached(R.id.btn_bank_account_qr_continue);
        Intrinsics.checkNotNullExpressionValue((Object) continueButton, NativeUtil.decode(3653));
        // Ties the continue button's progress drawable to the view lifecycle, so its animation is
        // cleaned up with the view.
        com.github.razir.progressbutton.ProgressButtonHolderKt.bindProgressButton(lifecycleOwner, continueButton);
        ((MaterialButton) this.findViewByIdCached(R.id.btn_bank_account_qr_continue)).setOnClickListener((View.OnClickListener) new FragmentClickListener(this, 0));
        ((AppCompatImageButton) this.findViewByIdCached(R.id.account_activation_btn_back)).setOnClickListener((View.OnClickListener) new FragmentClickListener(this, 1));
        ((TextInputEditText) this.findViewByIdCached(R.id.activation_code_input)).setOnEditorActionListener((TextView.OnEditorActionListener) new FragmentEditorActionListener(this));
        // The insets callback is set on the root view. Dispatch mode 0, DISPATCH_MODE_STOP, keeps
        // the animation events from reaching child views as well.
        view = this.requireView();
        // Hides the camera preview while the keyboard is shown and restores it afterwards
        ViewCompat.setWindowInsetsAnimationCallback(view, new WindowInsetsAnimationCompat.Callback(0) {

            @Override
            public void onEnd(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
                // Runs when the keyboard animation ends. If the keyboard is now hidden and onStart
                // had paused the camera, the preview comes back. When qrScanner.initialized is
                // true the camera is bound again to the preview surface with the same
                // scanListener; otherwise only the camera button is shown.
                Intrinsics.checkNotNullParameter(windowInsetsAnimationCompat, NativeUtil.decode(1577));
                AccountActivationFragment accountActivationFragment = AccountActivationFragment.this;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(accountActivationFragment.requireView());
                Intrinsics.checkNotNull(rootInsets);
                boolean bl = rootInsets.isVisible(WindowInsetsCompat.Type.ime());
                if (!bl && AccountActivationFragment.this.cameraPaused) {
                    Preview.SurfaceProvider surfaceProvider;
                    CameraManager cameraManager;
                    if (AccountActivationFragment.this.qrScanner.initialized) {
                        cameraManager = AccountActivationFragment.this.qrScanner;
                        surfaceProvider = ((PreviewView) AccountActivationFragment.this.findViewByIdCached(R.id.qrCodeFinder)).getSurfaceProvider();
                        Intrinsics.checkNotNullExpressionValue((Object) surfaceProvider, NativeUtil.decode(1578));
                        cameraManager.bindCamera(accountActivationFragment, surfaceProvider, AccountActivationFragment.this.scanListener);
                    } else {
                        View cameraButton = (AppCompatImageView) accountActivationFragment.findViewByIdCached(R.id.btn_camera_permission);
                        Intrinsics.checkNotNullExpressionValue((Object) cameraButton, NativeUtil.decode(1579));
                        cameraButton.setVisibility(View.VISIBLE);
                    }
                    ((PreviewView) AccountActivationFragment.this.findViewByIdCached(R.id.qrCodeFinder)).setVisibility(View.VISIBLE);
                    // Validates the current field text again, since the user may have typed while
                    // the keyboard was up.
                    AccountActivationFragment.this.getViewModel().validateCode(String.valueOf(((TextInputEditText) AccountActivationFragment.this.findViewByIdCached(R.id.activation_code_input)).getText()));
                    // Clearing the flag lets the next keyboard show pause the camera again.
                    AccountActivationFragment.this.cameraPaused = false;
                }
            }

            @Override
            public WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List<WindowInsetsAnimationCompat> list) {
                Intrinsics.checkNotNullParameter(windowInsetsCompat, NativeUtil.decode(1580));
                Intrinsics.checkNotNullParameter(list, NativeUtil.decode(1581));
                // Insets pass through unchanged, because the callback acts only at start and end.
                return windowInsetsCompat;
            }

            @Override
            public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat windowInsetsAnimationCompat, WindowInsetsAnimationCompat.BoundsCompat boundsCompat) {
                Intrinsics.checkNotNullParameter(windowInsetsAnimationCompat, NativeUtil.decode(1582));
                Intrinsics.checkNotNullParameter(boundsCompat, NativeUtil.decode(1583));
                AccountActivationFragment accountActivationFragment = AccountActivationFragment.this;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(accountActivationFragment.requireView());
                Intrinsics.checkNotNull(rootInsets);
                boolean bl = rootInsets.isVisible(WindowInsetsCompat.Type.ime());
                // Only the first keyboard show pauses.
                if (bl && !AccountActivationFragment.this.cameraPaused) {
                    ((PreviewView) AccountActivationFragment.this.findViewByIdCached(R.id.qrCodeFinder)).setVisibility(View.GONE);
                    // The camera button is hidden along with the preview, and the camera is
                    // unbound so scanning stops while the keyboard is up. Setting cameraPaused
                    // tells onEnd to restore them.
                    View cameraButton = (AppCompatImageView) accountActivationFragment.findViewByIdCached(R.id.btn_camera_permission);
                    Intrinsics.checkNotNullExpressionValue((Object) cameraButton, NativeUtil.decode(1584));
                    cameraButton.setVisibility(View.GONE);
                    AccountActivationFragment.this.qrScanner.unbindCamera();
                    AccountActivationFragment.this.cameraPaused = true;
                }
                return boundsCompat;
            }
        });
        TextView codeInput = (TextInputEditText) this.findViewByIdCached(R.id.activation_code_input);
        Intrinsics.checkNotNullExpressionValue((Object) codeInput, NativeUtil.decode(3654));
        codeInput.addTextChangedListener((TextWatcher) new TextWatcher(){

            // Sets the ViewModel state on every edit, including a setText from a scan. For
            // example, "ABCD123" (7 characters) gives CodeIncomplete and "ABCD1234" (8) gives
            // CodeValid carrying that text. A null Editable changes nothing.
            @Override
            public void afterTextChanged(Editable editable) {
                Object[] objectArray = new Object[]{};
                Logger2.debug(NativeUtil.decode(1622), objectArray);
                if (editable != null) {
                    AccountActivationFragment accountActivationFragment = AccountActivationFragment.this;
                    String[] stringArray = requiredPermissions;
                    AccountActivationViewModel accountActivationViewModel = accountActivationFragment.getViewModel();
                    String code = editable.toString();
                    Objects.requireNonNull(accountActivationViewModel);
                    Intrinsics.checkNotNullParameter(code, NativeUtil.decode(1623));
                    // Codes shorter than 8 characters are incomplete
                    if (code.length() >= 8) {
                        accountActivationViewModel.mutableState.setValue(new AccountActivationViewModel.ActivationState.CodeValid(code));
                    } else {
                        accountActivationViewModel.mutableState.setValue(AccountActivationViewModel.ActivationState.CodeIncomplete.INSTANCE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }
        });
        ((TextInputEditText) this.findViewByIdCached(R.id.activation_code_input)).setOnFocusChangeListener((View.OnFocusChangeListener) new FocusChangeHandler(this));
        // Both observers use the view lifecycle owner, so they are removed when the view is
        // destroyed, and a recreated view does not add a second pair to the same LiveData.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), (Observer) new FragmentObserver(this));
        LiveData liveData = this.getViewModel().result;
        lifecycleOwner = this.getViewLifecycleOwner();
        EventObserver eventObserver = new EventObserver(new AccountActivationResultHandler(this));
        liveData.observe(lifecycleOwner, (Observer) eventObserver);
    }

    @Override
    public boolean onBackPressed() {
        // Passes isReturning, possibly null, to the ViewModel and always returns true.
        this.getViewModel().postValidationResult(this.isReturning);
        return true;
    }

}
