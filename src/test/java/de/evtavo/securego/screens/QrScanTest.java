package de.evtavo.securego.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.keystore.AuthManager;
import app.observers.ResultCallback;

import com.google.android.material.textfield.TextInputLayout;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import de.evtavo.securego.Host;
import de.evtavo.securego.MainActivity;
import de.evtavo.securego.StartTest;
import de.evtavo.securego.screens.accountactivation.AccountActivationFragment;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel.ActivationState;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferFragment;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel;
import de.evtavo.securego.wl.R;

import java.util.Collections;

import org.junit.After;
import org.koin.java.KoinJavaComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The scan path of account activation and accounts transfer: ML Kit's success listener
 * (ResultCallback) hands each barcode to the screen's analyzer callback, which puts the raw value into
 * the code field and validates it as the screen validates a code. Camera frames and the decoder
 * can't run here, so the test starts at the decoded barcode.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    @After
    public void tearDown() {
        Host.stop();
    }

    /** A barcode as ML Kit's decoder hands it over: only its raw value is read by the app. */
    static Barcode decoded(final String rawValue) {
        return new Barcode(new BarcodeSource() {
            public int getFormat() { return Barcode.FORMAT_QR_CODE; }
            public int getValueType() { return Barcode.TYPE_TEXT; }
            public Rect getBoundingBox() { return null; }
            public Barcode.CalendarEvent getCalendarEvent() { return null; }
            public Barcode.ContactInfo getContactInfo() { return null; }
            public Barcode.DriverLicense getDriverLicense() { return null; }
            public Barcode.Email getEmail() { return null; }
            public Barcode.GeoPoint getGeoPoint() { return null; }
            public Barcode.Phone getPhone() { return null; }
            public Barcode.Sms getSms() { return null; }
            public Barcode.UrlBookmark getUrl() { return null; }
            public Barcode.WiFi getWifi() { return null; }
            public String getDisplayValue() { return rawValue; }
            public String getRawValue() { return rawValue; }
            public byte[] getRawBytes() { return null; }
            public Point[] getCornerPoints() { return null; }
        });
    }

    static MainActivity startAt(int destination) {
        Host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.screen(activity);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(destination);
        return activity;
    }

    static void scan(ResultCallback onSuccess, String rawValue) {
        onSuccess.onSuccess(Collections.singletonList(decoded(rawValue)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aScannedActivationCodeIsWrittenIntoTheCodeFieldAndValidatedLikeATypedOne() {
        AccountActivationFragment screen = (AccountActivationFragment) StartTest.screen(startAt(R.id.accountActivationFragment));
        ResultCallback onSuccess = new ResultCallback(screen.scanListener);
        EditText input = (EditText) screen.requireView().findViewById(R.id.activation_code_input);
        TextView cont = (TextView) screen.requireView().findViewById(R.id.btn_bank_account_qr_continue);

        // A barcode without a raw value changes nothing.
        scan(onSuccess, null);
        assertEquals("", input.getText().toString());

        // Eight characters or more: the code stands in the field, which the continue button sends.
        scan(onSuccess, "AB12CD34");
        assertEquals("AB12CD34", input.getText().toString());
        assertEquals("AB12CD34", ((ActivationState.CodeValid) screen.getViewModel().state.getValue()).code);
        assertTrue(cont.isEnabled());

        // Shorter: the same too-short error a typed code gets, and no continue.
        scan(onSuccess, "AB12CD3");
        assertEquals("AB12CD3", input.getText().toString());
        assertTrue(screen.getViewModel().state.getValue() instanceof ActivationState.ApiFailure);
        assertEquals(screen.getString(R.string.activation_code_validation_error_too_short),
                String.valueOf(((TextInputLayout) screen.requireView().findViewById(R.id.activation_code_layout)).getError()));
        assertFalse(cont.isEnabled());

        // Typed and left, the same code meets the same check.
        input.setText("AB12CD34");
        input.setText("AB12CD3");
        input.getOnFocusChangeListener().onFocusChange(input, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getViewModel().state.getValue() instanceof ActivationState.ApiFailure);
        assertFalse(cont.isEnabled());
    }

    @Test
    public void aScannedTransferCodeIsValidOnlyAtFortyCharacters() {
        // A user who signed in with the app within the last three minutes: the screen skips the
        // biometric step and stays open for the code.
        AuthManager session = KoinJavaComponent.get(AuthManager.class);
        session.token = "token";
        session.lastAuthTime = System.currentTimeMillis();
        AccountsTransferFragment screen = (AccountsTransferFragment) StartTest.screen(startAt(R.id.accountsTransferFragment));
        ResultCallback onSuccess = new ResultCallback(screen.qrAnalyzer);
        EditText input = (EditText) screen.requireView().findViewById(R.id.transfer_code_input);
        String forty = "0123456789abcdefghijABCDEFGHIJ0123456789";

        scan(onSuccess, forty);
        assertEquals(forty, input.getText().toString());
        assertEquals(AccountsTransferViewModel.TransferState.CodeDetected.INSTANCE, screen.getViewModel().state.getValue());

        scan(onSuccess, forty.substring(1));
        assertEquals(new AccountsTransferViewModel.TransferState.InvalidCode(AccountsTransferViewModel.CodeValidationError.CODE_TOO_SHORT),
                screen.getViewModel().state.getValue());
        scan(onSuccess, forty + "x");
        assertEquals(new AccountsTransferViewModel.TransferState.InvalidCode(AccountsTransferViewModel.CodeValidationError.CODE_TOO_LONG),
                screen.getViewModel().state.getValue());
    }
}
