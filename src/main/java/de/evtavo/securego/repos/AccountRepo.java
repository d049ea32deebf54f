/*
 * Routes account, status, registration and transfer-code calls to one or both of two data-center
 * APIs obtained from DataCenterApis, and merges their answers. Methods that post-process a reply
 * or make two calls are written in Kotlin continuation-passing form. Each keeps its locals in a
 * local ContinuationImpl frame and suspends after each network call. When resumed, it re-enters
 * itself and jumps by the frame's label to the step after that call. getStatus records
 * reachability in the shared status field and may point dataCenterStore at a center with a pending
 * transaction, which requestManagementToken then targets.
 */
package de.evtavo.securego.repos;

import app.accounts.AccountApi;
import app.accounts.DataCenterApis;

import de.evtavo.securego.services.models.AuthMediumStatus;
import de.evtavo.securego.services.models.BankAccount;
import de.evtavo.securego.services.models.CreditCardAddress;
import de.evtavo.securego.services.models.DeviceAccounts;
import de.evtavo.securego.services.models.ManagementTokenRequest;
import de.evtavo.securego.services.models.MigrationTokenResult;
import de.evtavo.securego.services.models.RegistrationRequest;
import de.evtavo.securego.services.models.RegistrationResult;
import de.evtavo.securego.services.models.SubmitTransferCodeRequest;
import de.evtavo.securego.services.models.TransferCodeResponse;

import org.koin.core.registry.ScopeRegistry;

import app.keystore.DataCenterStore;
import app.keystore.EncryptedSettings;
import app.keystore.PrefsStore;

import logging.Logger2;

import app.crash.NativeUtil;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.internal.Reflection;

public final class AccountRepo
{
  /**
   * Hands out the AccountApi for each center, either by DataCenter value through apiFor or
   * directly through getCenter1Api and getCenter2Api.
   */
  public final DataCenterApis apiFactory;
  /**
   * Resolved on the first getValue call. Its stored value is sent as the identifier in getStatus
   * and requestManagementToken.
   */
  public final Lazy<PrefsStore> deviceId;
  /**
   * Reachability from the latest getStatus run. It is reset to OK at the start, overwritten on
   * each failure and set to AUTH_OUT_OF_SYNC in single-center mode; when both centers fail, the
   * last write, DC2_NOT_AVAILABLE, remains.
   */
  public AvailabilityStatus status;
  /**
   * Holds the center that requestManagementToken talks to. getStatus writes it when a center
   * reports a pending transaction.
   */
  public final DataCenterStore dataCenterStore;
  public final EncryptedSettings settings;
  
