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
import androidx.fragment.app.q_2;
import androidx.navigation.NavController;

import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.wl.R;

import fa.l_2;

import app.platform.helpers.EventObserver;

import app.observers.FragmentObserver;

import app.kotlin.f_2;

import strings.StringDecoder;

import settings.transfer.AccountsTransferCodeViewModel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import x.k_2;

import y9.i_2;

/**
 * Shows the account transfer code as grouped text and as a QR image. The code survives recreation
 * through the saved state bundle.
 */
public final class SettingsAccountsTransferCodeFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public String transferCode;
    public Bitmap qrBitmap;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final o9.d_2 viewModel$delegate = o9.e_2.a(f_2.NONE, new KoinViewModelProvider(this, null, null, new ViewModelStoreProvider(this), null));

    /**
     * Does nothing while transferCode is null. Call it only once the view exists, since every
     * cached lookup here is cast and dereferenced.
     */
    public final void showQrCode() {
        String str = this.transferCode;
        if (str != null) {
            ((ProgressBar) findViewByIdCached(R.id.settings_transfer_code_progressBar)).setVisibility(8);
            // Insert at every fourth position, walking back from the end
            int position = l_2.N(str) - 3;
            // Positions go down by 4 from the start value until they equal lastPosition. If
            // lastPosition is above the start, the loop is skipped and grouped stays equal to str.
            int lastPosition = n5.b_2.p(position, 1, -4);
            String grouped = str;
            if (lastPosition <= position) {
                while (true) {
                    int next = position - 4;
                    grouped = l_2.X(grouped, position, position, StringDecoder.decode(11453)).toString();
                    if (position == lastPosition) {
                        break;
                    }
                    position = next;
                }
            }
            String formatted = l_2.X(grouped, 24, 25, StringDecoder.decode(11454)).toString();
            ((AppCompatTextView) findViewByIdCached(R.id.settings_transfer_code_text)).setText(e1.b_2.a(formatted, 63));
            ((AppCompatTextView) findViewByIdCached(R.id.settings_transfer_code_text)).setVisibility(0);
            // The QR matrix is built from the raw str, so the text formatting above never changes
            // the encoded content.
            h6.a_2 writer = new h6.a_2(14);
            try {
                w7.b_2 matrix = writer.a(str, 12, 512, 512);
                int width = matrix.R;
                int height = matrix.S;
                // The bitmap takes its size from the matrix, not from the 512 arguments directly.
                // Set cells become opaque black (0xFF000000, -16777216) and the rest white (-1).
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        createBitmap.setPixel(x, y, matrix.a(x, y) ? -16777216 : -1);
                    }
                }
                this.qrBitmap = createBitmap;
            } catch (v7.a_2 exception) {
                ec.a_2.f(exception, StringDecoder.decode(11455), new Object[0]);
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
            View view2 = this.v0;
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
        k_2.i(layoutInflater, StringDecoder.decode(11456));
        String key = StringDecoder.decode(11457);
        // A restored transferCode is reused, so receiveTransferCode runs only when none was found.
        // A saved null also leads to a new request.
        if (bundle != null && bundle.containsKey(key)) {
            this.transferCode = bundle.getString(key);
        }
        AccountsTransferCodeViewModel viewModel = getViewModel();
        String title = getString(R.string.auth_biometric_dialog_title);
        k_2.h(title, StringDecoder.decode(11458));
        String cancelText = getString(R.string.biometric_dialog_cancelButtonText);
        k_2.h(cancelText, StringDecoder.decode(11459));
        q_2 activity = q0();
        String str = this.transferCode;
        Objects.requireNonNull(viewModel);
        k_2.i(title, StringDecoder.decode(11460));
        k_2.i(cancelText, StringDecoder.decode(11461));
        k_2.i(activity, StringDecoder.decode(11462));
        // firstCode and secondCode receive the biometric dialog title and cancel text before any
        // receiveTransferCode call.
        viewModel.firstCode = title;
        viewModel.secondCode = cancelText;
        if (str == null) {
            viewModel.receiveTransferCode(activity);
        }
        // Loading is pushed on every onCreateView, after a possible receiveTransferCode call.
        viewModel.mutableViewState.k(AccountsTransferCodeViewModel.ViewState.Loading.INSTANCE);
        return layoutInflater.inflate(R.layout.settings_accounts_transfer_code_screen, viewGroup, false);
    }

    /**
     * Clearing viewCache makes later lookups resolve against the current v0 instead of returning
     * views from an earlier layout.
     */
    @Override
    public void X() {
        this.t0 = true;
        this.viewCache.clear();
    }

    /**
     * transferCode is written even when null. onCreateView reads it back only if the key is
     * present.
     */
    @Override
    public void f0(Bundle bundle) {
        k_2.i(bundle, StringDecoder.decode(11463));
        bundle.putString(StringDecoder.decode(11464), this.transferCode);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        k_2.i(view, StringDecoder.decode(11465));
        getViewModel().viewState.e(N(), new FragmentObserver(this));

        // Opens the transaction code screen when the view model asks for it
        final class NavigationHandler extends i_2 implements x9.l_2 {
            /**
             * Only Proceed navigates and other events are ignored. The use case names the action
             * back from the transaction code screen to this fragment.
             */
            @Override
            public Object i(Object o) {
                AccountsTransferCodeViewModel.NavigationEvent navigationEvent = (AccountsTransferCodeViewModel.NavigationEvent) o;
                k_2.i(navigationEvent, StringDecoder.decode(5867));
                if (navigationEvent instanceof AccountsTransferCodeViewModel.NavigationEvent.Proceed) {
                    NavController navController = c.c_2.f(SettingsAccountsTransferCodeFragment.this);
                    UseCase.MessageUseCase useCase = new UseCase.MessageUseCase(R.id.action_transactionCodeFragment_to_settingsAccountsTransferCodeFragment);
                    String key = StringDecoder.decode(5868);
                    k_2.i(useCase, key);
                    k_2.i(useCase, key);
                    Bundle args = new Bundle();
                    // Parcelable wins over Serializable. A UseCase class that is neither throws
                    // before navigating.
                    if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                        args.putParcelable(key, useCase);
                    } else {
                        if (!Serializable.class.isAssignableFrom(UseCase.class)) {
                            throw new UnsupportedOperationException(k_2.o(UseCase.class.getName(), StringDecoder.decode(5869)));
                        }
                        args.putSerializable(key, (Serializable) (Object) useCase);
                    }
                    navController.navigate(R.id.action_settingsAccountsTransferCodeFragment_to_transactionCodeFragment, args);
                }
                return o9.q_2.a;
            }

            public NavigationHandler() {
                super(1);
            }
        }
        getViewModel().navigationEvents.e(N(), new EventObserver<>(new NavigationHandler()));
    }
}
