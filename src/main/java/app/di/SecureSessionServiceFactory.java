/*
 * Builds a PermissionViewModel for each call from four objects resolved by class in the given Koin
 * scope: EncryptedSettings, SetupStateRepository, AppInitializer and DeviceInfoProvider. Both
 * incoming arguments are null-checked before the lookups start.
 */
package app.di;

import app.platform.helpers.DeviceInfoProvider;
import app.logging.AppInitializer;
import app.keystore.EncryptedSettings;
import app.permission.PermissionViewModel;
import de.evtavo.securego.repos.SetupStateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SecureSessionServiceFactory extends Lambda implements Function2 {
   /**
    * The factory stores no state, so one instance serves every call.
    */
   public static final SecureSessionServiceFactory INSTANCE = new SecureSessionServiceFactory();

   public SecureSessionServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(13884));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(13885));
      // The arguments are resolved left to right in constructor order, with a null qualifier each
      // time. The DeviceInfoProvider comes from whichever definition the scope registers for that
      // class.
      return new PermissionViewModel((EncryptedSettings)scope.get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null), (SetupStateRepository)scope.get(Reflection.getOrCreateKotlinClass(SetupStateRepository.class), null, null), (AppInitializer)scope.get(Reflection.getOrCreateKotlinClass(AppInitializer.class), null, null), (DeviceInfoProvider)scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, null));
   }
}
