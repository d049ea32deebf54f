package de.evtavo.securego;

import android.content.Context;

import app.accounts.EncapControllers;
import app.crash.NativeUtil;

import com.ixlevan.encap.android.client.api.InProcessController;

import de.evtavo.securego.repos.SetupStateRepository;

import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/**
 * Input for the transaction job: a phone whose setup is done (the splash screen then opens the overview) and an SDK
 * stand-in that is activated and holds the pending transaction's pre-context.
 */
public final class Registered {
    private Registered() {
    }

    /** Stores the finished setup, as TorroNixViewModel leaves it. */
    public static void store() {
        Context context = RuntimeEnvironment.getApplication();
        SetupStateRepository repo = new SetupStateRepository(context);
        repo.setSetupState(SetupStateRepository.SetupState.ACCOUNT_SETUP_DONE);
        repo.preferences.edit().putBoolean(NativeUtil.get(15627), true).commit();
    }

    /** Both data centres' SDK controllers, activated as a setup leaves them. */
    public static InProcessController[] activated() {
        EncapControllers controllers = (EncapControllers) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EncapControllers.class), null, null);
        InProcessController[] both = {(InProcessController) controllers.getPrimaryController(), (InProcessController) controllers.getSecondaryController()};
        both[0].activated = both[1].activated = true;
        return both;
    }

    /** The app's primary SDK controller, activated, holding a pre-context of the given type and text. */
    public static InProcessController preContext(String type, String text) {
        InProcessController controller = activated()[0];
        controller.preContextType = type;
        controller.preContext = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return controller;
    }
}
