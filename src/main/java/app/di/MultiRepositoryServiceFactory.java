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

/**
 * Produces a new TorroNixViewModel per call from ten dependencies resolved from the
 * scope.
 */
public final class MultiRepositoryServiceFactory extends Lambda implements Function2 {
   public static final MultiRepositoryServiceFactory INSTANCE = new MultiRepositoryServiceFactory();

   public MultiRepositoryServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(16252));
      x.k_2.i(parameters, NativeUtil.getString(16253));
      // Arguments run in constructor order and are evaluated left to right, EncryptedSettings
      // first and DeviceInfoProvider last. If any lookup throws, the later ones never run and no
      // view model is created.
      return new TorroNixViewModel((EncryptedSettings)scope.a(y9.m_2.a(EncryptedSettings.class), null, null), (SetupStateRepository)scope.a(y9.m_2.a(SetupStateRepository.class), null, null), (PrefsStore)scope.a(y9.m_2.a(PrefsStore.class), null, null), (AccountRepo)scope.a(y9.m_2.a(AccountRepo.class), null, null), (AuthManager)scope.a(y9.m_2.a(AuthManager.class), null, null), (BiometricHelper)scope.a(y9.m_2.a(BiometricHelper.class), null, null), (CodeValidator)scope.a(y9.m_2.a(CodeValidator.class), null, null), (PasswordRequirementsChecker)scope.a(y9.m_2.a(PasswordRequirementsChecker.class), null, null), (DataCenterStore)scope.a(y9.m_2.a(DataCenterStore.class), null, null), (DeviceInfoProvider)scope.a(y9.m_2.a(DeviceInfoProvider.class), null, null));
   }
}
