package errors;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.screens.error.ErrorFragment;
import de.evtavo.securego.wl.R;

/**
 * Button of the error screen. Type 0 is the connection error's "return": back to the screen before.
 * Type 1 follows the ErrorAction of the shown type: RETRY and RETURN go back, CLOSE and HOME go to
 * the overview, FINISH closes the app.
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final ErrorFragment fragment;
    public final int type;

    public ErrorClickListener(ErrorFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        ErrorFragment fragment = this.fragment;
        ErrorFragment.ErrorAction action = this.type == 0 ? ErrorFragment.ErrorAction.RETURN : fragment.errorAction;
        switch (action) {
            case FINISH:
                fragment.requireActivity().finish();
                break;
            case CLOSE:
            case HOME:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_belviVexFragment, new Bundle());
                break;
            default:
                NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
