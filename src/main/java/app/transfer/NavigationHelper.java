/*
 * Navigates by id with an empty argument Bundle rather than with no arguments.
 */
package app.transfer;

import android.os.Bundle;

import androidx.navigation.NavController;

public final class NavigationHelper {
    public static void navigate(NavController navController, int i) {
        navController.navigate(i, new Bundle());
    }
}
