package app.di;

import app.platform.helpers.CodeValidator;
import app.platform.helpers.PasswordRequirementsChecker;
import app.platform.helpers.BiometricHelper;
import app.keystore.AuthManager;
import app.keystore.EncryptedSettings;
import app.transactioncode.SettingsTransactionCodeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a new SettingsTransactionCodeViewModel per call from five dependencies taken from the
 * scope.
 */
public final class TransferServiceFactory extends Lambda implements Function2 {
   public static final TransferServiceFactory INSTANCE = new TransferServiceFactory();

   public TransferServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(13358));
      x.k_2.i(parameters, NativeUtil.getString(13359));
      // The order is EncryptedSettings, AuthManager, BiometricHelper, CodeValidator,
      // PasswordRequirementsChecker. Lookups run left to right, so one that throws stops the rest.
      return new SettingsTransactionCodeViewModel((EncryptedSettings)scope.a(y9.m_2.a(EncryptedSettings.class), null, null), (AuthManager)scope.a(y9.m_2.a(AuthManager.class), null, null), (BiometricHelper)scope.a(y9.m_2.a(BiometricHelper.class), null, null), (CodeValidator)scope.a(y9.m_2.a(CodeValidator.class), null, null), (PasswordRequirementsChecker)scope.a(y9.m_2.a(PasswordRequirementsChecker.class), null, null));
   }
}
