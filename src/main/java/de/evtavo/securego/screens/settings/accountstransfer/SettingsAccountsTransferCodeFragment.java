/*
 * Shows an accounts transfer code as grouped text and as a QR image. onCreateView restores any
 * code saved by onSaveInstanceState and gives the view model the biometric dialog strings. It asks
 * for a new code only when none was restored, then sets Loading. onViewCreated observes viewState
 * and the navigation events, and a Proceed event opens the transaction code screen. showQrCode
 * renders transferCode once it is set.
 */
package de.evtavo.securego.screens.settings.accountstransfer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.wl.R;

import kotlin.text.StringsKt;

import app.platform.helpers.EventObserver;

import app.observers.FragmentObserver;

import kotlin.LazyThreadSafetyMode;

import strings.StringDecoder;

import settings.transfer.AccountsTransferCodeViewModel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SettingsAccountsTransferCodeFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Restored from the saved-state bundle. While it is non-null, onCreateView does not call
     * receiveTransferCode.
     */
    public String transferCode;
    /**
     * Holds the last QR image that was built. If encoding fails, the image view is given whatever
     * this held before, possibly null.
     */
    public Bitmap qrBitmap;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Unsynchronized Lazy: the first read on the main thread runs KoinViewModelProvider, and later
     * reads return the same view model.
     */
    public final kotlin.Lazy viewModel$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelProvider(this, null, null, new ViewModelStoreProvider(this), null));

    /**
     * Does nothing while transferCode is null.
     */
    public final void showQrCode() {
        String str = this.transferCode;
        if (str != null) {
            ((ProgressBar) findViewByIdCached(R.id.settings_transfer_code_progressBar)).setVisibility(View.GONE);
            // Insert at every fourth position, walking back from the end
            int position = StringsKt.getLastIndex(str) - 3;
            // This is the smallest index of at least 1 in the downward progression that steps by
            // 4. For a 32-character code, position starts at 28 and lastPosition is 4, giving
            // inserts at 28, 24, 20, 16, 12, 8 and 4. Working from the end keeps the lower indices
            // pointing into the original text. Codes of 4 characters or fewer get no insert.
            int lastPosition = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(position, 1, -4);
            String grouped = str;
            if (lastPosition <= position) {
                while (true) {
                    int next = position - 4;
                    grouped = StringsKt.replaceRange(grouped, position, position, StringDecoder.decode(11453)).toString();
                    if (position == lastPosition) {
                        break;
                    }
                    position = next;
                }
            }
            // Replaces the single character at index 24 of the grouped text and parses the result
            // as HTML. The grouped text must therefore be at least 25 characters long.
            String formatted = StringsKt.replaceRange(grouped, 24, 25, StringDecoder.decode(11454)).toString();
            ((AppCompatTextView) findViewByIdCached(R.id.settings_transfer_code_text)).setText(androidx.core.text.HtmlCompat.fromHtml(formatted, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT));
            ((AppCompatTextView) findViewByIdCached(R.id.settings_transfer_code_text)).setVisibility(View.VISIBLE);
            com.google.zxing.qrcode.QRCodeWriter writer = new com.google.zxing.qrcode.QRCodeWriter();
            try {
                // The raw code is encoded here, not the grouped display text. The bitmap size is
                // taken from the returned matrix rather than assumed to be 512 by 512.
                com.google.zxing.common.BitMatrix matrix = writer.encode(str, com.google.zxing.BarcodeFormat.QR_CODE, 512, 512);
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                // RGB_565 has no alpha channel, which is enough for a two-colour image.
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        // Set matrix modules become opaque black ARGB pixels and the rest become
                        // white.
                        createBitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
                    }
                }
                this.qrBitmap = createBitmap;
            } catch (com.google.zxing.WriterException exception) {
                // The failure is only logged; the image view below still gets the previous
                // qrBitmap.
                timber.log.Timber.e(exception, StringDecoder.decode(11455), new Object[0]);
            }
            ((AppCompatImageView) findViewByIdCached(R.id.settings_transfer_qr_code)).setImageBitmap(this.qrBitmap);
        }
    }

    // Looks a view up once and caches it by id
    public View findViewByIdCached(int i) {
        View findViewById;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null || (findViewById = view2.findViewById(i)) == null) {
                return null;
            }
            Integer valueOf = Integer.valueOf(i);
            map.put(valueOf, findViewById);
            return findViewById;
        }
        return view;
    }

    public final AccountsTransferCodeViewModel getViewModel() {
        return (AccountsTransferCodeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(11456));
        String key = StringDecoder.decode(11457);
        // The code is restored only if the key is present. A saved null still counts as present
        // and restores null.
        if (bundle != null && bundle.containsKey(key)) {
            this.transferCode = bundle.getString(key);
        }
        AccountsTransferCodeViewModel viewModel = getViewModel();
        String title = getString(R.string.auth_biometric_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(11458));
        String cancelText = getString(R.string.biometric_dialog_cancelButtonText);
        Intrinsics.checkNotNullExpressionValue(cancelText, StringDecoder.decode(11459));
        FragmentActivity activity = requireActivity();
        String str = this.transferCode;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(11460));
        Intrinsics.checkNotNullParameter(cancelText, StringDecoder.decode(11461));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(11462));
        viewModel.firstCode = title;
        viewModel.secondCode = cancelText;
        // A new code is requested only when none survived from saved state.
        if (str == null) {
            viewModel.receiveTransferCode(activity);
        }
        // Loading is set on every view creation, including when a restored code exists.
        viewModel.mutableViewState.setValue(AccountsTransferCodeViewModel.ViewState.Loading.INSTANCE);
        return layoutInflater.inflate(R.layout.settings_accounts_transfer_code_screen, viewGroup, false);
    }

    /**
     * Clearing viewCache makes later lookups resolve against the current getView() instead of returning
     * views from an earlier layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(11463));
        // Uses the same key that onCreateView reads, and stores null if no code has arrived yet.
        bundle.putString(StringDecoder.decode(11457), this.transferCode);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(11465));
        // Bound to the view lifecycle, so the observer goes away in onDestroyView and is added
        // again with the next view.
        getViewModel().viewState.observe(getViewLifecycleOwner(), new FragmentObserver(this));

        // Opens the transaction code screen when the view model asks for it
        final class NavigationHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                AccountsTransferCodeViewModel.NavigationEvent navigationEvent = (AccountsTransferCodeViewModel.NavigationEvent) o;
                Intrinsics.checkNotNullParameter(navigationEvent, StringDecoder.decode(5867));
                // Only Proceed leads anywhere; other events return Unit without navigating.
                if (navigationEvent instanceof AccountsTransferCodeViewModel.NavigationEvent.Proceed) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsAccountsTransferCodeFragment.this);
                    // The MessageUseCase carries the action id from the transaction code screen
                    // back to this screen.
                    UseCase.MessageUseCase useCase = new UseCase.MessageUseCase(R.id.action_transactionCodeFragment_to_settingsAccountsTransferCodeFragment);
                    String key = StringDecoder.decode(10789);
                    Intrinsics.checkNotNullParameter(useCase, key);
                    Intrinsics.checkNotNullParameter(useCase, key);
                    Bundle args = new Bundle();
                    // Parcelable is used when UseCase implements it and Serializable otherwise. If
                    // it implements neither, an UnsupportedOperationException is thrown and no
                    // navigation happens.
                    if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                        args.putParcelable(key, useCase);
                    } else {
                        if (!Serializable.class.isAssignableFrom(UseCase.class)) {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(UseCase.class.getName(), StringDecoder.decode(5869)));
                        }
                        args.putSerializable(key, (Serializable) (Object) useCase);
                    }
                    navController.navigate(R.id.action_settingsAccountsTransferCodeFragment_to_transactionCodeFragment, args);
                }
                return kotlin.Unit.INSTANCE;
            }

            public NavigationHandler() {
                super(1);
            }
        }
        getViewModel().navigationEvents.observe(getViewLifecycleOwner(), new EventObserver<>(new NavigationHandler()));
    }
}
