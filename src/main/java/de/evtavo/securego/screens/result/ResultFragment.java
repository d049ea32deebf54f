/*
 * Shows the outcome of an action. onCreateView reads a result type name and an optional message
 * from the arguments, falling back to the type's own message. For a confirmed transaction it also
 * updates a persisted success counter and decides whether to request an in-app review, which
 * onStart then starts. onViewCreated fills the text, image and button from the ResultType and runs
 * a two-second progress countdown. When the countdown ends, the timer is set to FINISHED and a
 * Kind event is posted. The navigation observer then follows the type's action id, or navigates up
 * when there is none.
 */
package de.evtavo.securego.screens.result;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import ui.listeners.AnimationEndListener;
import de.evtavo.securego.wl.R;
import app.platform.helpers.Event;
import app.platform.helpers.EventObserver;
import extensions.CommonExtKt;
import flow.ReviewFlowListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.core.text.HtmlCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import logging.Logger2;
import com.google.android.gms.tasks.Task;
import androidx.navigation.fragment.NavHostFragment;
import result.ResultStateObserver;
import app.result.ResultViewModel;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import kotlin.jvm.internal.Lambda;
import settings.SettingsRepository;
import app.crash.NativeUtil;
import kotlin.text.StringsKt;
import app.screens.FragmentClickListener;

/**
 * Displays the result of a performed action as confirmation or failure message.
 * After a certain period of time or via user input, the user is forwarded to a
 * suitable screen.
 * This class also defines the allowed result types and navigation targets.
 */
public final class ResultFragment extends Fragment {

