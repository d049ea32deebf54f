/*
 * Builds a TorroNixViewModel on every call, and is the widest factory here with ten constructor
 * dependencies. They are EncryptedSettings, SetupStateRepository, PrefsStore, AccountRepo,
 * AuthManager, BiometricHelper, CodeValidator, PasswordRequirementsChecker, DataCenterStore and
 * DeviceInfoProvider. After both arguments pass their null checks, each dependency is fetched from
 * the given scope by class with no qualifier. Several of these types, such as DeviceInfoProvider
 * and PasswordRequirementsChecker, are produced by other factories in this package.
 */
package app.di;

import app.keystore.AuthManager;
import app.keystore.EncryptedSettings;
import app.keystore.PrefsStore;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.PasswordRequirementsChecker;
import app.platform.helpers.DeviceInfoProvider;
import app.keystore.DataCenterStore;
import app.torronix.TorroNixViewModel;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Produces a new TorroNixViewModel per call from ten dependencies resolved from the
 * scope.
 */
public final class MultiRepositoryServiceFactory extends Lambda implements Function2 {
   /**
    * All calls share this instance because the factory stores nothing.
    */
   public static final MultiRepositoryServiceFactory INSTANCE = new MultiRepositoryServiceFactory();

   public MultiRepositoryServiceFactory() {
      // The arity of 2 is the scope and parameters pair that invoke receives.
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      // checkNotNullParameter throws for a null scope, so no lookup is attempted in that case.
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(16252));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(16253));
      // Java evaluates the ten arguments left to right. If, say, the seventh lookup
      // (CodeValidator) throws, the last three are never resolved and no view model is created.
      // Keep this argument list in step with the constructor's parameter order.
      return new TorroNixViewModel((EncryptedSettings)scope.get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null), (SetupStateRepository)scope.get(Reflection.getOrCreateKotlinClass(SetupStateRepository.class), null, null), (PrefsStore)scope.get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null), (AccountRepo)scope.get(Reflection.getOrCreateKotlinClass(AccountRepo.class), null, null), (AuthManager)scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null), (BiometricHelper)scope.get(Reflection.getOrCreateKotlinClass(BiometricHelper.class), null, null), (CodeValidator)scope.get(Reflection.getOrCreateKotlinClass(CodeValidator.class), null, null), (PasswordRequirementsChecker)scope.get(Reflection.getOrCreateKotlinClass(PasswordRequirementsChecker.class), null, null), (DataCenterStore)scope.get(Reflection.getOrCreateKotlinClass(DataCenterStore.class), null, null), (DeviceInfoProvider)scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, null));
   }
}
