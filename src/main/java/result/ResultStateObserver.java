package result;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.wl.R;

import app.result.ResultViewModel;

/**
 * Once the result is closed (kind 0) or the countdown has run out (kind 1), the close button is
 * disabled so the screen is left only once.
 */
public final class ResultStateObserver implements Observer {
    public final ResultFragment fragment;
    public final int kind;

    public ResultStateObserver(ResultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        boolean done;
        if (this.kind == 0) {
            done = value instanceof ResultViewModel.ResultState.Shown;
        } else {
            done = value == ResultViewModel.TimerState.Phase.FINISHED;
        }
        if (done) {
            ((MaterialButton) this.fragment.findViewCached(R.id.btn_result_close)).setEnabled(false);
        }
    }
}
