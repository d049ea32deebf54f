/*
 * Constructs a new AppCodeViewModel per call from three objects resolved by class from the Koin
 * scope: EncryptedSettings, BiometricHelper and AuthManager. Both incoming arguments are
 * null-checked first, so a null argument fails before anything is resolved.
 */
package app.di;

import app.keystore.AuthManager;
import app.keystore.EncryptedSettings;
import app.platform.helpers.BiometricHelper;
import de.evtavo.securego.screens.appcode.AppCodeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AppCodeScreenFactory extends Lambda implements Function2 {
   /**
    * Shared instance, since the factory has no fields.
    */
   public static final AppCodeScreenFactory INSTANCE = new AppCodeScreenFactory();

   public AppCodeScreenFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(8595));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(8596));
      // The arguments are evaluated left to right, so the lookups run in the order
      // EncryptedSettings, BiometricHelper and then AuthManager; a failure stops the rest.
      return new AppCodeViewModel((EncryptedSettings)scope.get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null), (BiometricHelper)scope.get(Reflection.getOrCreateKotlinClass(BiometricHelper.class), null, null), (AuthManager)scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null));
   }
}
