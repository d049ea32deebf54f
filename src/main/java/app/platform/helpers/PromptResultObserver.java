/*
 * Handles one biometric outcome from BiometricHelper's LiveData. It runs onSuccess for SUCCESS,
 * otherwise onFailure when one was given. It then removes the observers of the fragment's view
 * lifecycle owner from that LiveData. BiometricHelper wraps it in EventObserver as the Function1
 * that receives each outcome.
 */
package app.platform.helpers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.crash.StringDecoder;

import java.util.Objects;

public final class PromptResultObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;
        /**
         * May be null; then a non-success outcome leads only to the observer removal.
         */
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onFailure;
        public final androidx.lifecycle.MutableLiveData<Event<BiometricHelper.AuthOutcome>> resultLiveData;
        public final androidx.fragment.app.Fragment activity;

        public PromptResultObserver(
                kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess,
                kotlin.jvm.functions.Function0<kotlin.Unit> onFailure,
                androidx.lifecycle.MutableLiveData<Event<BiometricHelper.AuthOutcome>> resultLiveData,
                androidx.fragment.app.Fragment activity) {
            super(1);
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
            this.resultLiveData = resultLiveData;
            this.activity = activity;
        }

        @Override
        public Object invoke(Object p1) {
            BiometricHelper.AuthOutcome outcome = (BiometricHelper.AuthOutcome) p1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outcome, StringDecoder.decode(11425));
            // Any value other than SUCCESS, which here can only be ERROR, takes the failure
            // branch.
            if (outcome == BiometricHelper.AuthOutcome.SUCCESS) {
                onSuccess.invoke();
            } else {
                kotlin.jvm.functions.Function0<kotlin.Unit> aborts = this.onFailure;
                if (aborts != null) {
                    aborts.invoke();
                }
            }

            // Remove every observer registered by the activity's lifecycle owner
            LiveData liveData = this.resultLiveData;
            LifecycleOwner owner = this.activity.getViewLifecycleOwner();
            // Throws if the LiveData is null, before any observer is removed.
            Objects.requireNonNull(liveData);

            // Detaching here means one prompt delivers at most one outcome to this owner.
            // Observers bound to other lifecycle owners are kept.
            liveData.removeObservers(owner);
            return kotlin.Unit.INSTANCE;
        }
    }
