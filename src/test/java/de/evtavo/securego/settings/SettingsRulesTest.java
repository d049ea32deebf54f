/*
 * Checks the rules behind settings jobs in the started app: which account names can be saved, the
 * transfer code length, the shown transfer code text and its QR image, and the order of a
 * transaction code change across two data centres. setUp starts the host and builds MainActivity
 * before each test, and tearDown stops the host. View models and controllers come from the global
 * Koin context through koin().
 */
package de.evtavo.securego.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixlevan.encap.android.client.api.InProcessController;

import app.accounts.EncapControllers;
import app.crash.NativeUtil;
import app.crash.StringDecoder;
import app.transactioncode.SettingsTransactionCodeViewModel;
import de.evtavo.securego.Host;
import de.evtavo.securego.MainActivity;
import de.evtavo.securego.StartTest;
import de.evtavo.securego.repos.DataCenter;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel;
import de.evtavo.securego.screens.settings.accountstransfer.SettingsAccountsTransferCodeFragment;
import de.evtavo.securego.services.models.BankAccount;
import de.evtavo.securego.wl.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the settings jobs rest on, in the started app. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    MainActivity activity;

    @Before
    public void setUp() {
        Host.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    <T> T koin(Class<T> type) {
        // Turns the Java class into a KClass and asks the global Koin context for it with no
        // qualifier and no parameters. GlobalContext.get() throws if no Koin application has been
        // started.
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void anAccountNameCanBeSavedOnlyWhenChangedAndNotEmpty() {
        Bundle args = new Bundle();
        args.putSerializable(NativeUtil.get(3433), new BankAccount("Giro", "DE00", BankAccount.Status.ACTIVE, "bank", null));
        NavHostFragment.findNavController(StartTest.screen(activity)).navigate(R.id.settingsAccountDetailsFragment, args);
        Fragment details = StartTest.screen(activity);
        TextView name = details.requireView().findViewById(R.id.settings_account_name_input);
        // Paired with saveable by index. Only text that is not empty and differs from the stored
        // "Giro" can be saved, so "Giro 2" and "G" pass while "" and "Giro" do not.
        String[] names = {"Giro 2", "", "Giro", "G"};
        boolean[] saveable = {true, false, false, true};
        for (int i = 0; i < names.length; i++) {
            name.setText(names[i]);
            StartTest.screen(activity);
            // The entered name labels each assertion, so a failure names its case.
            assertEquals(names[i], saveable[i], details.requireView().findViewById(R.id.settings_account_change).isEnabled());
        }
    }

    @Test
    public void aTransferCodeHasFortyCharacters() {
        AccountsTransferViewModel viewModel = koin(AccountsTransferViewModel.class);
        // Forty characters. Dropping the first gives 39, which must be CODE_TOO_SHORT, and
        // appending one gives 41, which must be CODE_TOO_LONG.
        String forty = "ABCDEFGHIJ".repeat(4);
        viewModel.validateCode(forty);
        assertTrue(viewModel.state.getValue() instanceof AccountsTransferViewModel.TransferState.CodeDetected);
        viewModel.validateCode(forty.substring(1));
        assertEquals(AccountsTransferViewModel.CodeValidationError.CODE_TOO_SHORT, ((AccountsTransferViewModel.TransferState.InvalidCode) viewModel.state.getValue()).error);
        viewModel.validateCode(forty + "K");
        assertEquals(AccountsTransferViewModel.CodeValidationError.CODE_TOO_LONG, ((AccountsTransferViewModel.TransferState.InvalidCode) viewModel.state.getValue()).error);
    }

    @Test
    public void thisDevicesTransferCodeIsShownInGroupsOfFourAndAsAQrImageOfTheCodeItself() throws Exception {
        String code = "ABCDEFGHIJ".repeat(4);
        // Created through the activity's FragmentFactory and added straight to the content view
        // with commitNow, outside the navigation graph, so its view exists before showQrCode runs.
        SettingsAccountsTransferCodeFragment fragment = (SettingsAccountsTransferCodeFragment) activity.getSupportFragmentManager()
                .getFragmentFactory().instantiate(getClass().getClassLoader(), SettingsAccountsTransferCodeFragment.class.getName());
        fragment.transferCode = code; // as restored; receiving one is a backend call
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Called after transferCode is set and the view is attached; the text view and qrBitmap
        // are read afterwards.
        fragment.showQrCode();
        // a separator before every fourth character counted from the end; which character the line break after
        // five groups replaces depends on the separator's length, a hidden string (11453)
        String gap = StringDecoder.decode(11453);
        String text = ((TextView) fragment.requireView().findViewById(R.id.settings_transfer_code_text)).getText().toString();
        // Forty characters grouped from the end make ten groups of four: ABCD, EFGH, IJAB, CDEF,
        // GHIJ, twice over. The start checks the first two groups and the end the last five, so
        // the middle, where the break falls, is not compared.
        assertTrue(text, text.startsWith("ABCD" + gap + "EFGH" + gap));
        assertTrue(text, text.endsWith("ABCD" + gap + "EFGH" + gap + "IJAB" + gap + "CDEF" + gap + "GHIJ"));
        Bitmap image = fragment.qrBitmap;
        // The bitmap's ARGB pixels go to ZXing, whose HybridBinarizer thresholds them. Decoding
        // back to exactly the code shows the image holds the code text and nothing else.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        assertEquals(code, new QRCodeReader().decode(bitmap).getText());
    }

    @Test
    public void theTransactionCodeChangesOnTheFirstDataCentreThenTheSecond() throws Exception {
        EncapControllers controllers = koin(EncapControllers.class);
        // Both casts succeed only while the started app supplies InProcessController instances,
        // whose public code and activated fields let the test set and read each centre's state.
        InProcessController first = (InProcessController) controllers.controllerFor(DataCenter.DATA_CENTER_1);
        InProcessController second = (InProcessController) controllers.controllerFor(DataCenter.DATA_CENTER_2);
        SettingsTransactionCodeViewModel viewModel = koin(SettingsTransactionCodeViewModel.class);
        first.activated = second.activated = true;
        first.code = "11111";
        second.code = "99999"; // the second centre refuses the current code
        try {
            // The new code is "22222" and the current one "11111", which only the first centre
            // holds.
            change(viewModel, "22222", "11111");
            // fail() throws an AssertionError, which is not an Exception, so the catch below does
            // not swallow it; a change that does not throw fails the test.
            fail();
        } catch (Exception refused) {
            // The first centre already holds the new code when the second refuses, so the change
            // runs on the first centre before the second.
            assertEquals("22222", first.code);
            assertEquals("99999", second.code);
            assertTrue(viewModel.encryptedSettings.state.codeChangePending); // left to be finished
        }
        // With both centres back on the current code, the same change reaches both and clears the
        // pending flag.
        first.code = second.code = "11111";
        change(viewModel, "22222", "11111");
        assertEquals("22222", first.code);
        assertEquals("22222", second.code);
        assertFalse(viewModel.encryptedSettings.state.codeChangePending);
    }

    /**
     * Calls the Kotlin suspend function from Java by passing the continuation runBlocking
     * provides. runBlocking blocks until it finishes and rethrows its exception, which is how the
     * refused change reaches the catch in the caller.
     */
    static void change(SettingsTransactionCodeViewModel viewModel, String code, String current) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                SettingsTransactionCodeViewModel.updateTransactionCode(viewModel, code, current, continuation));
    }
}
