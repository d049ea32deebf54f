/*
 * Builds a SettingsTransactionCodeViewModel on each call. Its five dependencies come from the
 * given Koin scope: EncryptedSettings, AuthManager, BiometricHelper, CodeValidator and
 * PasswordRequirementsChecker. The scope and parameters arguments are null-checked before any of
 * them is resolved.
 */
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
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class TransferServiceFactory extends Lambda implements Function2 {
   /**
    * One instance is shared because invoke keeps no state between calls.
    */
   public static final TransferServiceFactory INSTANCE = new TransferServiceFactory();

   public TransferServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      // A null scope fails at this check, so no lookup below runs with it.
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(13358));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(13359));
      // The five lookups are evaluated left to right in constructor order. If one throws, for
      // example because no CodeValidator is registered, the later lookups are skipped and no view
      // model is returned.
      return new SettingsTransactionCodeViewModel((EncryptedSettings)scope.get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null), (AuthManager)scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null), (BiometricHelper)scope.get(Reflection.getOrCreateKotlinClass(BiometricHelper.class), null, null), (CodeValidator)scope.get(Reflection.getOrCreateKotlinClass(CodeValidator.class), null, null), (PasswordRequirementsChecker)scope.get(Reflection.getOrCreateKotlinClass(PasswordRequirementsChecker.class), null, null));
   }
}
