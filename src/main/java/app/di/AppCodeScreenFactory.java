package app.di;

import app.keystore.AuthManager;
import app.keystore.EncryptedSettings;
import app.platform.helpers.BiometricHelper;
import de.evtavo.securego.screens.appcode.AppCodeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Builds a fresh AppCodeViewModel per call from three dependencies taken from the scope.
 */
public final class AppCodeScreenFactory extends Lambda implements Function2 {
   public static final AppCodeScreenFactory INSTANCE = new AppCodeScreenFactory();

   public AppCodeScreenFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      // A scope of any other type fails here with ClassCastException.
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(8595));
      x.k_2.i(parameters, NativeUtil.getString(8596));
      // The argument order must match the constructor: EncryptedSettings, BiometricHelper,
      // AuthManager.
      return new AppCodeViewModel((EncryptedSettings)scope.a(y9.m_2.a(EncryptedSettings.class), null, null), (BiometricHelper)scope.a(y9.m_2.a(BiometricHelper.class), null, null), (AuthManager)scope.a(y9.m_2.a(AuthManager.class), null, null));
   }
}
