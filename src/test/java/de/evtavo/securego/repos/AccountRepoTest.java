package de.evtavo.securego.repos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.crash.NativeUtil;
import app.keystore.EncryptedSettings;

import de.evtavo.securego.Host;
import de.evtavo.securego.MainActivity;
import de.evtavo.securego.SecuritySdkTest;
import de.evtavo.securego.services.models.RegistrationRequest;
import de.evtavo.securego.services.models.SubmitTransferCodeRequest;

import java.util.function.Supplier;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AccountRepo's own rules. The base URLs are hidden strings, so every request stops where Retrofit is built for its
 * data centre: DataCenterApis' Center1Factory or Center2Factory, at Retrofit.Builder.baseUrl. Which of the two a call
 * reaches is what these tests read.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRepoTest {
    static final Continuation NOW = SecuritySdkTest.NOW;
    AccountRepo repo;

    @Before
    public void setUp() {
        Host.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        repo = KoinJavaComponent.get(AccountRepo.class);
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /** The data centre whose Retrofit the call reached, read from where it stopped. */
    static String reached(Supplier<Object> call) {
        try {
            call.get();
        } catch (IllegalArgumentException stop) {
            String centre = null;
            boolean atBaseUrl = false;
            for (StackTraceElement frame : stop.getStackTrace()) {
                atBaseUrl |= frame.getClassName().equals("retrofit2.Retrofit$Builder") && frame.getMethodName().equals("baseUrl");
                if (centre == null && frame.getClassName().startsWith("app.accounts.DataCenterApis$")) {
                    centre = frame.getClassName().contains("Center1") ? "dc1" : "dc2";
                }
            }
            return atBaseUrl ? centre : "elsewhere";
        }
        fail("no request left the repository");
        return null;
    }

    @Test
    public void activationAndTransferCodesGoToTheirDataCentre() {
        RegistrationRequest device = new RegistrationRequest("phone", "app");
        assertEquals("dc2", reached(() -> repo.register(device, "token", DataCenter.DATA_CENTER_2, NOW)));
        assertEquals("dc1", reached(() -> repo.register(device, "token", DataCenter.DATA_CENTER_1, NOW)));
        // a transfer code carrying data centre 1's marker goes there, any other to data centre 2
        SubmitTransferCodeRequest marked = new SubmitTransferCodeRequest("AB" + NativeUtil.decode(3445) + "CD");
        SubmitTransferCodeRequest plain = new SubmitTransferCodeRequest("ABCD");
        assertEquals("dc1", reached(() -> repo.submitTransferCode("id", marked, NOW)));
        assertEquals("dc2", reached(() -> repo.submitTransferCode("id", plain, NOW)));
        assertEquals("dc1", reached(() -> repo.confirmTransferCode("id", marked, NOW)));
        assertEquals("dc2", reached(() -> repo.confirmTransferCode("id", plain, NOW)));
    }

    @Test
    public void theTransferCodeIsAskedOfDataCentre1FirstAndFailsWhole() {
        // data centre 1's half comes first; its failure ends the call with no half code
        assertEquals("dc1", reached(() -> repo.requestAccountTransferCode("id", NOW)));
        assertEquals("dc1", reached(() -> repo.getBankAccounts("id", NOW)));
    }

    @Test
    public void theStatusMergesBothDataCentresUnlessOnlyOneIsUsed() {
        // both centres asked, neither reachable: the later failure names the status, no status comes back
        assertNull(repo.getStatus(NOW));
        assertEquals(AccountRepo.AvailabilityStatus.DC2_NOT_AVAILABLE, repo.status);
        // with the single-data-centre switch on, data centre 2 is never asked
        EncryptedSettings settings = KoinJavaComponent.get(EncryptedSettings.class);
        settings.state.singleDataCenter = true;
        assertNull(repo.getStatus(NOW));
        assertEquals(AccountRepo.AvailabilityStatus.AUTH_OUT_OF_SYNC, repo.status);
    }
}
