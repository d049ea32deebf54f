/*
 * Decides whether the service package is installed, new enough and enabled, returning an integer
 * status, and builds the intent that lets the user resolve a failing status. resolveAvailability
 * first requires the app's manifest metadata to declare exactly SERVICE_VERSION, throwing when it
 * is absent or different. It then inspects the service package and finally turns a missing result
 * (1) into 18 when an install appears to be under way. getResolutionIntent maps codes 1, 2 and 3
 * to an intent, and AvailabilityHelper adds the dialog and notification on top of both.
 */
package app.availability;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;

import de.evtavo.securego.wl.R;

import app.crash.NativeUtil;
import lombok.val;
import app.packages.PackageLookupHolder;
import remote.ExtractionException;
import util.DeviceUtils;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceAvailability {
    public static final ServiceAvailability DEFAULT_INSTANCE;
    public static final int SERVICE_VERSION;

    @RecentlyNullable
    public Intent getResolutionIntent(Context context, int servicVersion, String lowerCaseAlpha) {
        val emptyStr = NativeUtil.get(11498);
        Intent intent;
        switch (servicVersion) {
            default:
                intent = null;
                break;
            case 3:
                int value = ExtractionException.VALUE;
                val fromParts = Uri.fromParts(NativeUtil.get(11499), emptyStr, null);
                intent = new Intent(NativeUtil.get(11500));
                intent.setData(fromParts);
                break;
            case 1:
            case 2:
                if (context != null && DeviceUtils.isStandaloneWearable(context)) {
                    int value1 = ExtractionException.VALUE;
                    intent = new Intent(NativeUtil.get(11501));
                    intent.setPackage(NativeUtil.get(11502));
                    break;
                } else {
                    // The query value joins SERVICE_VERSION, the tag when it is non-empty, the
                    // caller's package name and its versionCode, always writing the same separator
                    // lowerCaseBeta between them. A missing piece, such as a null context or a
                    // failed package lookup, leaves its slot empty but keeps the separators, so
                    // positions stay fixed.
                    val stringBuilder = androidx.activity.c_2.a(NativeUtil.get(11503));
                    stringBuilder.append(SERVICE_VERSION);
                    val lowerCaseBeta = NativeUtil.get(11504);
                    stringBuilder.append(lowerCaseBeta);
                    if (!TextUtils.isEmpty(lowerCaseAlpha)) {
                        stringBuilder.append(lowerCaseAlpha);
                    }
                    stringBuilder.append(lowerCaseBeta);
                    if (context != null) {
                        stringBuilder.append(context.getPackageName());
                    }
                    stringBuilder.append(lowerCaseBeta);
                    if (context != null) {
                        try {
                            val packageInfo = PackageLookupHolder.getInstance(context).getPackageInfo2(context.getPackageName(), 0);
                            stringBuilder.append(packageInfo.versionCode);
                        } catch (PackageManager.NameNotFoundException ex) {}
                    }
                    lowerCaseAlpha = stringBuilder.toString();
                    int value2 = ExtractionException.VALUE;
                    intent = new Intent(NativeUtil.get(11505));
                    val appendQueryParameter = Uri.parse(NativeUtil.get(11506)).buildUpon().appendQueryParameter(NativeUtil.get(11507), emptyStr);
                    if (!TextUtils.isEmpty(lowerCaseAlpha)) {
                        appendQueryParameter.appendQueryParameter(NativeUtil.get(11508), lowerCaseAlpha);
                    }
                    intent.setData(appendQueryParameter.build());
                    intent.setPackage(NativeUtil.get(11509));
                    // 524288 (0x80000) is the platform's FLAG_ACTIVITY_NEW_DOCUMENT bit, which
                    // opens the target activity as its own document task.
                    intent.addFlags(524288);
                    break;
                }
        }
        return intent;
    }

    /**
     * Returns 0 when usable, 1 when the service package is missing, 2 when it is below
     * requiredVersion, 3 when it is disabled, and 9 when a package check fails. A 1 becomes 18
     * when an installer session for the package exists, or when its application info is found with
     * enabled set. The check can throw when the manifest metadata is missing or does not match.
     */
    public int resolveAvailability(@RecentlyNonNull final Context context, final int requiredVersion) {
        AtomicBoolean checking = Flags.checking;
        try {
            context.getResources().getString(R.string.common_google_play_services_unknown_issue);
        } catch (Throwable t) {
        }
        boolean installPending = true;
        // The manifest check is skipped for the package named by this string and when
        // Flags.overridden is set. Otherwise a guard flag, tested under a shared monitor, makes
        // the metadata read happen once per process, and the stored int is compared afterwards.
        if (!NativeUtil.get(11510).equals(context.getPackageName()) && !Flags.overridden.get()) {
            synchronized (com.google.android.gms.common.internal.i_2.a) {
                if (!com.google.android.gms.common.internal.i_2.b) {
                    com.google.android.gms.common.internal.i_2.b = true;
                    val packageName = context.getPackageName();
                    val packageLookupHolderInstance = PackageLookupHolder.getInstance(context);
                    try {
                        // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                        // filled.
                        val bundle = packageLookupHolderInstance.getApplicationInfo2(packageName, 128).metaData;
                        if (bundle != null) {
                            bundle.getString(NativeUtil.get(11511));
                            com.google.android.gms.common.internal.i_2.c = bundle.getInt(NativeUtil.get(11512));
                        }
                    } catch (PackageManager.NameNotFoundException ex) {
                        Log.wtf(NativeUtil.get(11513), NativeUtil.get(11514), ex);
                    }
                }
            }
            final int c = com.google.android.gms.common.internal.i_2.c;
            // A stored value of 0 means the entry was absent, because Bundle.getInt defaults to 0,
            // or it was never read. Any other value must equal SERVICE_VERSION (12451000).
            if (c == 0) {
                throw new GooglePlayServicesMissingManifestValueException();
            }
            if (c != SERVICE_VERSION) {
                throw new GooglePlayServicesIncorrectManifestValueException(c);
            }
        }
        int wearUnsupported = 0;
        // wearUnsupported becomes 1 only on devices that are not standalone wearables and lack
        // both system features. The feature result is cached in DeviceUtils.hasFeature after the
        // first lookup.
        if (!DeviceUtils.isStandaloneWearable(context)) {
            if (DeviceUtils.hasFeature == null) {
                DeviceUtils.hasFeature = (context.getPackageManager().hasSystemFeature(NativeUtil.get(11515)) || context.getPackageManager().hasSystemFeature(NativeUtil.get(11516)));
            }
            if (!DeviceUtils.hasFeature) {
                wearUnsupported = 1;
            }
        }
        com.google.android.gms.common.internal.d_2.a(requiredVersion >= 0);
        final String packageName2 = context.getPackageName();
        final PackageManager packageManager = context.getPackageManager();
        int result = 9;
        check:
        {
            String packageNameValue;
            String reason;
            invalid:
            {
                PackageInfo extraPackageInfo;
                // When wearUnsupported is set, a second package must also be present. The flags
                // 8256 are MATCH_UNINSTALLED_PACKAGES (8192) plus GET_SIGNATURES (64). If that
                // package is absent, the code breaks out of the invalid block and result stays 9.
                if (wearUnsupported != 0) {
                    try {
                        extraPackageInfo = packageManager.getPackageInfo(NativeUtil.get(11517), 8256);
                    } catch (PackageManager.NameNotFoundException ex2) {
                        packageNameValue = String.valueOf(packageName2);
                        reason = NativeUtil.get(11518);
                        break invalid;
                    }
                } else {
                    extraPackageInfo = null;
                }
                PackageInfo servicePackageInfo;
                // 64 is GET_SIGNATURES, so signatures is filled for the comparison below. An
                // absent service package gives 1.
                try {
                    servicePackageInfo = packageManager.getPackageInfo(NativeUtil.get(11519), 64);
                } catch (PackageManager.NameNotFoundException ex3) {
                    String.valueOf(packageName2).concat(NativeUtil.get(11527));
                    result = 1;
                    break check;
                }
                // Creates the shared a_2 instance once under the class lock, first storing the
                // application context in b_2.c when that field is unset.
                synchronized (com.google.android.gms.common.a_2.class) {
                    if (com.google.android.gms.common.a_2.a == null) {
                        SharedState state = com.google.android.gms.common.b_2.a;
                        synchronized (com.google.android.gms.common.b_2.class) {
                            if (com.google.android.gms.common.b_2.c == null) {
                                com.google.android.gms.common.b_2.c = context.getApplicationContext();
                            }
                        }
                        com.google.android.gms.common.a_2.a = new com.google.android.gms.common.a_2(context);
                    }
                }
                // A failed a_2.b check on the service package falls through to the end of the
                // block with result still 9.
                if (!com.google.android.gms.common.a_2.b(servicePackageInfo, true)) {
                    packageNameValue = String.valueOf(packageName2);
                    reason = NativeUtil.get(11520);
                } else {
                    if (wearUnsupported != 0) {
                        Objects.requireNonNull(extraPackageInfo, NativeUtil.get(11521));
                        if (!com.google.android.gms.common.a_2.b(extraPackageInfo, true)) {
                            packageNameValue = String.valueOf(packageName2);
                            reason = NativeUtil.get(11522);
                            break invalid;
                        }
                    }
                    // When the second package is required, its first signature must equal the
                    // service package's first signature; otherwise result stays 9.
                    if (wearUnsupported == 0 || extraPackageInfo == null || extraPackageInfo.signatures[0].equals(servicePackageInfo.signatures[0])) {
                        // For example, versionCode 12451035 gives 12451 and requiredVersion
                        // 12451000 gives 12451, which passes. 12440000 gives 12440, which is less
                        // than 12451, so the result is 2. A value of -1 on either side is kept as
                        // -1 rather than divided.
                        final int versionCode = servicePackageInfo.versionCode;
                        // compare only the major part of the version codes
                        if ((versionCode == -1 ? -1 : versionCode / 1000) < (requiredVersion != -1 ? requiredVersion / 1000 : -1)) {
                            result = 2;
                            break check;
                        }
                        ApplicationInfo applicationInfo = servicePackageInfo.applicationInfo;
                        // The package info may lack applicationInfo. It is then fetched
                        // separately, and a not-found package gives 1.
                        if (applicationInfo == null) {
                            try {
                                applicationInfo = packageManager.getApplicationInfo(NativeUtil.get(11524), 0);
                            } catch (PackageManager.NameNotFoundException ex4) {
                                Log.wtf(NativeUtil.get(11525), String.valueOf(packageName2).concat(NativeUtil.get(11526)), ex4);
                                result = 1;
                                break check;
                            }
                        }
                        // A disabled package gives 3. Result becomes 0 only after every check has
                        // passed.
                        if (!applicationInfo.enabled) {
                            result = 3;
                            break check;
                        }
                        result = 0;
                        break check;
                    }
                    packageNameValue = String.valueOf(packageName2);
                    reason = NativeUtil.get(11523);
                }
            }
            packageNameValue.concat(reason);
        }
        if (result == 18) {
            return 18;
        }
        // Only a result of 1 is examined. installPending stays true, and 18 is returned, when an
        // installer session names the package. It also stays true when the package's application
        // info is found with enabled set, since 8192 is MATCH_UNINSTALLED_PACKAGES and finds
        // packages that are not fully installed.
        checkInstall:
        {
            if (result == 1) {
                val pkg = NativeUtil.get(11528);
                sessions:
                {
                    List<PackageInstaller.SessionInfo> allSessions;
                    try {
                        allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
                    } catch (Exception ex5) {
                        break sessions;
                    }
                    for (PackageInstaller.SessionInfo session : allSessions) {
                        if (pkg.equals(session.getAppPackageName())) {
                            break checkInstall;
                        }
                    }
                    val packageManager2 = context.getPackageManager();
                    try {
                        installPending = packageManager2.getApplicationInfo(pkg, 8192).enabled;
                        break checkInstall;
                    } catch (PackageManager.NameNotFoundException ex6) {
                    }
                }
            }
            // Reached when result was not 1, the session list could not be read, or the package
            // was not found. The result is then returned unchanged.
            installPending = false;
        }
        if (installPending) {
            return 18;
        }
        return result;
    }

    static {
        AtomicBoolean checking = Flags.checking;
        // Minimum service version required by getAvailabilityCode; AvailabilityHelper republishes
        // it as SERVICE_VERSION_CODE.
        SERVICE_VERSION = 12451000;
        DEFAULT_INSTANCE = new ServiceAvailability();
    }
}
