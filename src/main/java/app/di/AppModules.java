/*
 * Declares the Koin dependency graph as three builder function objects and exposes their combined
 * result as the static modules list. Each builder receives a Koin Module, rejects a null one, and
 * adds BeanDefinition entries to that module's definition set. Each entry pairs a target class
 * with a definition object that creates the instance. ScreenModule and DataModule add Factory
 * entries, which give a new object on every lookup, while CoreModule adds Single entries that are
 * shared after their first creation. The static initializer runs each builder once through Koin's
 * module function when the class is first initialized, so nothing here adds definitions after that
 * point.
 */
package app.di;

import app.crash.NativeUtil;

import app.accountdetails.AccountDetailsViewModel;
import accountsoverview.SettingsAccountsOverviewViewModel;
import settings.transfer.AccountsTransferCodeViewModel;
import app.accounts.BankApiProvider;
import app.accounts.BankAppLauncher;
import app.accounts.DataCenterApis;
import app.accounts.EncapControllers;
import banklist.BankSearchViewModel;
import creditcard.CreditCardViewModel;
import app.datacenter.DataCenterPair;
import app.platform.helpers.AnimationHelper;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.CameraManager;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.DeviceInfoProvider;
import app.platform.helpers.PasswordRequirementsChecker;
import okhttp3.OkHttpClient;
import app.notifications.NotificationDispatcher;
import app.permission.PermissionViewModel;
import app.preferences.SettingsStore;
import viewmodel.RepoViewModel;
import app.result.ResultViewModel;
import kotlinx.coroutines.CoroutineScope;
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
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

/**
 * Has no instance members. Everything it provides is the static modules list and the three nested
 * builder singletons that produce it.
 */
public final class AppModules {
    /**
     * Set once in the static block and not reassigned afterwards. The list order is ScreenModule,
     * DataModule, CoreModule, even though CoreModule is built first. Every module is created with
     * override and createdAtStart both false, so none of them asks Koin to replace an existing
     * definition or to build anything eagerly.
     */
    public static final List<Module> modules;

    /**
     * Registers the screen classes. Every entry uses the root scope, no qualifier, no secondary
     * types and a fresh Properties, so a screen can be resolved only by its exact class.
     * Kind.Factory means each lookup runs the paired definition object again and returns a new
     * screen rather than a cached one.
     */
    public static final class ScreenModule extends Lambda implements Function1 {
        /**
         * Stateless singleton handed to Koin's module function in the static block. Invoking it
         * twice on the same module would add every screen entry a second time under the same class
         * and null qualifier.
         */
        public static final ScreenModule INSTANCE = new ScreenModule();

        public ScreenModule() {
            // Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument,
            // the Module being filled.
            super(1);
        }

        /**
         * Adds the screen definitions to the given module in source order. Its only effect is on
         * moduleBuilder's definition set; nothing is created at this point, because Factory
         * entries run their definition object only when looked up.
         */
        @Override
        public Object invoke(Object o) {
            // The argument must be a Module, or the cast throws ClassCastException before anything
            // is registered.
            Module moduleBuilder = (Module) o;
            // A null argument gets through the cast above, so this check is what rejects it. It
            // throws with a message built from the NativeUtil.lookup string. Because it runs
            // before the first add, a rejected call leaves the module unchanged.
            Intrinsics.checkNotNullParameter(moduleBuilder, NativeUtil.lookup(15527));
            // Template for every entry below: the root scope, the KClass key obtained through
            // Reflection, a null qualifier, the definition object that builds the instance, the
            // kind, an empty list of extra types, options from makeOptions(false, false) (no
            // override, no eager start) and a new Properties. The class and its definition object
            // are linked only by their position in this call. Changing one without the other
            // changes what a lookup of that class returns.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SplashScreenFragment.class), null, SplashScreenFragmentFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(WelcomeFragment.class), null, WelcomeFragmentDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(TorroNixFragment.class), null, TorroNixFragmentDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(PermissionFragment.class), null, PermissionFragmentDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SetupAccountFragment.class), null, SetupAccountFragmentDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SetupAccountChooseActivationFragment.class), null, SetupAccountChooseActivationFragmentDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(CreditCardFragment.class), null, CreditCardFragmentDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AccountActivationFragment.class), null, AccountActivationFragmentDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // The settings credit card screen gets its own entry, separate from CreditCardFragment
            // above. The two classes are resolved independently, and each lookup builds a new
            // instance through its own definition object.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsCreditCardFragment.class), null, SettingsCreditCardDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(ResultFragment.class), null, ResultFragmentDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(BelviVexFragment.class), null, BelviVexDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(TransactionDetailsFragment.class), null, TransactionDetailsDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(TransactionCodeFragment.class), null, TransactionCodeDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(TanFragment.class), null, TanDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsFragment.class), null, SettingsDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsTransactionCodeFragment.class), null, SettingsTransactionCodeDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsAppCodeFragment.class), null, SettingsAppCodeDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // From here the definition objects carry FragmentFactory names instead of Definition
            // names. The registration arguments are identical to the entries above, so the naming
            // difference has no effect on how these screens are resolved.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsAppCodeActivateFragment.class), null, SettingsAppCodeActivateFragmentFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsAccountsOverviewFragment.class), null, SettingsAccountsOverviewFragmentFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsAccountDetailsFragment.class), null, SettingsAccountDetailsFragmentFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsAccountsTransferCodeFragment.class), null, SettingsAccountsTransferCodeFragmentFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AccountsTransferFragment.class), null, AccountsTransferFragmentFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AppCodeFragment.class), null, AppCodeFragmentFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(ErrorFragment.class), null, ErrorFragmentFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // Last screen entry. With Factory kind and createdAtStart false, none of the screens
            // registered here is constructed while the module is built or loaded, only when
            // something looks one up.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(BankSearchFragment.class), null, BankSearchFragmentFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // Unit is returned because the function type being implemented expects a result. All
            // the work is the side effect on moduleBuilder's definitions.
            return Unit.INSTANCE;
        }
    }

