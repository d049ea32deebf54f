package app.di;

import app.platform.helpers.DeviceInfoProvider;
import app.logging.AppInitializer;
import app.keystore.EncryptedSettings;
import permission.PermissionViewModel;
import de.evtavo.securego.repos.SetupStateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a new PermissionViewModel per call from four dependencies taken from the scope.
 */
public final class SecureSessionServiceFactory extends Lambda implements Function2 {
   public static final SecureSessionServiceFactory INSTANCE = new SecureSessionServiceFactory();

   public SecureSessionServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(13884));
      x.k_2.i(parameters, NativeUtil.getString(13885));
      // The constructor order is EncryptedSettings, SetupStateRepository, AppInitializer,
      // DeviceInfoProvider, and they are resolved left to right.
      return new PermissionViewModel((EncryptedSettings)scope.a(y9.m_2.a(EncryptedSettings.class), null, null), (SetupStateRepository)scope.a(y9.m_2.a(SetupStateRepository.class), null, null), (AppInitializer)scope.a(y9.m_2.a(AppInitializer.class), null, null), (DeviceInfoProvider)scope.a(y9.m_2.a(DeviceInfoProvider.class), null, null));
   }
}
