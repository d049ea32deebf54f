/*
 * Decides which of two IPC modes, 1 or 2, can be used, and caches the answer per instance. The
 * choice depends on a permission check, installed service and receiver lookups, and the API level.
 */
package app.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.crash.NativeUtil;
import app.packages.PackageLookup;
import app.packages.PackageLookupHolder;

import java.util.List;

import javax.annotation.concurrent.GuardedBy;

import platform.ApiLevel;

public final  class IpcAvailabilityChecker {


    public final Context context;

    @GuardedBy("this")
    public int cachedAvailability = 0;

    @GuardedBy("this")
    public int availability;

    public IpcAvailabilityChecker(Context context) {
        this.context = context;
    }


    public final synchronized int getAvailability(){
        Intent intent;
        // Zero means not yet computed, so a cached 1 or 2 is returned at once. A 0 result is never
        // cached and is worked out again on the next call.
        if(this.cachedAvailability != 0){
            return cachedAvailability;
        }
        PackageManager packageManager = this.context.getPackageManager();

        PackageLookup packageLookup = PackageLookupHolder.getInstance(this.context);
        // A denied permission returns 0 without storing anything in the cache.
        if(packageLookup.context.getPackageManager().checkPermission(NativeUtil.decode(5399), NativeUtil.decode(5400))== PackageManager.PERMISSION_DENIED){
            return  0;
        }
        // Trace: on an older API level a matching service gives 1; otherwise a matching receiver
        // gives 2; if neither matches, recent levels get 2 and older ones get 1.
        if(!ApiLevel.isRecent()){
           intent = new Intent(NativeUtil.decode(5401));
            intent.setPackage(NativeUtil.decode(5402));
            List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent,0);
            if(resolveInfos !=null && resolveInfos.size()> 0){
                this.cachedAvailability = 1;
                return 1;
            }
        }
        intent = new Intent(NativeUtil.decode(5403));
        intent.setPackage(NativeUtil.decode(5404));
        List<ResolveInfo> resolveInfos2 = packageManager.queryBroadcastReceivers(intent,0);
        if(resolveInfos2 != null && resolveInfos2.size() > 0){
            this.cachedAvailability =2;
            return 2;
        }
        if(ApiLevel.isRecent()){
            this.cachedAvailability = 2;
            return 2;
        }else{
            this.cachedAvailability = 1;
            return 1;
        }
    }

}
