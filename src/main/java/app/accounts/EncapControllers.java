/*
 * Obtains two native Encap controllers, one per data center, and configures each with its center's
 * base URL, hosts and the shared label. Then it asks Firebase Messaging for the push token. The
 * primary controller is looked up by name and replaced by the default instance if it is not ready,
 * while the secondary is only looked up by name. Each controller gets a ControllerConfig listener
 * built from its own current status, and controllerFor picks between the two for callers.
 */
package app.accounts;

import android.content.Context;

import com.ixlevan.encap.android.client.api.AndroidControllerFactory;
import com.ixlevan.encap.android.client.api.Controller;
import com.google.firebase.messaging.FirebaseMessaging;

import de.evtavo.securego.repos.DataCenter;

import app.session.ControllerConfig;

import app.observers.FcmTokenSuccessListener;

import app.crash.NativeUtil;

import app.datacenter.DataCenterPair;

public final class EncapControllers {
    public final Context context;
    public final DataCenterPair settings;
    public Controller primaryController;
    public Controller secondaryController;

    public EncapControllers(DataCenterPair settings, Context context) {
        this.settings = settings;
        this.context = context;

        // Each factory call holds the AndroidControllerFactory class lock, so it cannot overlap
        // with other code that locks the same class.
        synchronized (AndroidControllerFactory.class) {
            Controller primaryController = AndroidControllerFactory.getNativeInstanceByName(context, NativeUtil.get(7857));
            this.primaryController = primaryController;
        }
        // Falls back to the default native instance.
        if (!getPrimaryController().isReady()) {
            // This runs only when isReady() on the named instance returns false. The default instance
            // then replaces it before any config is built.
            synchronized (AndroidControllerFactory.class) {
                Controller primaryController = AndroidControllerFactory.getNativeInstance(context);
                this.primaryController = primaryController;
            }
        }

        // The secondary has no readiness fallback, so it keeps whatever instance the named lookup
        // returned.
        synchronized (AndroidControllerFactory.class) {
            Controller secondaryController = AndroidControllerFactory.getNativeInstanceByName(context, NativeUtil.get(7862));
            this.secondaryController = secondaryController;
        }

        // This must come after the fallback above, because the config builder starts from getStatus() of
        // whichever primary instance was kept.
        Controller primary = getPrimaryController();
        ControllerConfig.Builder primaryBuilder = new ControllerConfig.Builder(getPrimaryController().getStatus());
        primaryBuilder.name = NativeUtil.get(7865);
        primaryBuilder.secure = true;
        primaryBuilder.setSynchronous(false);
        // The base URL joins the center's environment name with a suffix. DATA_CENTER_2 reads its
        // suffix from a separate key below.
        primaryBuilder.setBaseUrl(settings.getEnvironmentName(DataCenter.DATA_CENTER_1) + NativeUtil.get(7867));
        primaryBuilder.setLabel(settings.label);
        primaryBuilder.hosts = settings.getHosts(DataCenter.DATA_CENTER_1);
        primaryBuilder.verbose = true;
        primaryBuilder.setTimeout(60000);
        primaryBuilder.setCacheEnabled(true);
        primaryBuilder.setBufferSize(2048);
        // The config is registered as a listener on the same controller whose status it was built
        // from.
        primary.addListener(new ControllerConfig(primaryBuilder));

        Controller secondary = getSecondaryController();
        ControllerConfig.Builder secondaryBuilder = new ControllerConfig.Builder(getSecondaryController().getStatus());
        secondaryBuilder.name = NativeUtil.get(7868);
        secondaryBuilder.secure = true;
        secondaryBuilder.setSynchronous(false);
        secondaryBuilder.setBaseUrl(settings.getEnvironmentName(DataCenter.DATA_CENTER_2) + NativeUtil.get(7870));
        secondaryBuilder.setLabel(settings.label);
        secondaryBuilder.hosts = settings.getHosts(DataCenter.DATA_CENTER_2);
        secondaryBuilder.verbose = true;
        secondaryBuilder.setTimeout(60000);
        secondaryBuilder.setCacheEnabled(true);
        secondaryBuilder.setBufferSize(2048);
        secondary.addListener(new ControllerConfig(secondaryBuilder));

        // Runs last so that the listener, which is given this instance, finds both controllers
        // already assigned and configured. Its callback may run after the constructor returns.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new FcmTokenSuccessListener(this));
    }


    public final Controller getPrimaryController() {
        return primaryController;
    }

    public final Controller getSecondaryController() {
        return secondaryController;
    }

    /**
     * Any value other than DATA_CENTER_2, including null, selects the primary controller.
     */
    public final Controller controllerFor(DataCenter center) {
        return center==DataCenter.DATA_CENTER_2 ? getSecondaryController() : getPrimaryController();
    }
}
