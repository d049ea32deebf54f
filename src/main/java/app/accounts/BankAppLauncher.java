/*
 * Finds a launchable banking app from a fixed list of package names and starts it with extras
 * naming this app and a recipient value. findInstalledBankApp writes the packageName field as it
 * scans, and launchBankApp reads that field. A launch therefore targets the package from the last
 * scan, or the constructor's initial value if no scan ran.
 */
package app.accounts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import logging.Logger2;

import app.navargs.NavArgsDefaults;

import app.crash.NativeUtil;

public final class BankAppLauncher {

    public final Context context;
    /**
     * The scan and the launch share this mutable field. After a scan with no match, it holds the
     * last list entry.
     */
    public String packageName ;

    public BankAppLauncher(Context context) {
        this.context = context;
        this.packageName = NativeUtil.get(7891);
    }

    /**
     * Looks for the first launchable app from the known list and returns its label,
     * or null if none is found or its version is too old.
     */
    public final String findInstalledBankApp() {
        Object[] args = new Object[0];
        Logger2.debug(NativeUtil.get(7892), args);
        String name = null;
        // Returns at the first entry that has a launch intent. A match whose version is too old,
        // or whose package info lookup fails, still returns null without trying later entries.
        for (String element : NavArgsDefaults.KEYS) {
            packageName = element;
            if (context.getPackageManager().getLaunchIntentForPackage(packageName + NativeUtil.get(7894)) != null) {
                try {
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName + NativeUtil.get(7894), 0);
                    // A positive result means the installed versionName sorts below the reference
                    // version, so the app is skipped.
                    if (compareVersions(NativeUtil.get(7895), pInfo.versionName) > 0) {
                        Logger2.debugMessage(NativeUtil.get(7897));
                    } else {
                        CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(pInfo.applicationInfo);
                        Logger2.debugMessage(NativeUtil.get(7899) + applicationLabel);
                        name = applicationLabel.toString();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Logger2.debugMessage(NativeUtil.get(7900) + e.getMessage());
                }
                return name;
            }
        }
        return name;
    }

    public final void launchBankApp(String recipientIban) {
        Object[] args = new Object[0];
        Logger2.debug(NativeUtil.get(7902), args);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName + NativeUtil.get(7903));
        if (intent != null) {
            Object[] args2 = new Object[0];
            Logger2.debug(NativeUtil.get(7904), args2);
            // NEW_TASK is needed when an activity is started from a non-Activity context.
            // CLEAR_TASK clears the target app's existing task before the launch.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            String senderPackage = context.getPackageName();
            intent.putExtra(NativeUtil.get(7905), senderPackage);
            intent.putExtra(NativeUtil.get(7906), recipientIban);
            context.startActivity(intent);
        }
    }

    public final String getUserName() {
        return findInstalledBankApp();
    }

    public final void launchMigration(String migrationToken) {
        launchBankApp(migrationToken);
    }

    /**
     * Compares dotted versions segment by segment. Each segment drops its leading zeros and
     * everything after its leading digits, and a missing segment counts as empty. A longer digit
     * string wins before lexical order is checked, so comparing 2.10 with 2.9 gives 1, and
     * comparing 1.0 with 1 gives 0, with no integer parsing.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i].replaceFirst("^0*(\\d*).*$", "$1") : "";
            String y = i < pb.length ? pb[i].replaceFirst("^0*(\\d*).*$", "$1") : "";
            int c = x.length() != y.length() ? x.length() - y.length() : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