    /**
     * Maps view ids to views found under the current root; emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ResultViewModelResolver(this, null, null, new ResultViewModelStoreProvider(this), null));
    /**
     * Stays SUCCESS when no result argument is passed; otherwise ResultType.valueOf replaces it
     * and throws IllegalArgumentException for an unknown name.
     */
    public ResultType resultType = ResultType.SUCCESS;
    /**
     * After onCreateView this holds either the passed non-blank text or the type's message string;
     * onViewCreated renders it.
     */
    public String resultMessage;
    /**
     * Set in onCreateView only for a confirmed transaction that meets both review conditions;
     * onStart reads it.
     */
    public boolean refreshOnStart;
    /** Read by app.screens.FragmentClickListener (an R8 leftover, value 0). */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Returns the cached view, or looks it up under getView() and caches only non-null hits;
     * returns null with no root or no match.
     */
    public View findViewCached(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final ResultViewModel getViewModel() {
        return (ResultViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The body sits in a try so that the checked ParseException from date parsing can leave
        // through rethrow without a throws clause.
        try {
            Bundle mArguments = getArguments();
            // The argument key is itself a string resource; with no arguments or no such key the
            // type stays SUCCESS.
            String resultString = mArguments == null ? null : mArguments.getString(CommonExtKt.getStringResource(this, R.string.key_result));

            boolean hasMessage = true;
            if (resultString != null) {
                resultType = ResultType.valueOf(resultString);
                ResultViewModel pvm = getViewModel();
                ResultType resultType = this.resultType;
                // Only TRANSACTION_SUCCESS_CONFIRMED touches the counter and the review decision;
                // every other type skips straight to the message.
                if (resultType == ResultType.TRANSACTION_SUCCESS_CONFIRMED) {
                    SettingsRepository repository = pvm.settingsRepository;
                    SettingsRepository.Settings settings = repository.settings;
                    int count = settings.successCount;
                    // The counter is stored until it reaches 5
                    if (count < 5) {
                        // The counter is raised in memory and then written with apply, which
                        // persists asynchronously. Example: a count of 3 becomes 4 and is stored;
                        // a count of 5 is left at 5. checkNotNull throws if the repository has no
                        // preferences.
                        settings.successCount = count + 1;
                        SharedPreferences preferences = repository.preferences;
                        Intrinsics.checkNotNull(preferences);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt(NativeUtil.decode(4048), repository.settings.successCount);
                        editor.apply();
                    }
                    // A missing date counts as expired, so a review can be requested without any
                    // earlier one.
                    String lastReviewDate = pvm.settingsRepository.settings.lastReviewDate;
                    boolean tokenExpired;
                    if (lastReviewDate == null) {
                        tokenExpired = true;
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        // The cutoff is 90 days before now. Example: a date stored 100 days ago is
                        // before the cutoff, so the flag is true; one stored 30 days ago gives
                        // false. Text that does not match the pattern makes parse throw
                        // ParseException, which reaches rethrow.
                        calendar.add(Calendar.DAY_OF_YEAR, -90);
                        Date minDate = calendar.getTime();
                        tokenExpired = new SimpleDateFormat(NativeUtil.decode(4049), Locale.getDefault()).parse(lastReviewDate).before(minDate);
                    }
                    // True once the counter reaches 5. Starting from 0, the fifth confirmed
                    // transaction raises it from 4 to 5, and it stays at 5 from then on.
                    boolean versionUpdated = pvm.settingsRepository.settings.successCount >= 5 ? true : false;
                    StringBuilder log = new StringBuilder();
                    log.append(NativeUtil.decode(4050));
                    log.append(tokenExpired);
                    log.append(NativeUtil.decode(4051));
                    log.append(versionUpdated);
                    log.append(NativeUtil.decode(4052));
                    Logger2.log(log.toString());
                    // Both conditions must hold: the stored date is missing or older than 90 days,
                    // and at least five successes are counted.
                    if (tokenExpired && versionUpdated) {
                        Object[] objArr = new Object[0];
                        Logger2.logEvent(NativeUtil.decode(4053), objArr);
                        // onStart then asks for the in-app review.
                        refreshOnStart = true;
                    }
                }
            }

            // The message is read independently of the type, so a passed message is used for any
            // result type.
            Bundle arguments = getArguments();
            resultMessage = arguments == null ? null : arguments.getString(CommonExtKt.getStringResource(this, R.string.key_result_message));

            // Falls back to the result type's message when none was passed
            if (resultMessage == null || StringsKt.isBlank(resultMessage)) {
                hasMessage = false;
            }

            if (!hasMessage) {
                resultMessage = getString(resultType.messageRes);
            }

            return inflater.inflate(R.layout.show_result_screen, container, false);
        } catch (Throwable throwable) {
            // rethrow's generic return type lets this compile as a throw statement; the original
            // throwable, checked or not, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so the review request repeats on each start for as long as the
        // flag is true.
        if (refreshOnStart) {
            ResultViewModel pvm = getViewModel();
            FragmentActivity activity = requireActivity();
            Context applicationContext = activity.getApplicationContext();
            // Prefers the application context and falls back to the activity when it is null.
            Context context = applicationContext == null ? activity : applicationContext;
            ReviewManager rm = ReviewManagerFactory.create(context);
            Logger2.logFormat(NativeUtil.decode(4055), new Object[0]);
            // requestReviewFlow runs asynchronously and returns a Task; the result is handled only
            // in the completion listener.
            Task task = rm.requestReviewFlow();
            // The listener receives the completion whether the request fails or succeeds.
            task.addOnCompleteListener(new ReviewFlowListener(rm, activity, pvm));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Mode 0 is the legacy HTML mode, so markup in the message is rendered instead of shown as
        // text.
        String message = resultMessage;
        if (message != null) {
            ((TextView) findViewCached(R.id.result_text)).setText(HtmlCompat.fromHtml(message, 0));
        }

        // Every constant ends up with a nonzero drawable, because all constants that pass image 0
        // also set flag 2.
        int i = resultType.imageRes;
        ((ImageView) findViewCached(R.id.result_image)).setImageResource(i);

        getViewModel().resultLiveData.observe(getViewLifecycleOwner(), new ResultStateObserver(this, 0));
        final class NavigationEventHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object event) {
                // Only the Kind event navigates. A null navActionId, as with RETURN, pops back
                // with navigateUp; otherwise the action id is followed with no arguments.
                if (Intrinsics.areEqual(event, ResultViewModel.ViewEvent.Kind.INSTANCE)) {
                    ResultFragment fragment = ResultFragment.this;
                    Integer num = fragment.resultType.navTarget.navActionId;
                    NavController findNavController = NavHostFragment.findNavController(fragment);
                    if (num != null) {
                        Integer num2 = ResultFragment.this.resultType.navTarget.navActionId;
                        Intrinsics.checkNotNull(num2);
                        findNavController.navigate(num2, null);
                    } else {
                        findNavController.navigateUp();
                    }
                }
                return Unit.INSTANCE;
            }

            public NavigationEventHandler() {
                super(1);
            }
        }
        getViewModel().navigationLiveData.observe(getViewLifecycleOwner(), new EventObserver<>(new NavigationEventHandler()));
        getViewModel().timerLiveData.observe(getViewLifecycleOwner(), new ResultStateObserver(this, 1));

        // The button label comes from the nav target, which every ResultType has, as the enum
        // constructor shows.
        MaterialButton buttonClose = (MaterialButton) findViewCached(R.id.btn_result_close);
        buttonClose.setText(resultType.navTarget.buttonTextRes);
        buttonClose.setOnClickListener(new FragmentClickListener(this));

        ProgressBar timerProgress = (ProgressBar) findViewCached(R.id.timerProgress);
        // Invoked by the animation end listener once the countdown completes.
        final class TimerFinishedHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ResultViewModel viewModel = ResultFragment.this.getViewModel();
                viewModel.timerState.setValue(ResultViewModel.TimerState.Phase.FINISHED);
                viewModel.resultEvent.setValue(new Event<>(ResultViewModel.ViewEvent.Kind.INSTANCE));
                return Unit.INSTANCE;
            }

            public TimerFinishedHandler() {
                super(0);
            }
        }
        TimerFinishedHandler onTimerFinished = new TimerFinishedHandler();

        // Animates an int property of the progress bar from 100 down to 0 over 2000 ms with a
        // linear interpolator, which works out to 5 units every 100 ms.
        ObjectAnimator animator = ObjectAnimator.ofInt(timerProgress, NativeUtil.decode(4061), new int[]{100, 0});
        animator.setDuration(2000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimationEndListener(onTimerFinished));
        // The countdown starts anew on every view creation, so a recreated view runs the full two
        // seconds again.
        animator.start();
    }