  public AccountRepo(DataCenterApis apiFactory, Lazy<PrefsStore> deviceId, DataCenterStore dataCenterStore, EncryptedSettings settings)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiFactory, NativeUtil.get(15219));
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataCenterStore, NativeUtil.get(15220));
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, NativeUtil.get(15221));
    this.apiFactory = apiFactory;
    this.deviceId = deviceId;
    this.dataCenterStore = dataCenterStore;
    this.settings = settings;
    this.status = AvailabilityStatus.OK;
  }
  
  /**
   * The target center comes from the request itself. A suspended API call passes
   * COROUTINE_SUSPENDED up unchanged, and a finished one is reported as Unit whatever the API
   * returned.
   */
  public final Object confirmTransferCode(String id, SubmitTransferCodeRequest request, kotlin.coroutines.Continuation<? super Unit> continuation)
  {
    DataCenter localDataCenter = request.getDataCenter();
    Logger2.log(kotlin.jvm.internal.Intrinsics.stringPlus(NativeUtil.get(15246), localDataCenter));
    Object localObject = apiFactory.apiFor(localDataCenter).confirmTakeover(id, request, continuation);
    if (localObject == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return localObject;
    }
    return Unit.INSTANCE;
  }
  
  /**
   * Loads the accounts of both data centers and returns them as one list.
   */
  public final Object getBankAccounts(String id, kotlin.coroutines.Continuation<? super List<BankAccount>> continuation)
  {
    // Holds the method's locals across suspension. state keeps the repository; value keeps the id
    // after the first call and the first list after the second; result receives the API reply.
    @DebugMetadata(c = "de.evtavo.securego.repos.AccountRepo", f = "AccountRepo.kt", l = {120, 125}, m = "getBankAccounts")
    final class GetBankAccountsContinuation extends ContinuationImpl
    {
      public Object state;
      public Object value;
      public Object result;
      public int label;

      public GetBankAccountsContinuation(kotlin.coroutines.Continuation completion)
      {
        super(completion);
      }

      @Override
      public final Object invokeSuspend(Object outcome)
      {
        result = outcome;
        // Setting the top bit tells the re-entered method that this frame is resuming and must be
        // reused, not replaced.
        label |= 0x80000000;
        return AccountRepo.this.getBankAccounts(null, this);
      }
    }
    GetBankAccountsContinuation frame;
    // Reuse the frame when resuming, else start a new one.
    resume: {
      if ((Object) continuation instanceof GetBankAccountsContinuation) {
        frame = (GetBankAccountsContinuation) (Object) continuation;
        int flags = frame.label;
        if ((flags & 0x80000000) != 0) {
          // Example: a frame left at label 1 comes back as 0x80000001, and subtracting
          // Integer.MIN_VALUE clears the top bit to restore 1. A continuation of another type, or
          // one without the bit, gets a fresh frame that wraps it as its completion.
          frame.label = flags - Integer.MIN_VALUE;
          break resume;
        }
      }
      frame = new GetBankAccountsContinuation(continuation);
    }
    Object outcome = frame.result;
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = frame.label;
    List list;
    AccountRepo repo;
    secondLoaded: {
      if (step != 0) {
        if (step != 1) {
          if (step != 2) {
            // Labels outside 0 to 2 cannot come from this method's own suspensions, so they are
            // rejected.
            throw new IllegalStateException(NativeUtil.get(15222));
          }
          list = (List) frame.value;
          repo = (AccountRepo) frame.state;
          // throwOnFailure rethrows an exception delivered by the resumed API call, so failures
          // reach the caller instead of being cast as DeviceAccounts.
          kotlin.ResultKt.throwOnFailure(outcome);
          break secondLoaded;
        }
        // Resuming after the first call restores the id, which the second request still needs.
        id = (String) frame.value;
        repo = (AccountRepo) frame.state;
        kotlin.ResultKt.throwOnFailure(outcome);
      } else {
        kotlin.ResultKt.throwOnFailure(outcome);
        Object[] args = new Object[0];
        Logger2.log(NativeUtil.get(15223), args);
        AccountApi api = apiFactory.getCenter1Api();
        frame.state = this;
        frame.value = id;
        frame.label = 1;
        outcome = api.getDeviceAccounts(id, frame);
        if (outcome == suspended) {
          return suspended;
        }
        repo = this;
      }
      // Each account is tagged with its source center before merging, so callers can tell the two
      // centers' accounts apart afterwards.
      list = ((DeviceAccounts) outcome).getAccountDevices();
      repo.assignDataCenter(list, DataCenter.DATA_CENTER_1);
      // With singleDataCenter set, only the first center's accounts are returned and the second
      // center is never contacted.
      if (repo.settings.state.singleDataCenter) {
        return list;
      }
      AccountApi api = repo.apiFactory.getCenter2Api();
      frame.state = repo;
      frame.value = list;
      frame.label = 2;
      outcome = api.getDeviceAccounts(id, frame);
      if (outcome == suspended) {
        return suspended;
      }
    }
    List accountDevices = ((DeviceAccounts) outcome).getAccountDevices();
    Logger2.log(androidx.activity.c_2.a(NativeUtil.get(15224)).append(list.size()).append(NativeUtil.get(15225))
        .append(accountDevices.size()).append(NativeUtil.get(15226)).toString());
    repo.assignDataCenter(accountDevices, DataCenter.DATA_CENTER_2);
    // Example: three accounts from the first center and two from the second give a five-element
    // list, with the first center's three first. plus builds a new list rather than changing
    // either input.
    list = CollectionsKt.plus(list, accountDevices);
    return list;
  }
  
  public final Object getCreditCardAddress(String id, kotlin.coroutines.Continuation<? super String> continuation)
  {
    // Only the reply and the label survive suspension, since nothing else is needed after the
    // single call.
    @DebugMetadata(c = "de.evtavo.securego.repos.AccountRepo", f = "AccountRepo.kt", l = 46, m = "getCreditCardAddress")
    final class GetCreditCardAddressContinuation extends ContinuationImpl
    {
      public Object result;
      public int label;

      public GetCreditCardAddressContinuation(kotlin.coroutines.Continuation completion)
      {
        super(completion);
      }

      @Override
      public final Object invokeSuspend(Object outcome)
      {
        result = outcome;
        label |= 0x80000000;
        return AccountRepo.this.getCreditCardAddress(null, this);
      }
    }
    GetCreditCardAddressContinuation frame;
    resume: {
      if ((Object) continuation instanceof GetCreditCardAddressContinuation) {
        frame = (GetCreditCardAddressContinuation) (Object) continuation;
        int flags = frame.label;
        if ((flags & 0x80000000) != 0) {
          frame.label = flags - Integer.MIN_VALUE;
          break resume;
        }
      }
      frame = new GetCreditCardAddressContinuation(continuation);
    }
    Object outcome = frame.result;
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = frame.label;
    if (step != 0) {
      if (step != 1) {
        throw new IllegalStateException(NativeUtil.get(15227));
      }
      kotlin.ResultKt.throwOnFailure(outcome);
    } else {
      kotlin.ResultKt.throwOnFailure(outcome);
      Object[] args = new Object[0];
      Logger2.log(NativeUtil.get(15228), args);
      // Only the first center is asked for the credit card account.
      AccountApi api = apiFactory.getCenter1Api();
      frame.label = 1;
      outcome = api.getCreditCardAccount(id, frame);
      if (outcome == suspended) {
        return suspended;
      }
    }
    // A delivered failure has already been rethrown above, so the cast only sees a successful
    // reply.
    return ((CreditCardAddress) outcome).getAccountAddress();
  }
  
  /**
   * Asks both data centers for the auth medium status and records which of them is reachable.
   */
  public final Object getStatus(kotlin.coroutines.Continuation<? super AuthMediumStatus> continuation)
  {
    // Across the first call this keeps the repository, the stored id and the language. Across the
    // second, value holds the first center's status and locale is cleared.
    @DebugMetadata(c = "de.evtavo.securego.repos.AccountRepo", f = "AccountRepo.kt", l = {83, 100}, m = "getStatus")
    final class GetStatusContinuation extends ContinuationImpl
    {
      public Object state;
      public Object value;
      public Object locale;
      public Object result;
      public int label;

      public GetStatusContinuation(kotlin.coroutines.Continuation completion)
      {
        super(completion);
      }

      @Override
      public final Object invokeSuspend(Object outcome)
      {
        result = outcome;
        label |= 0x80000000;
        return AccountRepo.this.getStatus(this);
      }
    }
    GetStatusContinuation frame;
    resume: {
      if ((Object) continuation instanceof GetStatusContinuation) {
        frame = (GetStatusContinuation) (Object) continuation;
        int flags = frame.label;
        if ((flags & 0x80000000) != 0) {
          frame.label = flags - Integer.MIN_VALUE;
          break resume;
        }
      }
      frame = new GetStatusContinuation(continuation);
    }
    Object outcome = frame.result;
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = frame.label;
    String nullMessage = NativeUtil.get(15229);
    // Stays null unless the second center answers without a pending transaction.
    AuthMediumStatus.UpdateStatus updateStatus = null;
    AuthMediumStatus firstStatus;
    AccountRepo repo;
    AuthMediumStatus secondStatus;
    // The nested labeled blocks act as try/catch around each call. Breaking out of firstFailed or
    // firstResumeFailed lands in the first center's error handling, while firstDone skips it.
    // secondFailed and secondDone do the same for the second center.
    secondDone: {
      Exception secondError;
      secondFailed: {
        secondStarted: {
          String language;
          String storedId;
          firstDone: {
            Exception firstError;
            firstFailed: {
              firstResumeFailed: {
                if (step != 0) {
                  if (step != 1) {
                    if (step != 2) {
                      throw new IllegalStateException(NativeUtil.get(15230));
                    }
                    firstStatus = (AuthMediumStatus) frame.value;
                    repo = (AccountRepo) frame.state;
                    try {
                      kotlin.ResultKt.throwOnFailure(outcome);
                      // Resumed after the second call: a delivered failure becomes secondError,
                      // otherwise the reply is cast after the labeled blocks.
                      break secondStarted;
                    } catch (Exception caught) {
                      secondError = caught;
                      break secondFailed;
                    }
                  }
                  language = (String) frame.locale;
                  storedId = (String) frame.value;
                  repo = (AccountRepo) frame.state;
                  try {
                    kotlin.ResultKt.throwOnFailure(outcome);
                  } catch (Exception caught) {
                    firstError = caught;
                    // A failure delivered when the first call resumes is handled the same way as
                    // one thrown while starting it.
                    break firstResumeFailed;
                  }
                } else {
                  kotlin.ResultKt.throwOnFailure(outcome);
                  Object[] args = new Object[0];
                  Logger2.log(NativeUtil.get(15231), args);
                  // The id is read once and reused for both centers.
                  storedId = deviceId.getValue().getStoredValue();
                  String defaultLanguage = Locale.getDefault().getLanguage();
                  // The default locale's language is sent only when it equals one fixed value; any
                  // other language is replaced by a fixed fallback. So each center sees one of two
                  // values.
                  language = !kotlin.jvm.internal.Intrinsics.areEqual(defaultLanguage, NativeUtil.get(15232)) ? NativeUtil.get(15233) : defaultLanguage;
                  // Reset before querying so that a failure from an earlier run is not carried
                  // over.
                  status = AvailabilityStatus.OK;
                  try {
                    AccountApi api = apiFactory.apiFor(DataCenter.DATA_CENTER_1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, nullMessage);
                    frame.state = this;
                    frame.value = storedId;
                    frame.locale = language;
                    frame.label = 1;
                    outcome = api.getAuthMediumStatus(language, storedId, frame);
                    if (outcome == suspended) {
                      return suspended;
                    }
                  } catch (Exception caught) {
                    firstError = caught;
                    repo = this;
                    break firstFailed;
                  }
                  repo = this;
                }
                try {
                  firstStatus = (AuthMediumStatus) outcome;
                  break firstDone;
                } catch (Exception caught) {
                  firstError = caught;
                }
              }
            }
            Object[] args = new Object[0];
            Logger2.error(firstError, NativeUtil.get(15234), args);
            // A failing first center does not stop the method. firstStatus becomes null, and the
            // second center is still asked unless singleDataCenter is set.
            AvailabilityStatus unavailable = AvailabilityStatus.DC1_NOT_AVAILABLE;
            Objects.requireNonNull(repo);
            repo.status = unavailable;
            firstStatus = null;
          }
          // A pending transaction pins dataCenterStore to the first center. The second center can
          // override this below.
          if (firstStatus != null && firstStatus.isTransactionPending()) {
            repo.dataCenterStore.setDataCenter(DataCenter.DATA_CENTER_1);
          }
          // In single-center mode the method ends here. status becomes AUTH_OUT_OF_SYNC,
          // overwriting OK or DC1_NOT_AVAILABLE, and the first center's result, possibly null, is
          // returned.
          if (repo.settings.state.singleDataCenter) {
            Object[] args = new Object[0];
            Logger2.warn(NativeUtil.get(15235), args);
            repo.status = AvailabilityStatus.AUTH_OUT_OF_SYNC;
            return firstStatus;
          }
          try {
            AccountApi api = repo.apiFactory.apiFor(DataCenter.DATA_CENTER_2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, nullMessage);
            frame.state = repo;
            frame.value = firstStatus;
            // The language is not needed after this call, so it is dropped from the frame.
            frame.locale = null;
            frame.label = 2;
            outcome = api.getAuthMediumStatus(language, storedId, frame);
            if (outcome == suspended) {
              return suspended;
            }
          } catch (Exception caught) {
            secondError = caught;
            break secondFailed;
          }
        }
        try {
          secondStatus = (AuthMediumStatus) outcome;
          break secondDone;
        } catch (Exception caught) {
          secondError = caught;
        }
      }
      Object[] args = new Object[0];
      Logger2.error(secondError, NativeUtil.get(15236), args);
      // Failure of the second center overwrites status, so with both centers down the field ends
      // as DC2_NOT_AVAILABLE.
      AvailabilityStatus unavailable = AvailabilityStatus.DC2_NOT_AVAILABLE;
      Objects.requireNonNull(repo);
      repo.status = unavailable;
      secondStatus = null;
    }
    // A pending transaction at the second center wins outright: dataCenterStore switches to it and
    // its status is returned, even if the first center also had one pending.
    if (secondStatus != null && secondStatus.isTransactionPending()) {
      repo.dataCenterStore.setDataCenter(DataCenter.DATA_CENTER_2);
    } else {
      if (secondStatus != null) {
        updateStatus = secondStatus.getShouldUpdate();
      }
      int mapped;
      // FORCE maps to 1 and HINT to 2, any other update value stays at the array default 0, and a
      // null value or missing second status gives -1. So a second status with FORCE is returned,
      // while one with neither value falls back to firstStatus.
      if (updateStatus == null) {
        mapped = -1;
      } else {
        mapped = WhenMappings.$SwitchMap$de$evtavo$securego$services$models$AuthMediumStatus$UpdateStatus[updateStatus.ordinal()];
      }
      // Only an update request from the second data center replaces the first one's status.
      if (mapped != 1 && mapped != 2) {
        secondStatus = firstStatus;
      }
    }
    // Null when the first center failed and the second failed too or brought neither a pending
    // transaction nor an update request.
    return secondStatus;
  }
  
  /**
   * The caller picks the center, and the API's result or suspension marker is returned directly.
   */
  public final Object register(RegistrationRequest request, String id, DataCenter center, kotlin.coroutines.Continuation<? super RegistrationResult> continuation)
  {
    Logger2.log(NativeUtil.get(15237) + center + NativeUtil.get(15238));
    return apiFactory.apiFor(center).registerAuthMediumAuthorized(id, request, continuation);
  }
  
  /**
   * Requests a transfer code from both data centers and joins them.
   */
  public final Object requestAccountTransferCode(String id, kotlin.coroutines.Continuation<? super String> continuation)
  {
    // state holds the repository and later the first response. value holds the id only until the
    // first call returns.
    @DebugMetadata(c = "de.evtavo.securego.repos.AccountRepo", f = "AccountRepo.kt", l = {53, 54}, m = "requestAccountTransferCode")
    final class RequestAccountTransferCodeContinuation extends ContinuationImpl
    {
      public Object state;
      public Object value;
      public Object result;
      public int label;

      public RequestAccountTransferCodeContinuation(kotlin.coroutines.Continuation completion)
      {
        super(completion);
      }

      @Override
      public final Object invokeSuspend(Object outcome)
      {
        result = outcome;
        label |= 0x80000000;
        return AccountRepo.this.requestAccountTransferCode(null, this);
      }
    }
    RequestAccountTransferCodeContinuation frame;
    resume: {
      if ((Object) continuation instanceof RequestAccountTransferCodeContinuation) {
        frame = (RequestAccountTransferCodeContinuation) (Object) continuation;
        int flags = frame.label;
        if ((flags & 0x80000000) != 0) {
          frame.label = flags - Integer.MIN_VALUE;
          break resume;
        }
      }
      frame = new RequestAccountTransferCodeContinuation(continuation);
    }
    Object outcome = frame.result;
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = frame.label;
    TransferCodeResponse firstResponse;
    AccountRepo repo;
    if (step != 0) {
      if (step != 1) {
        if (step != 2) {
          throw new IllegalStateException(NativeUtil.get(15239));
        }
        firstResponse = (TransferCodeResponse) frame.state;
        kotlin.ResultKt.throwOnFailure(outcome);
        TransferCodeResponse secondResponse = (TransferCodeResponse) outcome;
        // Example: codes "AB12" from the first center and "CD34" from the second give "AB12CD34".
        // The first center's code always comes first.
        return kotlin.jvm.internal.Intrinsics.stringPlus(firstResponse.getTransferCode(), secondResponse.getTransferCode());
      }
      id = (String) frame.value;
      repo = (AccountRepo) frame.state;
      kotlin.ResultKt.throwOnFailure(outcome);
    } else {
      kotlin.ResultKt.throwOnFailure(outcome);
      Object[] args = new Object[0];
      Logger2.log(NativeUtil.get(15240), args);
      AccountApi api = apiFactory.getCenter1Api();
      frame.state = this;
      frame.value = id;
      frame.label = 1;
      // Both requests use the same id and run one after the other, never in parallel.
      outcome = api.requestTakeover(id, frame);
      if (outcome == suspended) {
        return suspended;
      }
      repo = this;
    }
    firstResponse = (TransferCodeResponse) outcome;
    AccountApi api = repo.apiFactory.getCenter2Api();
    frame.state = firstResponse;
    frame.value = null;
    frame.label = 2;
    outcome = api.requestTakeover(id, frame);
    if (outcome == suspended) {
      return suspended;
    }
    TransferCodeResponse secondResponse = (TransferCodeResponse) outcome;
    return kotlin.jvm.internal.Intrinsics.stringPlus(firstResponse.getTransferCode(), secondResponse.getTransferCode());
  }
  
  /**
   * Not split into steps, because the only suspending call is the last one, so its result or
   * suspension marker is passed straight through.
   */
  public final Object requestManagementToken(kotlin.coroutines.Continuation<? super Unit> continuation)
  {
    org.koin.core.Koin context = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
    if (context == null) {
      throw new IllegalStateException(NativeUtil.get(15243).toString());
    }
    // This is the same qualified AtomicBoolean in the Koin root scope that MainActivity.onResume
    // sets. It is raised before the request, so it stays set even if the request fails; without a
    // started global Koin context the line above throws.
    org.koin.core.qualifier.StringQualifier qualifier = new org.koin.core.qualifier.StringQualifier(NativeUtil.get(15678));
    ((AtomicBoolean) ((ScopeRegistry) context.getScopeRegistry()).getRootScope().get(Reflection.getOrCreateKotlinClass(AtomicBoolean.class), qualifier, null)).set(true);
    Object[] args = new Object[0];
    Logger2.log(NativeUtil.get(15242), args);
    String storedId = deviceId.getValue().getStoredValue();
    // Goes to the center stored in dataCenterStore, which getStatus sets when a transaction is
    // pending.
    Object localObject = apiFactory.apiFor(dataCenterStore.dataCenter).authenticateAuthMedium(new ManagementTokenRequest(storedId), continuation);
    if (localObject == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return localObject;
    }
    return Unit.INSTANCE;
  }
  
  public final Object requestMigrationToken(String localToken, kotlin.coroutines.Continuation<? super String> continuation)
  {
    @DebugMetadata(c = "de.evtavo.securego.repos.AccountRepo", f = "AccountRepo.kt", l = 153, m = "requestMigrationToken")
    final class RequestMigrationTokenContinuation extends ContinuationImpl
    {
      public Object result;
      public int label;

      public RequestMigrationTokenContinuation(kotlin.coroutines.Continuation completion)
      {
        super(completion);
      }

      @Override
      public final Object invokeSuspend(Object outcome)
      {
        result = outcome;
        label |= 0x80000000;
        return AccountRepo.this.requestMigrationToken(null, this);
      }
    }
    RequestMigrationTokenContinuation frame;
    resume: {
      if ((Object) continuation instanceof RequestMigrationTokenContinuation) {
        frame = (RequestMigrationTokenContinuation) (Object) continuation;
        int flags = frame.label;
        if ((flags & 0x80000000) != 0) {
          frame.label = flags - Integer.MIN_VALUE;
          break resume;
        }
      }
      frame = new RequestMigrationTokenContinuation(continuation);
    }
    Object outcome = frame.result;
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = frame.label;
    if (step != 0) {
      if (step != 1) {
        throw new IllegalStateException(NativeUtil.get(15244));
      }
      kotlin.ResultKt.throwOnFailure(outcome);
    } else {
      kotlin.ResultKt.throwOnFailure(outcome);
      Object[] args = new Object[0];
      Logger2.log(NativeUtil.get(15245), args);
      AccountApi api = apiFactory.getCenter1Api();
      frame.label = 1;
      // Only the first center is asked, and the local token is passed on unchanged.
      outcome = api.requestMigrationToken(localToken, frame);
      if (outcome == suspended) {
        return suspended;
      }
    }
    return ((MigrationTokenResult) outcome).getToken();
  }
  
  /**
   * Changes each account in place and returns nothing. An empty list leaves nothing to change.
   */
  public final void assignDataCenter(List<BankAccount> list, DataCenter center)
  {
    for (BankAccount account : list) {
      account.setDataCenter(center);
    }
  }
  
  /**
   * Same routing as confirmTransferCode, but calls validateTransferCode on the request's center.
   */
  public final Object submitTransferCode(String id, SubmitTransferCodeRequest request, kotlin.coroutines.Continuation<? super Unit> continuation)
  {
    DataCenter localDataCenter = request.getDataCenter();
    Logger2.log(kotlin.jvm.internal.Intrinsics.stringPlus(NativeUtil.get(15247), localDataCenter));
    Object localObject = apiFactory.apiFor(localDataCenter).validateTransferCode(id, request, continuation);
    if (localObject == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return localObject;
    }
    return Unit.INSTANCE;
  }
  
  /**
   * Values that getStatus writes into status. OK is also the initial value set by the constructor.
   */
  public static enum AvailabilityStatus
  {
    DC1_NOT_AVAILABLE,
    DC2_NOT_AVAILABLE,
    AUTH_OUT_OF_SYNC,
    OK;
    
    private AvailabilityStatus() {}
  }
  
  /**
   * Translates UpdateStatus ordinals into case numbers for getStatus.
   */
  public static final class WhenMappings
  {
    public static final int[] $SwitchMap$de$evtavo$securego$services$models$AuthMediumStatus$UpdateStatus;
    
    static
    {
      // Sized to all UpdateStatus values, so any constant other than FORCE and HINT maps to 0,
      // which getStatus treats like no update request.
      int[] mapping = new int[AuthMediumStatus.UpdateStatus.values().length];
      mapping[AuthMediumStatus.UpdateStatus.FORCE.ordinal()] = 1;
      mapping[AuthMediumStatus.UpdateStatus.HINT.ordinal()] = 2;
      $SwitchMap$de$evtavo$securego$services$models$AuthMediumStatus$UpdateStatus = mapping;
    }
  }
}
