/*
 * Drives the account transfer screen, where a 40-character transfer code is captured from a QR
 * scan or typed by hand and passed to an AccountsTransferViewModel. The constructor wires the
 * injected CameraManager, a lazily resolved view model and a BarcodeAnalyzer whose handler puts a
 * scanned code into the text field. onCreateView resets the state to Idle, and onViewCreated reads
 * the settings flag from the arguments and either posts a result at once or starts authentication.
 * onViewCreated also attaches listeners, a keyboard inset callback that pauses the camera while
 * the keyboard is shown, a length-based TextWatcher and observers. Views are cached by id until
 * onDestroyView, and camera permission is requested under request code 10.
 */
package de.evtavo.securego.screens.accountstransfer;

import app.diag.ByteFormatter;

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

import app.accountactivation.coroutines.FragmentEditorActionListener;
import androidx.lifecycle.ViewModelKt;
import app.crash.NativeUtil;
import app.keystore.AuthGuardKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import app.observers.FragmentObserver;
import app.platform.helpers.BarcodeAnalyzer;
import app.platform.helpers.CameraManager;
import app.platform.helpers.Event;
import app.platform.helpers.EventObserver;
import app.review.ReviewUtils;
import app.transfer.AuthenticateBiometricsContinuation;
import app.transfer.TransferClickListener;
import app.transfer.TransferEventHandler;
import logging.Logger2;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import backpress.BackPressHandler;
import com.google.mlkit.vision.barcode.common.Barcode;
import ui.listeners.FocusChangeHandler;
import ui.listeners.InputLayoutErrorUtilsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import de.evtavo.securego.wl.R;

