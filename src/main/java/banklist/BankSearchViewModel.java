/*
 * search() is the single entry point. It records the term, then either filters the cached list at
 * once or, when nothing is cached and no load is running, launches LoadBanksCoroutine in the
 * view-model scope with LoadErrorHandler attached. The coroutine caches the fetched list, clears
 * loading and publishes the matches for whatever term is current at that moment. The handler
 * clears loading on failure, so a later search retries. banks, term and loading are shared state
 * between search(), the coroutine and the handler.
 */
package banklist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.accounts.BankApi;
import app.keystore.ConfigHolder;

import de.evtavo.securego.services.models.BankSearchItem;
import de.evtavo.securego.services.models.BankSearchResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

/**
 * View model of the bank search. The list of banks (BankApi.getBanks, data center 1) is loaded on
 * the first search and kept; every search then filters it by name, BIC or bank code. A failed load
 * leaves the result list empty.
 */
public final class BankSearchViewModel extends ViewModel {
    /**
     * Read only at load time, when the coroutine takes bankApi from its config.
     */
    public final ConfigHolder configHolder;
    public final MutableLiveData<List<BankSearchItem>> mutableResults = new MutableLiveData<>();
    /**
     * Same object as mutableResults, exposed under the read-only LiveData type. setValue on it
     * must run on the main thread.
     */
    public final LiveData<List<BankSearchItem>> results = mutableResults;
    /**
     * Null until the list has been loaded.
     */
    public List<BankSearchItem> banks;
    /**
     * The term of the last search, applied when the list arrives.
     */
    public String term = "";
    /**
     * Guards against a second concurrent load: searches made while a load runs only update term.
     */
    public boolean loading;
    /**
     * Passed to launch so that a failure of the load reaches LoadErrorHandler.
     */
    public final CoroutineExceptionHandler exceptionHandler;

    public BankSearchViewModel(ConfigHolder configHolder) {
        this.configHolder = configHolder;
        this.exceptionHandler = new LoadErrorHandler(this);
    }

    public final void search(String term) {
        this.term = term;
        // Once the list is cached, every call publishes synchronously, even for a repeated term.
        if (this.banks != null) {
            this.mutableResults.setValue(filter(this.banks, term));
        } else if (!this.loading) {
            // Set before launching, so a search that arrives before the coroutine ends starts no
            // second load. It is cleared by the coroutine's end or by the handler.
            this.loading = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, CoroutineStart.DEFAULT, new LoadBanksCoroutine(this, null));
        }
    }

    /**
     * The banks whose name, BIC or bank code contains the term, ignoring case; none for a blank
     * term.
     */
    public static List<BankSearchItem> filter(List<BankSearchItem> banks, String term) {
        // Locale.ROOT keeps lowercasing independent of the device language. Example: "  Bank "
        // becomes "bank". A term of only spaces becomes empty and yields no results, not the full
        // list.
        String needle = term.trim().toLowerCase(Locale.ROOT);
        if (needle.length() == 0) {
            return Collections.emptyList();
        }
        List<BankSearchItem> found = new ArrayList<>();
        for (BankSearchItem bank : banks) {
            // The bank code is compared as stored, without lowercasing. For example, term "123"
            // matches every bank whose code contains 123.
            if (bank.getBankname().toLowerCase(Locale.ROOT).contains(needle) || bank.getBic().toLowerCase(Locale.ROOT).contains(needle) || bank.getBlz().contains(needle)) {
                found.add(bank);
            }
        }
        // Returns a new list on every call, in the order of the loaded list.
        return found;
    }

    /**
     * Loads the bank list, keeps it and publishes the matches of the current term.
     */
    public static final class LoadBanksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final BankSearchViewModel viewModel;
        /**
         * State-machine position: 0 before getBanks is called, 1 when resumed with its result.
         */
        public int label;

        public LoadBanksCoroutine(BankSearchViewModel viewModel, Continuation<? super LoadBanksCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Each launch gets a fresh instance, so its label starts at 0.
            return (Continuation<Unit>) (Continuation) new LoadBanksCoroutine(this.viewModel, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return new LoadBanksCoroutine(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If getBanks suspends, COROUTINE_SUSPENDED is returned. invokeSuspend is later called
            // again with the result and label 1, and that pass takes the second branch.
            switch (this.label) {
                case 0:
                    // A failed result is rethrown here and in case 1, and the exception reaches
                    // exceptionHandler.
                    ResultKt.throwOnFailure(result);
                    BankApi bankApi = (BankApi) this.viewModel.configHolder.config.bankApi.getValue();
                    this.label = 1;
                    result = bankApi.getBanks(this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            BankSearchViewModel viewModel = this.viewModel;
            // The result of getBanks must be a BankSearchResponse, or the cast throws.
            viewModel.banks = ((BankSearchResponse) result).getBanks();
            viewModel.loading = false;
            // Uses the term current at completion, not at launch. Example: search("a") starts the
            // load, search("ab") replaces term, and the list arrives filtered by "ab".
            viewModel.mutableResults.setValue(filter(viewModel.banks, viewModel.term));
            return Unit.INSTANCE;
        }
    }

    /**
     * A failed load shows no banks; the next search tries again.
     */
    public static final class LoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public final BankSearchViewModel viewModel;

        public LoadErrorHandler(BankSearchViewModel viewModel) {
            // Registered under CoroutineExceptionHandler.Key, so launch uses it as the context's
            // handler.
            super(CoroutineExceptionHandler.Key);
            this.viewModel = viewModel;
        }

        @Override
        public void handleException(CoroutineContext context, Throwable throwable) {
            Timber.e(throwable, "bank list not loaded");
            // banks stays null and loading becomes false, so the next search launches a new load.
            this.viewModel.loading = false;
            this.viewModel.mutableResults.setValue(Collections.<BankSearchItem>emptyList());
        }
    }
}