    /**
     * Registers the view models, each with the Factory kind. Unlike ScreenModule, every definition
     * here is also passed to setIsViewModel.
     */
    public static final class DataModule extends Lambda implements Function1 {
        /**
         * Stateless singleton passed to the second module call in the static block.
         */
        public static final DataModule INSTANCE = new DataModule();

        public DataModule() {
            super(1);
        }

        /**
         * Unlike ScreenModule.invoke, which passes each definition inline, this keeps a reference
         * to each one so it can be flagged after the add. The flag is stored in that definition's
         * own Properties, created fresh on every line. The set's key fields (class, qualifier,
         * scope) are fixed when the definition is constructed, so changing Properties after the
         * add does not disturb the stored entry.
         */
        @Override
        public Object invoke(Object o) {
            // The argument must be a Module, as in ScreenModule.invoke.
            Module moduleBuilder = (Module) o;
            // Same null guard as in ScreenModule, with its own pooled message string. It must stay
            // ahead of the first BeanDefinition, because building each entry already calls
            // getRootScope and makeOptions on the builder.
            Intrinsics.checkNotNullParameter(moduleBuilder, NativeUtil.lookup(15505));
            // Each definition is registered first and then flagged as a view model.
            BeanDefinition definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(RepoViewModel.class), null, PaymentCodeServiceFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            // setIsViewModel gets the exact object that was just added, not a copy rebuilt from the
            // same arguments.
            ModuleExtKt.setIsViewModel(definition);
            // The variable definition is reused for every entry. Each new assignment needs its own
            // add and setIsViewModel call before the next assignment, or one definition is flagged
            // twice and the other not at all.
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(TorroNixViewModel.class), null, MultiRepositoryServiceFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            // From this entry on, each block repeats the same three steps of build, add and flag.
            // Only the target class and the definition object change from block to block.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsTransactionCodeViewModel.class), null, TransferServiceFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(PermissionViewModel.class), null, SecureSessionServiceFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SetupAccountViewModel.class), null, ProfileServiceFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(CreditCardViewModel.class), null, AccountLookupServiceFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AccountActivationViewModel.class), null, AccountActivationScreenFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // ResultViewModel is paired with HandlerServiceDefinition. Like every entry here it
            // uses Factory kind, so each resolution builds a new view model, and no view model
            // instance is cached by this module.
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(ResultViewModel.class), null, HandlerServiceDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(BelviVexViewModel.class), null, RepositoryServiceDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(TransactionDetailsViewModel.class), null, RepoPresenterDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(TransactionCodeViewModel.class), null, TransactionSummaryDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(TanViewModel.class), null, CoreServiceDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, TransferDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // The settings accounts overview view model is registered separately from its screen
            // in ScreenModule. Resolving the screen does not by itself register or create this
            // view model; each is looked up under its own class.
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsAccountsOverviewViewModel.class), null, PaymentDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class), null, CardDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AccountsTransferCodeViewModel.class), null, ContractDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AccountsTransferViewModel.class), null, AccountsTransferDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsAppCodeViewModel.class), null, AppCodeViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AppCodeViewModel.class), null, AppCodeScreenFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // Last view model entry. Adding another view model means repeating the full build, add
            // and flag block before the return, so that the new definition is both registered and
            // marked as a view model.
            definition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(BankSearchViewModel.class), null, ConfigurationHolderFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), definition);
            ModuleExtKt.setIsViewModel(definition);
            // Returned only to satisfy the function type. The module's definition set now holds
            // every view model entry, each one flagged.
            return Unit.INSTANCE;
        }
    }

    /**
     * Registers the long-lived objects with the Single kind, the only module here that does. The
     * scoped AtomicBoolean and the CoroutineScope entry are the two definitions that get extra
     * configuration.
     */
    public static final class CoreModule extends Lambda implements Function1 {
        /**
         * Stateless singleton passed to the first module call in the static block, so this module
         * is created before the other two, although it is listed last.
         */
        public static final CoreModule INSTANCE = new CoreModule();

        public CoreModule() {
            super(1);
        }

        /**
         * Adds the shared services in source order. With Kind.Single and createdAtStart false,
         * each object is created on its first lookup, and that one instance is returned for every
         * later lookup of the same class and qualifier.
         */
        @Override
        public Object invoke(Object o) {
            // The argument must be a Module, as in the other modules.
            Module moduleBuilder = (Module) o;
            // Null guard as in the other builders, with its own pooled message string, placed
            // before any use of the builder.
            Intrinsics.checkNotNullParameter(moduleBuilder, NativeUtil.lookup(15677));
            // DataCenterPair is created by the object named EnvironmentConfigFactory. As elsewhere
            // in this class, only the position in the call links the two.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(DataCenterPair.class), null, EnvironmentConfigFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // Builds a string qualifier from a pooled value. The AtomicBoolean entry below is
            // keyed by both its class and this name, so a lookup must supply the same named
            // qualifier. A plain AtomicBoolean lookup with no qualifier does not match it.
            StringQualifier named = QualifierKt.named(NativeUtil.lookup(15678));
            // The only entry in this class registered with a qualifier. Because it is Single,
            // every holder of this named flag gets the same AtomicBoolean, so a value set through
            // one reference is seen through all of them.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AtomicBoolean.class), named, AtomicFlagDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // AppInitializer and LogBridge on the next line are both Single. Each is built once,
            // on its first lookup, by the definition object paired with it here, and that instance
            // is reused afterwards.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AppInitializer.class), null, CardServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(LogBridge.class), null, CardServiceWrapperDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsStore.class), null, ModelDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // One OkHttpClient for the whole graph, built by HttpClientDefinition when it is first
            // resolved. Every later resolution of OkHttpClient returns that same client rather
            // than building a new one.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, HttpClientDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(DataCenterApis.class), null, AccountServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(EncapControllers.class), null, NotificationServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // EncryptedSettings, DataCenterStore and PrefsStore below are registered as separate
            // classes with no qualifier. Each resolves to its own single instance, and none stands
            // in for another.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, CreateAccountsDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(DataCenterStore.class), null, DefaultServiceDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(SetupStateRepository.class), null, RepositoryDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(PrefsStore.class), null, ConfigDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AccountRepo.class), null, AccountRepositoryDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AuthManager.class), null, CoreRepositoryDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(BankAppLauncher.class), null, StorageDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // The CoroutineScope entry is held in a variable, unlike its neighbours, so the same
            // definition object can be used by the call that follows the add. Being Single, one
            // scope instance is shared by everything that resolves CoroutineScope from this graph.
            BeanDefinition scopeDefinition = new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, CoroutineScopeDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), scopeDefinition);
            // This follows the CoroutineScope registration and is applied to that one definition
            // only. It is the same call made on each module builder at the top of invoke, here with its
            // own pooled string. Keep it right after the add if the entry moves.
            Intrinsics.checkNotNullParameter(scopeDefinition, NativeUtil.lookup(15679));
            // Registration continues with the helper classes. Their position after the
            // CoroutineScope entry does not matter for resolution, since lookups go by class and
            // qualifier, and Single entries are created on first use, not in declaration order.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(BiometricHelper.class), null, ChallengeDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(CodeValidator.class), null, TransactionStoreDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, AccountRepositoryServiceFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, DefaultSettingsServiceFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(CameraManager.class), null, PreferenceServiceFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // PasswordRequirementsChecker is created by the object named
            // DefaultStorageServiceFactory. As with the other helpers, the class name, not the
            // factory name, is the key other code uses to resolve it.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(PasswordRequirementsChecker.class), null, DefaultStorageServiceFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), null, PushTokenServiceFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(BankApiProvider.class), null, LoginServiceFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, AppCodeRepositoryFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // Last core entry, paired with the object named DefaultAccountModelFactory. A new
            // shared service belongs before the return, with Kind.Single, so that it gets the same
            // create-once behaviour as the others.
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition<>(moduleBuilder.getRootScope(), Reflection.getOrCreateKotlinClass(AnimationHelper.class), null, DefaultAccountModelFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
            // Returned only to satisfy the function type. The module now holds every Single entry,
            // and none of them has been instantiated yet.
            return Unit.INSTANCE;
        }
    }

    static {
        // The core module is built first but placed last in the list.
        Module coreModule = org.koin.dsl.ModuleKt.module(false, false, CoreModule.INSTANCE);
        // The list holds ScreenModule, then DataModule, then CoreModule, in that order. Each
        // module is built with the same arguments, so adding a module means adding another
        // module call to this array.
        modules = CollectionsKt.listOf(new Module[]{org.koin.dsl.ModuleKt.module(false, false, ScreenModule.INSTANCE), org.koin.dsl.ModuleKt.module(false, false, DataModule.INSTANCE), coreModule});
    }
}
