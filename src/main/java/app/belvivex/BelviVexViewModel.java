/*
 * Fetches a status object from the account repository and turns it into one screen state, a button
 * state or a one-shot UI event for observers. refresh() sets Refreshing and launches
 * RefreshCoroutine in the view-model scope. That coroutine calls the static refreshStatus, which
 * suspends on getStatus and then chooses the next state from the returned status, the stored last
 * hint date and the repository's availability value. Exceptions that escape the coroutine reach
 * ErrorHandler, which writes ErrorState into the same LiveData. Dialog listeners call openUpdate
 * separately to start an activity for the status's update target.
 */
package app.belvivex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.services.models.AuthMediumStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.keystore.EncryptedSettings;

import app.platform.helpers.Event;

import app.crash.NativeUtil;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BelviVexViewModel extends ViewModel {

	/**
	 * Supplies the status through getStatus, and the availability value read when no update or
	 * hint applies.
	 */
	public final AccountRepo repository;

	/**
	 * Keeps the last hint date both in its in-memory state and in its preferences; refreshStatus
	 * reads and rewrites it so that a hint is shown at most once per formatted date value.
	 */
	public final EncryptedSettings storage;

	/**
	 * Every write uses setValue, which LiveData allows only on the main thread; state exposes this
	 * same object as read-only.
	 */
	public final MutableLiveData<ViewState> mutableState;

	public final LiveData<ViewState> state;

	/**
	 * Only set to Disabled, when a transaction is pending; nothing in this class sets it back.
	 */
	public final MutableLiveData<RefreshButtonState> buttonState;

	/**
	 * ShowDetails is the only event posted here; eventStream exposes the same object to observers.
	 */
	public final MutableLiveData<Event<UiEvent>> events;

	public final LiveData<Event<UiEvent>> eventStream;

	/**
	 * Passed to launch in refresh, so an exception thrown in refreshStatus ends as ErrorState
	 * instead of propagating.
	 */
	public final CoroutineExceptionHandler exceptionHandler;

	/**
	 * Body launched by refresh, a two-step state machine: label 0 calls refreshStatus, and label 1
	 * resumes after that call has suspended.
	 */
	@kotlin.coroutines.jvm.internal.DebugMetadata(
			c = "de.evtavo.securego.screens.belvivex.BelviVexViewModel$refresh$1",
			f = "BelviVexViewModel.kt",
			l = 79,
			m = "invokeSuspend"
	)
	final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
		/**
		 * 0 before the first run and 1 once refreshStatus has been called; any other value fails
		 * in invokeSuspend.
		 */
		public int label;

		public RefreshCoroutine(kotlin.coroutines.Continuation<? super RefreshCoroutine> completion) {
			// Arity 2 matches the (scope, continuation) pair that invoke receives.
			super(2, (kotlin.coroutines.Continuation) completion);
		}

		@Override
		public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
			// Each start gets a fresh instance; the scope passed as value is not kept.
			return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RefreshCoroutine((kotlin.coroutines.Continuation) completion);
		}

		@Override
		public final Object invokeSuspend(Object value) {
			kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			switch (this.label) {
				case 0:
					// Rethrows if the coroutine was started with a failed result.
					ResultKt.throwOnFailure(value);
					BelviVexViewModel vm = BelviVexViewModel.this;
					// The label is set before the call, so a resume after suspension lands in case
					// 1 and does not call refreshStatus a second time.
					this.label = 1;
					// A suspended marker is handed back to the dispatcher, and refreshStatus's own
					// continuation later resumes this one.
					if (refreshStatus(vm, this) == suspended) {
						return suspended;
					}
					break;
				case 1:
					// The resumed value is only checked for failure; refreshStatus returns Unit,
					// so there is nothing to read from it.
					ResultKt.throwOnFailure(value);
					break;
				default:
					// Reached only if the label is neither 0 nor 1, for example on a resume after
					// the coroutine has already finished.
					throw new IllegalStateException(NativeUtil.getString(11483));
			}
			return Unit.INSTANCE;
		}

		@Override
		public Object invoke(Object firstValue, Object secondValue) {
			kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) secondValue;
			// The scope argument is ignored; a new instance runs from label 0 with Unit as its
			// input.
			return new RefreshCoroutine(completion).invokeSuspend(Unit.INSTANCE);
		}
	}

	/**
	 * Button states; Disabled is the only variant here and is a single shared instance.
	 */
	public abstract static class RefreshButtonState {
		public static final class Disabled extends RefreshButtonState {
			public static final Disabled INSTANCE;

			static {
				INSTANCE = new Disabled();
			}

			public Disabled() {
				super(null);
			}
		}

		public RefreshButtonState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
		}
	}

	/**
	 * One-shot screen events; ShowDetails is a single shared instance, so receivers test it with
	 * instanceof.
	 */
	public abstract static class UiEvent {
		public UiEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
		}

		public UiEvent() {
		}

		public static final class ShowDetails extends BelviVexViewModel.UiEvent {
			public static final ShowDetails INSTANCE;

			static {
				ShowDetails instance = new ShowDetails();
				INSTANCE = instance;
			}

			public ShowDetails() {
				super(null);
			}
		}
	}

	/**
	 * States the screen renders. ErrorState, Available, Refreshing and Idle carry no data;
	 * HintUpdate and ForcedUpdate carry the fetched status, and Enabled carries one flag.
	 */
	public abstract static class ViewState {

		public ViewState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
		}

		public ViewState() {
		}

		public static final class ErrorState extends BelviVexViewModel.ViewState {
			public static final ErrorState instance;

			static {
				ErrorState state = new ErrorState();
				instance = state;
			}

			public ErrorState() {
				super(null);
			}
		}

		public static final class Empty extends BelviVexViewModel.ViewState {

			/**
			 * The type has no fields, so any two Empty instances compare equal.
			 */
			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof BelviVexViewModel.ViewState.Empty)) {
					return false;
				} else {
					return !Intrinsics.areEqual((Object) null, null) ? false : true;
				}
			}

			@Override
			public int hashCode() {
				throw null;
			}

			@Override
			public String toString() {
				return NativeUtil.getString(9564);
			}
		}

		/**
		 * Set by refreshStatus when the status asks for a hint and today's formatted date is later
		 * than the stored one.
		 */
		public static final class HintUpdate extends BelviVexViewModel.ViewState {
			public final AuthMediumStatus status;

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof BelviVexViewModel.ViewState.HintUpdate)) {
					return false;
				} else {
					BelviVexViewModel.ViewState.HintUpdate that = (BelviVexViewModel.ViewState.HintUpdate) other;
					// Equality depends only on status.
					return !Intrinsics.areEqual(this.status, that.status) ? false : true;
				}
			}

			@Override
			public int hashCode() {
				// refreshStatus checks status for null before building this state, and this hash
				// relies on that.
				return this.status.hashCode();
			}

			@Override
			public String toString() {
				StringBuilder builder = androidx.activity.c_2.a(NativeUtil.getString(9988));
				builder.append(this.status);
				builder.append(')');
				return builder.toString();
			}

			public HintUpdate(AuthMediumStatus status) {
				super(null);
				this.status = status;
			}
		}

		/**
		 * Set when the status's update flag is FORCE; that check runs first, so it wins even if a
		 * transaction is pending.
		 */
		public static final class ForcedUpdate extends BelviVexViewModel.ViewState {
			public final AuthMediumStatus status;

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof BelviVexViewModel.ViewState.ForcedUpdate)) {
					return false;
				} else {
					BelviVexViewModel.ViewState.ForcedUpdate that = (BelviVexViewModel.ViewState.ForcedUpdate) other;
					return !Intrinsics.areEqual(this.status, that.status) ? false : true;
				}
			}

			@Override
			public int hashCode() {
				return this.status.hashCode();
			}

			@Override
			public String toString() {
				StringBuilder builder = androidx.activity.c_2.a(NativeUtil.getString(10148));
				builder.append(this.status);
				builder.append(')');
				return builder.toString();
			}

			public ForcedUpdate(AuthMediumStatus status) {
				super(null);
				this.status = status;
			}
		}

		/**
		 * Set when no hint is due and the repository reports either data center as not available.
		 */
		public static final class Available extends BelviVexViewModel.ViewState {
			public static final Available instance;

			static {
				Available state = new Available();
				instance = state;
			}

			public Available() {
				super(null);
			}
		}

		/**
		 * refresh sets this synchronously before the coroutine starts, so it is visible before any
		 * result arrives.
		 */
		public static final class Refreshing extends BelviVexViewModel.ViewState {
			public static final Refreshing instance;

			static {
				Refreshing state = new Refreshing();
				instance = state;
			}

			public Refreshing() {
				super(null);
			}
		}

		/**
		 * true when a transaction is pending; false when no hint is due and the availability is
		 * neither of the two not-available values.
		 */
		public static final class Enabled extends BelviVexViewModel.ViewState {
			public final boolean enabled;

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof BelviVexViewModel.ViewState.Enabled)) {
					return false;
				} else {
					BelviVexViewModel.ViewState.Enabled that = (BelviVexViewModel.ViewState.Enabled) other;
					return this.enabled != that.enabled ? false : true;
				}
			}

			@Override
			public int hashCode() {
				boolean value = this.enabled;
				// Maps true to 1 and false to 0, consistent with equals on the flag.
				return value ? 1 : (value ? 1 : 0);
			}

			@Override
			public String toString() {
				return androidx.recyclerview.widget.p_2.a(androidx.activity.c_2.a(NativeUtil.getString(9479)), this.enabled, ')');
			}

			public Enabled(boolean enabled) {
				super(null);
				this.enabled = enabled;
			}
		}

		public static final class Idle extends BelviVexViewModel.ViewState {
			public static final Idle instance;

			static {
				// The static block comes before the INSTANCE initializer in text order, so
				// INSTANCE copies an instance that is already set rather than null.
				Idle state = new Idle();
				instance = state;
			}

			/** The overview screen's name for instance. */
			public static final Idle INSTANCE = instance;

			public Idle() {
				super(null);
			}
		}
	}

	/**
	 * Both arguments must be non-null. The state and event LiveData start empty, so observers
	 * receive nothing until refresh or an error sets a value.
	 */
	public BelviVexViewModel(AccountRepo repository, EncryptedSettings storage) {
		super();
		Intrinsics.checkNotNullParameter(repository, NativeUtil.getString(1504));
		Intrinsics.checkNotNullParameter(storage, NativeUtil.getString(1505));
		this.repository = repository;
		this.storage = storage;
		this.mutableState = new MutableLiveData<>();
		this.state = this.mutableState;
		this.buttonState = new MutableLiveData<>();
		this.events = new MutableLiveData<>();
		this.eventStream = this.events;
		CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
		// The handler keeps this view model so it can write ErrorState. It is registered under the
		// CoroutineExceptionHandler key so that launch finds it in the context.
		this.exceptionHandler = new ErrorHandler(key, this);
	}

	/**
	 * Starts an activity for the status's update target, using a fixed action string. A missing
	 * target is replaced with a default, and that default is written back into the status object,
	 * so later calls and anyone else holding this status see it.
	 */
	public final void openUpdate(Context context, AuthMediumStatus status) {
		String action = NativeUtil.getString(1511);
		if (status.getUpdateTarget() == null) {
			status.setUpdateTarget(NativeUtil.getString(1512));
		}

		Uri uri;
		try {
			// Uri.parse does not validate its input, so a bad target only shows up as
			// ActivityNotFoundException from startActivity.
			uri = Uri.parse(status.getUpdateTarget());
			context.startActivity((new Intent(action, uri)));
		} catch (ActivityNotFoundException e) {
			// If no activity handles the target, a second URI is built from this app's package
			// name. A failure there is only logged.
			String packageName = context.getApplicationContext().getPackageName();
			uri = Uri.parse(Intrinsics.stringPlus(NativeUtil.getString(1513), packageName));
			try {
				context.startActivity(new Intent(action, uri));
			} catch (ActivityNotFoundException notFound) {
				timber.log.Timber.w(notFound);
			}
		}

	}

	/**
	 * Must be called on the main thread because it uses setValue. Each call launches a new
	 * coroutine without cancelling earlier ones, so overlapping calls can each write a result.
	 */
	public final void refresh() {
		this.mutableState.setValue(ViewState.Refreshing.instance);
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, CoroutineStart.DEFAULT, new RefreshCoroutine(null));
	}

	/**
	 * Suspending fetch-and-decide step that runs in two phases keyed by the continuation's label.
	 * Phase 0 logs, saves the view model and calls getStatus. Phase 1 restores the view model
	 * after a suspension. Both phases then share the decision code below, which on success sets
	 * exactly one ViewState; for a pending transaction it also sets the button state and posts
	 * ShowDetails.
	 */
	public static final Object refreshStatus(BelviVexViewModel viewModel, kotlin.coroutines.Continuation continuation) {
		try {
			RefreshStatusContinuation contWrapper;
			label42: {
				// A set high bit in the label marks a resumed call on an existing continuation.
				if (continuation instanceof RefreshStatusContinuation) {
					contWrapper = (RefreshStatusContinuation) continuation;
					if ((contWrapper.label & Integer.MIN_VALUE) != 0) {
						// For example, a label of Integer.MIN_VALUE + 1, set by invokeSuspend on a
						// label of 1, becomes 1 and resumes in case 1.
						contWrapper.label -= Integer.MIN_VALUE;
						break label42;
					}
				}

				// A first call, or any continuation of another type, gets a fresh wrapper that
				// starts at label 0.
				contWrapper = new RefreshStatusContinuation(viewModel, continuation);
			}
			Object result = contWrapper.result;
			Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			switch (contWrapper.label) {
			case 0:
				ResultKt.throwOnFailure(result);
				timber.log.Timber.i(NativeUtil.getString(1507), new Object[0]);
				AccountRepo repository = viewModel.repository;
				// The view model is kept on the continuation because the local variable is lost
				// when this method returns the suspended marker.
				contWrapper.savedViewModel = viewModel;
				// The label moves to 1 before getStatus is called, so a resume skips the fetch.
				contWrapper.label = 1;
				result = repository.getStatus(contWrapper);
				if (result == suspended) {
					return suspended;
				}
				break;
			case 1:
				viewModel = (BelviVexViewModel) contWrapper.savedViewModel;
				ResultKt.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException(NativeUtil.getString(1506));
			}

			// A null status falls through to the last branch and leads to Available or
			// Enabled(false), never to a hint.
			AuthMediumStatus status = (AuthMediumStatus) result;
			// The checks run in a fixed order: FORCE first, then a pending transaction, then HINT.
			if ((status == null ? null : status.getShouldUpdate()) == AuthMediumStatus.UpdateStatus.FORCE) {
				new Integer(1);
				Intrinsics.checkNotNull(status);
				viewModel.mutableState.setValue(new ViewState.ForcedUpdate(status));
			} else if (status != null && status.isTransactionPending()) {
				viewModel.buttonState.setValue(RefreshButtonState.Disabled.INSTANCE);
				viewModel.mutableState.setValue(new ViewState.Enabled(true));
				// The event is posted after the state change, so active observers see
				// Enabled(true) first.
				viewModel.events.setValue(new Event<>(UiEvent.ShowDetails.INSTANCE));
			} else {
				boolean showHint;
				if ((status != null ? status.getShouldUpdate() : null) == AuthMediumStatus.UpdateStatus.HINT) {
					// The stored date is parsed with the same pattern used to write it back below.
					// A value that does not parse makes parse throw ParseException; the catch
					// rethrows it and ErrorHandler turns it into ErrorState.
					String lastHintDate = viewModel.storage.state.lastHintDate;
					Locale locale = Locale.getDefault();
					SimpleDateFormat dateFormat = new SimpleDateFormat(NativeUtil.getString(1508), locale);
					Date storedDate = dateFormat.parse(lastHintDate);
					// Formatting today and parsing it back drops the part of the time the pattern
					// leaves out, so a date stored with the same formatted text compares equal and
					// after() returns false.
					String todayFormatted = dateFormat.format(new Date());
					Date todayDate = dateFormat.parse(todayFormatted);
					// When today is later, the new date is stored before the hint is shown, so the
					// next refresh with the same formatted date shows no hint.
					if (todayDate != null && todayDate.after(storedDate)) {
						String todayText = dateFormat.format(todayDate);
						EncryptedSettings settings = viewModel.storage;
						Intrinsics.checkNotNullExpressionValue(todayText, NativeUtil.getString(1509));
						settings.state.lastHintDate = todayText;
						SharedPreferences preferences = settings.prefs;
						Intrinsics.checkNotNull(preferences);
						SharedPreferences.Editor editor = preferences.edit();
						editor.putString(NativeUtil.getString(1510), todayText);
						// apply writes in the background; the in-memory state was updated above,
						// so a refresh straight after this still sees the new date.
						editor.apply();
						showHint = true;
					} else {
						showHint = false;
					}
				} else {
					showHint = false;
				}

				if (showHint) {
					new Integer(0);
					Intrinsics.checkNotNull(status);
					viewModel.mutableState.setValue(new ViewState.HintUpdate(status));
				} else {
					AccountRepo.AvailabilityStatus availability = viewModel.repository.status;
					// Either data center reporting not available gives Available; any other
					// availability value gives Enabled(false).
					boolean unavailable = availability == AccountRepo.AvailabilityStatus.DC1_NOT_AVAILABLE
							|| availability == AccountRepo.AvailabilityStatus.DC2_NOT_AVAILABLE;

					ViewState nextState;
					if (unavailable) {
						nextState = ViewState.Available.instance;
					} else {
						nextState = new ViewState.Enabled(false);
					}

					viewModel.mutableState.setValue(nextState);
				}
			}

			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Every throwable, including ParseException, leaves unchanged; sneakyThrow never
			// returns, and this throw only lets the method end without a return value.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions (such as from date parsing) without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the cast is unchecked and the
		// original throwable is thrown as it is.
		throw (T) thrown;
	}

}
