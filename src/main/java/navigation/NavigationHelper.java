package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Finds the NavController of the navigation host a fragment sits in.
 */
public final class NavigationHelper {
    public static NavController findController(Fragment host) {
        return NavHostFragment.findNavController(host);
    }
}
