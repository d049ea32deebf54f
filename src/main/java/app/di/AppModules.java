package app.di;

import app.accountdetails.AccountDetailsViewModel;
import accountsoverview.SettingsAccountsOverviewViewModel;
import settings.transfer.AccountsTransferCodeViewModel;
import app.accounts.BankApiProvider;
import app.accounts.BankAppLauncher;
import app.accounts.DataCenterApis;
import app.accounts.EncapControllers;
import app.config.ConfigViewModel;
import creditcard.CreditCardViewModel;
import app.datacenter.DataCenterPair;
import app.platform.helpers.AnimationHelper;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.CameraManager;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.DeviceInfoProvider;
import app.platform.helpers.PasswordRequirementsChecker;
import app.network.ApiClient;
import app.notifications.NotificationDispatcher;
import app.permission.PermissionViewModel;
import app.preferences.SettingsStore;
import viewmodel.RepoViewModel;
import app.result.ResultViewModel;
import app.scope.ScopeProvider;
import app.settings.SettingsViewModel;
import app.transactioncode.SettingsTransactionCodeViewModel;
import app.ui.setup.SetupAccountViewModel;
import app.logging.AppInitializer;
import app.logging.LogBridge;
import app.keystore.AuthManager;
import app.keystore.ConfigHolder;
import app.keystore.DataCenterStore;
import app.keystore.EncryptedSettings;
import app.keystore.PrefsStore;
import app.strings.StringPool;
import app.tanui.TanViewModel;
import app.transactioncode2.TransactionCodeViewModel;
import app.torronix.TorroNixViewModel;
import app.transactiondetails.TransactionDetailsViewModel;
import app.belvivex.BelviVexViewModel;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.screens.accountactivation.AccountActivationFragment;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferFragment;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel;
import de.evtavo.securego.screens.appcode.AppCodeFragment;
import de.evtavo.securego.screens.appcode.AppCodeViewModel;
import de.evtavo.securego.screens.banksearch.BankSearchFragment;
import de.evtavo.securego.screens.creditcard.CreditCardFragment;
import de.evtavo.securego.screens.error.ErrorFragment;
import de.evtavo.securego.screens.permission.PermissionFragment;
import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.screens.settings.SettingsFragment;
import de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsFragment;
import de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewFragment;
import de.evtavo.securego.screens.settings.accountstransfer.SettingsAccountsTransferCodeFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeActivateFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeViewModel;
import de.evtavo.securego.screens.settings.creditcard.SettingsCreditCardFragment;
import de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeFragment;
import de.evtavo.securego.screens.setupaccount.SetupAccountChooseActivationFragment;
import de.evtavo.securego.screens.setupaccount.SetupAccountFragment;
import de.evtavo.securego.screens.splashscreen.SplashScreenFragment;
import de.evtavo.securego.screens.tan.TanFragment;
import de.evtavo.securego.screens.transactioncode.TransactionCodeFragment;
import de.evtavo.securego.screens.torronix.TorroNixFragment;
import de.evtavo.securego.screens.transactiondetails.TransactionDetailsFragment;
import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.screens.welcome.WelcomeFragment;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers the app's screens, their view models and the shared core objects in three separate
 * modules. The modules are exposed together through modules.
 */
public final class AppModules {
    /**
     * Assigned once in the static initializer and never reassigned. Every element is a module
     * built from one of the three nested classes below.
     */
    public static final List<wb.a_2> modules;

    /**
     * Registers every screen fragment under its own class with no qualifier. Each fragment class
     * appears once, and all of them use the Factory kind.
     */
    public static final class ScreenModule extends y9.i_2 implements x9.l_2 {
        /**
         * The single shared instance used when the module list is built.
         */
        public static final ScreenModule INSTANCE = new ScreenModule();

        public ScreenModule() {
            super(1);
        }

