package app.platform.helpers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import app.crash.StringDecoder;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Handles one outcome. SUCCESS runs onSuccess; anything else runs onFailure if set. It then
 * detaches this owner's observers.
 */
public final class PromptResultObserver extends y9.i_2 implements x9.l_2 {
        public final x9.a_2<o9.q_2> onSuccess;
        public final x9.a_2<o9.q_2> onFailure;
        public final androidx.lifecycle.u_2<Event<BiometricHelper.AuthOutcome>> resultLiveData;
        public final androidx.fragment.app.n_2 activity;

        public PromptResultObserver(
                x9.a_2<o9.q_2> onSuccess,
                x9.a_2<o9.q_2> onFailure,
                androidx.lifecycle.u_2<Event<BiometricHelper.AuthOutcome>> resultLiveData,
                androidx.fragment.app.n_2 activity) {
            super(1);
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
            this.resultLiveData = resultLiveData;
            this.activity = activity;
        }

        @Override
        public Object i(Object p1) {
            BiometricHelper.AuthOutcome outcome = (BiometricHelper.AuthOutcome) p1;
            x.k_2.i(outcome, StringDecoder.decode(11425));
            if (outcome == BiometricHelper.AuthOutcome.SUCCESS) {
                onSuccess.b();
            } else {
                // onFailure is optional. When it is null, errors and cancellations produce no
                // action.
                x9.a_2<o9.q_2> aborts = this.onFailure;
                if (aborts != null) {
                    aborts.b();
                }
            }

            // Remove every observer registered by the activity's lifecycle owner
            LiveData liveData = this.resultLiveData;
            androidx.lifecycle.p_2 owner = this.activity.N();
            Objects.requireNonNull(liveData);
            LiveData.a(StringDecoder.decode(11426));

            // Detaching here means one prompt delivers at most one outcome to this owner.
            Iterator iterator = liveData.b.iterator();
            while (true) {
                l.b_2.e_2 observers = (l.b_2.e_2) iterator;
                if (!observers.hasNext()) {
                    return o9.q_2.a;
                }

                Map.Entry entry = (Map.Entry) observers.next();
                LiveData.c_2 wrapper = (LiveData.c_2) entry.getValue();
                // Observers bound to other lifecycle owners are kept.
                if (wrapper.c(owner)) {
                    liveData.i((v_2) entry.getKey());
                }
            }
        }
    }