import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class AccountsTransferFragment extends Fragment implements BackPressHandler {
    /**
     * Holds a single permission; hasCameraPermission checks every entry and checkCameraPermission
     * requests the whole array.
     */
    public static final String[] CAMERA_PERMISSIONS = {NativeUtil.a(11396)};
    public final CameraManager qrScanner;
    /**
     * Set to true by the inset callback's onStart when the keyboard appears and the camera is
     * unbound. Cleared in onPrepare once the preview is restored, so each keyboard show or hide is
     * handled once.
     */
    public boolean isCameraPaused;
    /**
     * Stays null when the fragment has no arguments; every check compares against Boolean.TRUE, so
     * null acts as false.
     */
    public Boolean isSettingsContext;
    public final Lazy viewModel;
    /**
     * Handed to CameraManager.bindCamera when the preview is restored after the keyboard hides.
     */
    public final BarcodeAnalyzer qrAnalyzer;

    public AccountsTransferFragment(CameraManager qrScanner) {
        super();
        // The camera manager is a required constructor argument, so the fragment is built with it
        // rather than through a no-argument constructor.
        Intrinsics.checkNotNullParameter(qrScanner, NativeUtil.a(11397));
        this.qrScanner = qrScanner;
        ViewModelStoreFactory storeFactory = new ViewModelStoreFactory(this);
        // Resolved on first getViewModel() call. LazyThreadSafetyMode.NONE has no locking, so that first call
        // must come from a single thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelProvider(this, null, null, storeFactory, null));

        // Called for each detected barcode. It acts only when the barcode has a raw value;
        // otherwise the camera stays bound and scanning continues.
        final class ScanResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Barcode it = (Barcode) o;
                Intrinsics.checkNotNullParameter(it, NativeUtil.a(8071));
                String code = it.getRawValue();
                // Only logs whether a code was scanned, never the code itself
                Logger2.info(Intrinsics.stringPlus(NativeUtil.a(8072), code == null ? null : "[redacted]"));
                if (code != null) {
                    // The camera is unbound first so no further frames produce more scan callbacks
                    // while the code is filled in and validated.
                    AccountsTransferFragment.this.qrScanner.unbindCamera();
                    Logger2.debug(NativeUtil.a(8073));
                    ((TextInputEditText) AccountsTransferFragment.this.findCachedView(R.id.transfer_code_input)).setText(code);
                    // Setting the text above has already fired the TextWatcher, which set
                    // CodeDetected or Reset by length; validateCode is then called on the same raw
                    // value.
                    AccountsTransferFragment.this.getViewModel().validateCode(code);
                    // After a scan the camera button is shown and enabled again with listener
                    // variant 2, giving the user a way back to the camera.
                    AccountsTransferFragment accountsTransferFragment = AccountsTransferFragment.this;
                    ((AppCompatImageView) accountsTransferFragment.findCachedView(R.id.btn_camera_permission)).setVisibility(View.VISIBLE);
                    ((AppCompatImageView) accountsTransferFragment.findCachedView(R.id.btn_camera_permission)).setEnabled(true);
                    ((AppCompatImageView) accountsTransferFragment.findCachedView(R.id.btn_camera_permission)).setOnClickListener(new TransferClickListener(accountsTransferFragment, 2));
                }
                return Unit.INSTANCE;
            }

            ScanResultHandler() {
                super(1);
            }
        }
        this.qrAnalyzer = new BarcodeAnalyzer(new ScanResultHandler());
    }

    public final AccountsTransferViewModel getViewModel() {
        return (AccountsTransferViewModel) this.viewModel.getValue();
    }

    public final void resetContinueButton() {
        // findCachedView returns null before the view exists, so this must only run while the view
        // is alive, or the null check below throws.
        MaterialButton btn_accounts_transfer_qr_continue = (MaterialButton) findCachedView(R.id.btn_accounts_transfer_qr_continue);
        Intrinsics.checkNotNullExpressionValue(btn_accounts_transfer_qr_continue, NativeUtil.a(11398));
        // Replaces the progress indicator with the btn_continue label; this relies on
        // bindProgressButton having been called in onViewCreated.
        com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(btn_accounts_transfer_qr_continue, R.string.btn_continue);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, NativeUtil.a(11403));
        // Lookups here go through findCachedView, which needs getView(), so they are valid only
        // from onViewCreated onwards.
        TextInputLayout transfer_code_layout = (TextInputLayout) findCachedView(R.id.transfer_code_layout);
        Intrinsics.checkNotNullExpressionValue(transfer_code_layout, NativeUtil.a(11404));
        InputLayoutErrorUtilsKt.attachClearErrorListeners(transfer_code_layout);
        final Bundle bundle = getArguments();
        Boolean settingsContext = null;
        if (bundle == null) {
            settingsContext = null;
        } else {
            // getBoolean yields false when the key is absent, so isSettingsContext is null only
            // when there is no arguments bundle at all.
            settingsContext = Boolean.valueOf(bundle.getBoolean(NativeUtil.a(11405)));
        }
        this.isSettingsContext = settingsContext;
        if (Intrinsics.areEqual(this.isSettingsContext, Boolean.TRUE)) {
            ((TextView) findCachedView(R.id.context_title)).setText(getString(R.string.context_title_settings));
        }
        AccountsTransferViewModel viewModel = getViewModel();
        String dialogTitle = getString(R.string.confirm_biometric_dialog_title);
        Intrinsics.checkNotNullExpressionValue(dialogTitle, NativeUtil.a(11406));
        String cancelText = getString(R.string.biometric_dialog_cancelButtonText);
        Intrinsics.checkNotNullExpressionValue(cancelText, NativeUtil.a(11407));
        FragmentActivity requireActivity = requireActivity();
        Boolean fromSettings = this.isSettingsContext;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(dialogTitle, NativeUtil.a(11408));
        Intrinsics.checkNotNullParameter(cancelText, NativeUtil.a(11409));
        Intrinsics.checkNotNullParameter(requireActivity, NativeUtil.a(11410));
        // With an unlocked store, an account, and no auth available, the biometric prompt is
        // skipped and the transaction code is asked for instead, returning as the context needs.
        if (!viewModel.accountStore.isLocked() && viewModel.accountStore.getAccount() != null && !AuthGuardKt.isAuthAvailable(viewModel.accountStore)) {
            // A null fromSettings counts as not TRUE, so a fragment opened without arguments gets
            // TransactionCodeRequired rather than SettingsOverviewRequired.
            Event<AccountsTransferViewModel.SaveResult> event = Intrinsics.areEqual(fromSettings, Boolean.TRUE) ? new Event<AccountsTransferViewModel.SaveResult>(AccountsTransferViewModel.SaveResult.SettingsOverviewRequired.INSTANCE) : new Event<AccountsTransferViewModel.SaveResult>(AccountsTransferViewModel.SaveResult.TransactionCodeRequired.INSTANCE);
            viewModel.mutableResult.setValue(event);
        } else {
            // In every other case the authentication coroutine runs in the view model's scope on
            // its dispatcher, so it is cancelled when the view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AuthenticateBiometricsContinuation(viewModel, dialogTitle, cancelText, requireActivity, null));
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, NativeUtil.a(11411));
        MaterialButton btn_accounts_transfer_qr_continue = (MaterialButton) findCachedView(R.id.btn_accounts_transfer_qr_continue);
        Intrinsics.checkNotNullExpressionValue(btn_accounts_transfer_qr_continue, NativeUtil.a(11412));
        // Ties the continue button to the view lifecycle so progress can be shown on it and later
        // cleared by resetContinueButton.
        ProgressButtonHolderKt.bindProgressButton(viewLifecycleOwner, btn_accounts_transfer_qr_continue);
        ((MaterialButton) findCachedView(R.id.btn_accounts_transfer_qr_continue)).setOnClickListener(new TransferClickListener(this, 0));
        ((AppCompatImageButton) findCachedView(R.id.accounts_transfer_btn_back)).setOnClickListener(new TransferClickListener(this, 1));
        ((TextInputEditText) findCachedView(R.id.transfer_code_input)).setOnEditorActionListener(new FragmentEditorActionListener(this));
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so child views do not receive these inset
        // animation callbacks.
        ViewCompat.setWindowInsetsAnimationCallback(requireView(), new WindowInsetsAnimationCompat.Callback(0) {
            @Override
            public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> list) {
                Intrinsics.checkNotNullParameter(insets, NativeUtil.a(8059));
                Intrinsics.checkNotNullParameter(list, NativeUtil.a(8060));
                // Insets pass through unchanged; only the start and preparation of the keyboard
                // animation matter here.
                return insets;
            }

            @Override
            public void onPrepare(WindowInsetsAnimationCompat animation) {
                Intrinsics.checkNotNullParameter(animation, NativeUtil.a(8056));
                View rootView = AccountsTransferFragment.this.requireView();
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(rootView);
                Intrinsics.checkNotNull(rootWindowInsets);
                // The keyboard has been hidden
                if (!rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime()) && AccountsTransferFragment.this.isCameraPaused) {
                    // Runs only when the keyboard is not visible and the camera was paused by
                    // onStart.
                    AccountsTransferFragment accountsTransferFragment = AccountsTransferFragment.this;
                    CameraManager cameraManager = accountsTransferFragment.qrScanner;
                    // An uninitialized camera manager means the camera cannot be rebound, so the
                    // camera permission button is shown in its place.
                    if (cameraManager.initialized) {
                        PreviewView previewView = (PreviewView) accountsTransferFragment.findCachedView(R.id.qrCodeFinder);
                        final Preview.SurfaceProvider surfaceProvider = previewView.getSurfaceProvider();
                        Intrinsics.checkNotNullExpressionValue(surfaceProvider, NativeUtil.a(8057));
                        cameraManager.bindCamera(accountsTransferFragment, surfaceProvider, AccountsTransferFragment.this.qrAnalyzer);
                    } else {
                        AppCompatImageView btn_camera_permission = (AppCompatImageView) accountsTransferFragment.findCachedView(R.id.btn_camera_permission);
                        Intrinsics.checkNotNullExpressionValue(btn_camera_permission, NativeUtil.a(8058));
                        btn_camera_permission.setVisibility(View.VISIBLE);
                    }
                    ((PreviewView) AccountsTransferFragment.this.findCachedView(R.id.qrCodeFinder)).setVisibility(View.VISIBLE);
                    // The code already typed is validated again once the keyboard closes, so a
                    // code entered by hand is checked without a scan.
                    AccountsTransferViewModel transferViewModel = AccountsTransferFragment.this.getViewModel();
                    Editable text = ((TextInputEditText) AccountsTransferFragment.this.findCachedView(R.id.transfer_code_input)).getText();
                    transferViewModel.validateCode(String.valueOf(text));
                    AccountsTransferFragment.this.isCameraPaused = false;
                }
            }

            @Override
            public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
                Intrinsics.checkNotNullParameter(animation, NativeUtil.a(8061));
                Intrinsics.checkNotNullParameter(bounds, NativeUtil.a(8062));
                View rootView = AccountsTransferFragment.this.requireView();
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(rootView);
                Intrinsics.checkNotNull(rootWindowInsets);
                // The keyboard is being shown
                if (rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime()) && !AccountsTransferFragment.this.isCameraPaused) {
                    ((PreviewView) AccountsTransferFragment.this.findCachedView(R.id.qrCodeFinder)).setVisibility(View.GONE);
                    // The camera button is hidden along with the preview so it cannot be pressed
                    // while the keyboard covers the screen.
                    AppCompatImageView btn_camera_permission = (AppCompatImageView) AccountsTransferFragment.this.findCachedView(R.id.btn_camera_permission);
                    Intrinsics.checkNotNullExpressionValue(btn_camera_permission, NativeUtil.a(8063));
                    btn_camera_permission.setVisibility(View.GONE);
                    // Unbinding here stops analysis while the keyboard is up; isCameraPaused
                    // remembers that onPrepare must rebind it.
                    AccountsTransferFragment.this.qrScanner.unbindCamera();
                    AccountsTransferFragment.this.isCameraPaused = true;
                }
                // Bounds are returned unchanged, so the animation itself is not altered.
                return bounds;
            }
        });
        TextInputEditText transfer_code_input = (TextInputEditText) findCachedView(R.id.transfer_code_input);
        Intrinsics.checkNotNullExpressionValue(transfer_code_input, NativeUtil.a(11413));
        transfer_code_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Logs a fixed message on every edit, never the entered text.
                Logger2.info(NativeUtil.a(8037));
                if (editable != null) {
                    AccountsTransferFragment accountsTransferFragment = AccountsTransferFragment.this;
                    String[] permissions = AccountsTransferFragment.CAMERA_PERMISSIONS;
                    AccountsTransferViewModel transferViewModel = accountsTransferFragment.getViewModel();
                    String code = editable.toString();
                    Objects.requireNonNull(transferViewModel);
                    Intrinsics.checkNotNullParameter(code, NativeUtil.a(8038));
                    // Only the length after normalizeCode decides validity. Exactly 40 is CodeDetected,
                    // while 39 or 41 is Reset. This runs on every edit, including text set from
                    // a scan.
                    if (transferViewModel.normalizeCode(code).length() == 40) {
                        // For example, a scanned or pasted 40-character code sets CodeDetected,
                        // and deleting one character sets Reset on the next edit.
                        transferViewModel.mutableState.setValue(AccountsTransferViewModel.TransferState.CodeDetected.INSTANCE);
                    } else {
                        transferViewModel.mutableState.setValue(AccountsTransferViewModel.TransferState.Reset.INSTANCE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        ((TextInputEditText) findCachedView(R.id.transfer_code_input))
                .setOnFocusChangeListener(new FocusChangeHandler(this));
        // Both observers are bound to the view lifecycle, so they stop receiving updates once the
        // view is destroyed and are attached again when it is recreated.
        getViewModel().state.observe(getViewLifecycleOwner(), new FragmentObserver(this));
        // Result values are wrapped in Event objects and unwrapped by EventObserver before
        // TransferEventHandler sees them.
        getViewModel().result.observe(getViewLifecycleOwner(), new EventObserver<>(new TransferEventHandler(this)));
    }


    /**
     * Maps view ids to views found in the current view hierarchy; it is emptied in onDestroyView
     * so views from a destroyed hierarchy are never returned.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // On a cache miss the view is searched in the root view; a found view is stored, while a
        // missing one returns null without being cached, so a later call searches again.
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    // The name ui.listeners.FocusChangeHandler uses for findCachedView.
    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, NativeUtil.a(11400));
        // postValue delivers Idle on the main thread later, so any state left over from an earlier
        // view is replaced once observers attach in onViewCreated.
        getViewModel().mutableState.postValue(AccountsTransferViewModel.TransferState.Idle.INSTANCE);
        return layoutInflater.inflate(R.layout.accounts_transfer_qr_screen, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here keeps findCachedView from returning views of the destroyed
        // hierarchy after the view is recreated.
        this.viewCache.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The camera is unbound again here in case the fragment is destroyed while a preview is
        // still bound.
        this.qrScanner.unbindCamera();
        ByteFormatter.hideKeyboard(this);
    }


    /**
     * Returns false at the first permission not granted (checkSelfPermission is not 0,
     * PERMISSION_GRANTED); it would return true for an empty array.
     */
    public final boolean hasCameraPermission() {
        String[] permissions = CAMERA_PERMISSIONS;
        int length = permissions.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                return true;
            }
            String permission = permissions[i];
            i++;
            if (!(ContextCompat.checkSelfPermission(requireContext(), permission) == 0)) {
                return false;
            }
        }
    }

    public final void checkCameraPermission() {
        Logger2.info(NativeUtil.a(11399));
        if (hasCameraPermission()) {
            // With permission already granted, no request is made and the view model is told to
            // show progress directly.
            getViewModel().setProgress(true);
        } else {
            // Request code 10 must match the check in onRequestPermissionsResult, or the answer is
            // ignored.
            requestPermissions(CAMERA_PERMISSIONS, 10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, NativeUtil.a(11401));
        Logger2.info(NativeUtil.a(11402));
        if (requestCode == 10) {
            // grantResults is not read; permission is checked again, so the result reflects the
            // actual granted state.
            getViewModel().setProgress(hasCameraPermission());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Passes the settings flag, which may be null, so the view model can choose where to go
        // back to. This handler always returns true.
        getViewModel().postResult(this.isSettingsContext);
        return true;
    }
}
