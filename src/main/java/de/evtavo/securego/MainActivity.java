/*
 * Hosts the navigation graph and sends the user to the app code screen after a long absence.
 * onPause records the time, onSaveInstanceState and onCreate carry it across recreation, and
 * onResume compares it with the clock before navigating to AppCodeFragment. onCreate also installs
 * the Koin-provided fragment factory, applies theme and orientation, and creates the default
 * notification channel. A back press goes first to the shown fragment when it implements
 * BackPressHandler.
 */
package de.evtavo.securego;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m_2;
import androidx.navigation.NavController;

import backpress.BackPressHandler;

import de.evtavo.securego.screens.appcode.AppCodeFragment;

import org.koin.core.registry.ScopeRegistry;

import app.keystore.EncryptedSettings;

import logging.Logger2;

import app.platform.helpers.DeviceInfoProvider;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MainActivity
  extends FragmentActivity
{
  /**
   * Epoch milliseconds of the last onPause, or the value restored from the saved bundle. It stays
   * 0 before either happens, so the first onResume of a fresh start sees a gap far above 180000
   * ms.
   */
  public long lastPauseTime;
  
  public MainActivity()
  {
    new LinkedHashMap<>();
  }
  
  /**
   * Returns the fragment currently shown inside the navigation host, if any.
   */
  public final Fragment getCurrentFragment()
  {
    // The destination on screen is the primary navigation fragment of the nav host's child
    // manager. Null comes back when the host is absent or nothing is set as primary.
    Fragment navHostFragment = getSupportFragmentManager().findFragmentById(de.evtavo.securego.wl.R.id.nav_host_fragment);
    Fragment currentFragment = null;
    if (navHostFragment != null) {
      FragmentManager childManager = navHostFragment.getChildFragmentManager();
      if (childManager != null) {
        currentFragment = childManager.getPrimaryNavigationFragment();
      }
    }
    return currentFragment;
  }
  
  @Override
  public void onBackPressed()
  {
    Fragment fragment = getCurrentFragment();
    String prefix = NativeUtil.get(4850);
    // A fragment that handles the back press itself stops the default navigation.
    if (fragment != null && fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
      // Both branches log the fragment with a different suffix, so the log shows whether the
      // fragment consumed the press.
      Logger2.log(m_2.a(prefix, fragment, NativeUtil.get(4851)));
    } else {
      Logger2.log(m_2.a(prefix, fragment, NativeUtil.get(4852)));
      super.onBackPressed();
    }
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(this, NativeUtil.get(4853));
    FragmentManager fragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, NativeUtil.get(4854));
    // The factory must be set before super.onCreate, because the fragment manager restores saved
    // fragments during that call and would otherwise build them without it.
    fragmentManager.setFragmentFactory((FragmentFactory) ((ScopeRegistry) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getScopeRegistry()).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FragmentFactory.class), null, null));
    // The theme is applied before super.onCreate and setContentView so that the inflated layout
    // uses it.
    setTheme(de.evtavo.securego.wl.R.style.BaseTheme);
    super.onCreate(paramBundle);
    setContentView(de.evtavo.securego.wl.R.layout.activity_main);
    // The orientation lock is driven by a boolean resource, not by code.
    if (getResources().getBoolean(de.evtavo.securego.wl.R.bool.portrait_only)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    // Channels exist only from API 26.
    if (Build.VERSION.SDK_INT >= 26)
    {
      String channelId = getString(de.evtavo.securego.wl.R.string.default_notification_channel_id);
      Intrinsics.checkNotNullExpressionValue(channelId, NativeUtil.get(4855));
      String channelName = getString(de.evtavo.securego.wl.R.string.default_notification_channel_name);
      Intrinsics.checkNotNullExpressionValue(channelName, NativeUtil.get(4856));
      NotificationManager localNotificationManager = getSystemService(NotificationManager.class);
      if (localNotificationManager != null) {
        localNotificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
      }
    }
    Logger2.debug(((DeviceInfoProvider) ((ScopeRegistry) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getScopeRegistry()).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, null)).describe());
    // Restores the pause time that onSaveInstanceState wrote under the same key, so the timeout
    // still applies after the activity is recreated. Without the key the field keeps its current
    // value.
    if (paramBundle != null) {
      String key = NativeUtil.get(4857);
      if (paramBundle.containsKey(key)) {
        this.lastPauseTime = paramBundle.getLong(key);
      }
    }
  }
  
  @Override
  public void onNewIntent(Intent paramIntent)
  {
    super.onNewIntent(paramIntent);
    // Replacing the stored intent lets onResume read the extra from the newest intent rather than
    // the one that first started the activity.
    setIntent(paramIntent);
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    // onResume subtracts this value from the current time to measure how long the activity was
    // away.
    this.lastPauseTime = new Date(System.currentTimeMillis()).getTime();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    Intent intent = getIntent();
    // Only an explicit true extra counts. A missing intent gives null and a missing extra gives
    // false, and neither equals TRUE.
    boolean extraFlag = Intrinsics.areEqual(intent == null ? null : Boolean.valueOf(intent.getBooleanExtra(NativeUtil.get(4858), false)),
        Boolean.TRUE);
    if (extraFlag)
    {
      Object[] args = new Object[0];
      Logger2.debug(NativeUtil.get(4859), args);
      // This is the same qualified AtomicBoolean in the Koin root scope that
      // AccountRepo.requestManagementToken sets. With no global Koin context started, the next
      // line throws IllegalStateException.
      org.koin.core.Koin context = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
      if (context == null) {
        throw new IllegalStateException(NativeUtil.get(4861).toString());
      }
      org.koin.core.qualifier.StringQualifier qualifier = new org.koin.core.qualifier.StringQualifier(NativeUtil.get(15678));
      ((AtomicBoolean) ((ScopeRegistry) context.getScopeRegistry()).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AtomicBoolean.class), qualifier, null)).set(true);
    }
    // Ask for the app code again after three minutes in the background.
    if (((EncryptedSettings) ((ScopeRegistry) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getScopeRegistry()).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null)).state.derivedKey != null
        && new Date(System.currentTimeMillis()).getTime() - this.lastPauseTime >= 180000L)
    {
      // The check also needs a derived key in EncryptedSettings. Example: paused at 1,000,000 ms
      // and resumed at 1,150,000 ms gives 150000, below the limit, so nothing happens; resumed at
      // 1,180,000 the gap equals 180000 and navigation runs, unless the app code screen is already
      // shown.
      Fragment fragment = getCurrentFragment();
      if (fragment == null || !(fragment instanceof AppCodeFragment))
      {
        View view;
        // From API 28, requireViewById throws by itself when the view is missing. Older levels
        // need the explicit null check below.
        if (Build.VERSION.SDK_INT >= 28) {
          view = requireViewById(de.evtavo.securego.wl.R.id.nav_host_fragment);
        } else {
          view = findViewById(de.evtavo.securego.wl.R.id.nav_host_fragment);
          if (view == null) {
            throw new IllegalArgumentException(NativeUtil.get(4865));
          }
        }
        NavController controller = androidx.navigation.Navigation.findNavController(view);
        if (controller == null) {
          throw new IllegalStateException(NativeUtil.get(4863) + this + NativeUtil.get(4864) + "2131362297");
        }
        Bundle localBundle = new Bundle();
        localBundle.putBoolean(NativeUtil.decode(10409), false);
        controller.navigate(de.evtavo.securego.wl.R.id.action_global_appCodeFragment, localBundle);
      }
    }
  }
  
  @Override
  public void onSaveInstanceState(Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramBundle, NativeUtil.get(4866));
    super.onSaveInstanceState(paramBundle);
    // Pairs with the restore in onCreate, since both use the key from NativeUtil.get(4857).
    paramBundle.putLong(NativeUtil.get(4857), this.lastPauseTime);
  }
}