        @Override
        public Object i(Object o) {
            // The argument must be a wb.a_2, or the cast throws ClassCastException before anything
            // is registered.
            wb.a_2 moduleBuilder = (wb.a_2) o;
            // This runs once per module before any definition is added, with the module's own
            // pooled string.
            x.k_2.i(moduleBuilder, StringPool.lookup(15527));
            // Every definition gets a fresh moduleBuilder.a(false, false) result instead of one
            // shared value. New entries should follow the same argument pattern, changing only the
            // class and the factory.
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SplashScreenFragment.class), null, SplashScreenFragmentFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(WelcomeFragment.class), null, WelcomeFragmentDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(TorroNixFragment.class), null, TorroNixFragmentDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(PermissionFragment.class), null, PermissionFragmentDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SetupAccountFragment.class), null, SetupAccountFragmentDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SetupAccountChooseActivationFragment.class), null, SetupAccountChooseActivationFragmentDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(CreditCardFragment.class), null, CreditCardFragmentDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AccountActivationFragment.class), null, AccountActivationFragmentDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsCreditCardFragment.class), null, SettingsCreditCardDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(ResultFragment.class), null, ResultFragmentDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(BelviVexFragment.class), null, BelviVexDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(TransactionDetailsFragment.class), null, TransactionDetailsDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(TransactionCodeFragment.class), null, TransactionCodeDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(TanFragment.class), null, TanDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsFragment.class), null, SettingsDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsTransactionCodeFragment.class), null, SettingsTransactionCodeDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsAppCodeFragment.class), null, SettingsAppCodeDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsAppCodeActivateFragment.class), null, SettingsAppCodeActivateFragmentFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsAccountsOverviewFragment.class), null, SettingsAccountsOverviewFragmentFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsAccountDetailsFragment.class), null, SettingsAccountDetailsFragmentFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsAccountsTransferCodeFragment.class), null, SettingsAccountsTransferCodeFragmentFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AccountsTransferFragment.class), null, AccountsTransferFragmentFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AppCodeFragment.class), null, AppCodeFragmentFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(ErrorFragment.class), null, ErrorFragmentFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(BankSearchFragment.class), null, BankSearchFragmentFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            // The same value is returned on every path, so a caller cannot tell from it which
            // definitions were added.
            return o9.q_2.a;
        }
    }

    /**
     * Registers the view models, each with the Factory kind. Unlike ScreenModule, every definition
     * here is also passed to n5.b_2.z.
     */
    public static final class DataModule extends y9.i_2 implements x9.l_2 {
        /**
         * The single shared instance used when the module list is built.
         */
        public static final DataModule INSTANCE = new DataModule();

        public DataModule() {
            super(1);
        }

        @Override
        public Object i(Object o) {
            // The argument must be a wb.a_2, as in ScreenModule.i.
            wb.a_2 moduleBuilder = (wb.a_2) o;
            x.k_2.i(moduleBuilder, StringPool.lookup(15505));
            // Each definition is registered first and then flagged as a view model.
            sb.a_2 definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(RepoViewModel.class), null, PaymentCodeServiceFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            // z gets the exact object that was just added, not a copy rebuilt from the same
            // arguments.
            n5.b_2.z(definition);
            // The variable definition is reused for every entry. Each new assignment needs its own
            // add and z call before the next assignment, or one definition is flagged twice and
            // the other not at all.
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(TorroNixViewModel.class), null, MultiRepositoryServiceFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsTransactionCodeViewModel.class), null, TransferServiceFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(PermissionViewModel.class), null, SecureSessionServiceFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SetupAccountViewModel.class), null, ProfileServiceFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(CreditCardViewModel.class), null, AccountLookupServiceFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AccountActivationViewModel.class), null, AccountActivationScreenFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(ResultViewModel.class), null, HandlerServiceDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(BelviVexViewModel.class), null, RepositoryServiceDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(TransactionDetailsViewModel.class), null, RepoPresenterDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(TransactionCodeViewModel.class), null, TransactionSummaryDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(TanViewModel.class), null, CoreServiceDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsViewModel.class), null, TransferDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsAccountsOverviewViewModel.class), null, PaymentDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AccountDetailsViewModel.class), null, CardDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AccountsTransferCodeViewModel.class), null, ContractDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AccountsTransferViewModel.class), null, AccountsTransferDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsAppCodeViewModel.class), null, AppCodeViewModelDefinition.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AppCodeViewModel.class), null, AppCodeScreenFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            definition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(ConfigViewModel.class), null, ConfigurationHolderFactory.INSTANCE, sb.b_2.Factory, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, definition);
            n5.b_2.z(definition);
            return o9.q_2.a;
        }
    }

    /**
     * Registers the long-lived objects with the Single kind, the only module here that does. The
     * scoped AtomicBoolean and the ScopeProvider entry are the two definitions that get extra
     * configuration.
     */
    public static final class CoreModule extends y9.i_2 implements x9.l_2 {
        /**
         * The single shared instance used when the module list is built.
         */
        public static final CoreModule INSTANCE = new CoreModule();

        public CoreModule() {
            super(1);
        }

        @Override
        public Object i(Object o) {
            // The argument must be a wb.a_2, as in the other modules.
            wb.a_2 moduleBuilder = (wb.a_2) o;
            x.k_2.i(moduleBuilder, StringPool.lookup(15677));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(DataCenterPair.class), null, EnvironmentConfigFactory.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            // The qualifier is computed once and used only for the AtomicBoolean definition below.
            yb.b_2 named = fb.b_2.d(StringPool.lookup(15678));
            // AtomicBoolean is a general-purpose type, so this is the only definition here that
            // fills the slot every other definition leaves null, using the value built from the
            // pooled string. Code that asks for this flag must pass the same value, or it will not
            // resolve to this instance.
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AtomicBoolean.class), named, AtomicFlagDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AppInitializer.class), null, CardServiceDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(LogBridge.class), null, CardServiceWrapperDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SettingsStore.class), null, ModelDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(ApiClient.class), null, HttpClientDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(DataCenterApis.class), null, AccountServiceDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(EncapControllers.class), null, NotificationServiceDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(EncryptedSettings.class), null, CreateAccountsDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(DataCenterStore.class), null, DefaultServiceDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(SetupStateRepository.class), null, RepositoryDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(PrefsStore.class), null, ConfigDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AccountRepo.class), null, AccountRepositoryDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AuthManager.class), null, CoreRepositoryDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(BankAppLauncher.class), null, StorageDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            // The definition is kept in its own variable because the call after the add needs the
            // same object.
            sb.a_2 scopeDefinition = new sb.a_2<>(moduleBuilder.a, y9.m_2.a(ScopeProvider.class), null, CoroutineScopeDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128);
            qa.k_2.a(moduleBuilder.d, scopeDefinition);
            // This follows the ScopeProvider registration and is applied to that one definition
            // only. It is the same call made on each module builder at the top of i, here with its
            // own pooled string. Keep it right after the add if the entry moves.
            x.k_2.i(scopeDefinition, StringPool.lookup(15679));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(BiometricHelper.class), null, ChallengeDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(CodeValidator.class), null, TransactionStoreDefinition.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(DeviceInfoProvider.class), null, AccountRepositoryServiceFactory.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AppResetDialogs.class), null, DefaultSettingsServiceFactory.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(CameraManager.class), null, PreferenceServiceFactory.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(PasswordRequirementsChecker.class), null, DefaultStorageServiceFactory.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(NotificationDispatcher.class), null, PushTokenServiceFactory.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(BankApiProvider.class), null, LoginServiceFactory.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(ConfigHolder.class), null, AppCodeRepositoryFactory.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            qa.k_2.a(moduleBuilder.d, new sb.a_2<>(moduleBuilder.a, y9.m_2.a(AnimationHelper.class), null, DefaultAccountModelFactory.INSTANCE, sb.b_2.Single, p9.m_2.R, moduleBuilder.a(false, false), null, 128));
            return o9.q_2.a;
        }
    }

    static {
        // The core module is built first but placed last in the list.
        wb.a_2 coreModule = fb.b_2.c(false, false, CoreModule.INSTANCE, 3);
        // The list holds ScreenModule, then DataModule, then CoreModule, in that order. Each
        // module is built with the same arguments, so adding a module means adding another
        // fb.b_2.c call to this array.
        modules = d7.a_2.o(new wb.a_2[]{fb.b_2.c(false, false, ScreenModule.INSTANCE, 3), fb.b_2.c(false, false, DataModule.INSTANCE, 3), coreModule});
    }
}