    // Rethrows a checked exception, such as a date parse failure, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at runtime, so any Throwable is thrown as it is; the
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }

    /**
     * Each constant gives a message string, an image, a nav target and a flag mask, which the
     * constructor turns into the final image and target.
     */
    public enum ResultType {
        SUCCESS(R.string.result_default_message, 0, null, 6),

        TRANSACTION_SUCCESS_CONFIRMED(R.string.default_transaction_success_text, R.drawable.ic_freigeben_96, null, 4),

        TRANSACTION_DECLINED_CONFIRMED(R.string.result_transaction_declined_message, R.drawable.illustration_auftrag_abgelehnt, null, 4),

        TRANSACTION_CODE_CHANGE_SUCCESS(R.string.transaction_code_change_success_text, 0, ResultNavTarget.SETTINGS, 2),

        TRANSACTION_CODE_CHANGE_BIOMETRIC_SUCCESS(R.string.transaction_code_change_success_text, 0, ResultNavTarget.RETURN, 2),

        APP_CODE_CHANGED(R.string.appcode_result_message_change, 0, null, 6),

        APP_CODE_CHANGED_BIOMETRIC(R.string.appcode_result_message_change, 0, ResultNavTarget.RETURN, 2),

        CREDITCARD_DELETED(R.string.result_delete_creditcard, R.drawable.illustration_auftrag_abgelehnt, null, 4),

        QR_CODE_SUCCESS(R.string.qr_code_success, 0, null, 6),

        QR_CODE_SETTINGS_SUCCESS(R.string.qr_code_success, 0, ResultNavTarget.OVERVIEW, 2),

        ACTIVATION_CODE_SUCCESS(R.string.activation_code_success, 0, null, 6),

        ACCOUNT_NAME_CHANGED(R.string.result_message_account_name_changed, 0, ResultNavTarget.SETTINGS_ACCOUNTS, 2),

        BANK_ACCOUNT_DELETED(R.string.result_message_bank_account_deleted, 0, ResultNavTarget.SETTINGS_ACCOUNTS, 2);

        public final int messageRes;
        public final int imageRes;
        public final ResultNavTarget navTarget;

        // Flag 4 selects the default navigation target, flag 2 the default image
        ResultType(int msg, int img, ResultNavTarget nav, int flags) {
            // Example: SUCCESS passes 6, which is 4 plus 2, so it gets OVERVIEW and
            // ic_freigeben_96; TRANSACTION_CODE_CHANGE_SUCCESS passes 2, so it keeps SETTINGS and
            // gets the default image. Every constant that passes a null target sets bit 4, so
            // navTarget is never null.
            ResultNavTarget navTarget = (flags & 4) != 0 ? ResultNavTarget.OVERVIEW : nav;
            int imageRes = (flags & 2) != 0 ? R.drawable.ic_freigeben_96 : img;

            this.messageRes = msg;
            this.imageRes = imageRes;
            this.navTarget = navTarget;
        }
    }

    /**
     * Pairs the close button text with an optional navigation action id; a null id makes the
     * navigation handler call navigateUp.
     */
    public enum ResultNavTarget {
        OVERVIEW(R.string.btn_close, R.id.action_resultFragment_to_belviVexFragment),

        /**
         * Uses the three-argument constructor, so navActionId is null and closing navigates up.
         */
        RETURN(R.string.btn_close, null, 2),

        SETTINGS(R.string.btn_close, R.id.action_resultFragment_to_settingsFragment),

        SETTINGS_ACCOUNTS(R.string.btn_close, R.id.action_resultFragment_to_settingsAccountsOverviewFragment);

        public final int buttonTextRes;
        public final Integer navActionId;

        // Target without a navigation action
        ResultNavTarget(int str, Integer num, int flags) {
            this.buttonTextRes = str;
            this.navActionId = null;
        }

        ResultNavTarget(int str, Integer num) {
            this.buttonTextRes = str;
            this.navActionId = num;
        }
    }

}
