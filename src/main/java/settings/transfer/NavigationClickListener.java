/*
 * Handles clicks on the choose-accounts-transfer screen, where the action index fixed at
 * construction decides where to go. Action 0 goes back with navigateUp. Action 1 opens the
 * transfer code screen with an empty bundle. Any other value opens the accounts transfer screen
 * with a bundle holding one boolean flag set to true.
 */
package settings.transfer;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.screens.settings.accountstransfer.SettingsChooseAccountsTransferFragment;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

public final class NavigationClickListener implements View.OnClickListener {
   public final int action;
   public final SettingsChooseAccountsTransferFragment fragment;

   @Override
   public final void onClick(View view) {
      // Used as the parameter name in the null checks, so a null fragment throws before any
      // navigation happens.
      String paramName = NativeUtil.lookup(3460);
      Bundle bundle;
      switch(this.action) {
      case 0: {
         SettingsChooseAccountsTransferFragment current = this.fragment;
         int defaultValue = SettingsChooseAccountsTransferFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(current, paramName);
         NavHostFragment.findNavController(current).navigateUp();
         break;
      }
      case 1: {
         bundle = new Bundle();
         SettingsChooseAccountsTransferFragment current = this.fragment;
         int defaultValue = SettingsChooseAccountsTransferFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(current, paramName);
         NavHostFragment.findNavController(current).navigate(de.evtavo.securego.wl.R.id.action_settingsChooseAccountsTransferFragment_to_settingsAccountsTransferCodeFragment, bundle);
         break;
      }
      // Every action other than 0 and 1 lands here, so an unexpected index still navigates to the
      // accounts transfer screen.
      default: {
         bundle = new Bundle();
         String key = NativeUtil.lookup(11405);
         bundle.putBoolean(key, true);
         SettingsChooseAccountsTransferFragment current = this.fragment;
         int defaultValue = SettingsChooseAccountsTransferFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(current, paramName);
         NavController controller = NavHostFragment.findNavController(current);
         int destination = de.evtavo.securego.wl.R.id.action_settingsChooseAccountsTransferFragment_to_accountsTransferFragment;
         controller.navigate(destination, bundle);
      }
      }

   }

   /**
    * The fragment is held for the listener's lifetime and used to find its NavController on each
    * click.
    */
   public NavigationClickListener(SettingsChooseAccountsTransferFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }
}
