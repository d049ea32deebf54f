/*
 * Callback whose behaviour depends on kind. With kind 0, onStates turns the service's state
 * bundles into a list of pack names and completes the task with it. With kind 1, onRemove also
 * ends a pending sync and may reconnect. Any other kind only does the base class work of releasing
 * the task and logging.
 */
package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.StringDecoder;
import app.tasks.TaskSource;

public final class PackStatesCallback extends AssetPackCallback<List<String>> {
    public final int kind;
    /**
     * The same object as owner, kept under its concrete type for the handlers' lookups.
     */
    public final AssetPackServiceClient owner2;

    @Override
    public void onStates(List<Bundle> bundles) {
        // Only kind 0 builds a result. Any other value just releases the task and logs, leaving
        // the task open.
        switch(this.kind) {
            default:
                this.owner.primaryChannel.release(this.task);
                AssetPackServiceClient.logger.info(StringDecoder.decode(3763));
                return;
            case 0:
                this.owner.primaryChannel.release(this.task);
                AssetPackServiceClient.logger.info(StringDecoder.decode(3763));
                AssetPackServiceClient client = this.owner2;
                ArrayList<String> names = new ArrayList<>();
                // Each bundle lists its pack names under one key. Every name is turned into an
                // AssetPackState using the client's status tracker, version store and the default
                // resolver.
                for(Bundle bundle : bundles) {
                    PackStatusTracker tracker = client.statusTracker;
                    PackVersionStore settings = client.settings;
                    ArrayList list = new ArrayList();
                    DefaultResolver resolver = DefaultResolver.INSTANCE;
                    List stringArrayList = bundle.getStringArrayList(StringDecoder.decode(3764));
                    HashMap map = new HashMap();
                    for(int i = 0, n = stringArrayList.size(); i < n; ++i) {
                        String s = (String)stringArrayList.get(i);
                        map.put(s, AssetPackState.i(bundle, s, tracker, settings, resolver));
                    }
                    for(String s1 : ((ArrayList<String>)list)) {
                        map.put(s1, AssetPackState.h(s1, 4, 0, 0L, 0L, 0.0, 1, StringDecoder.decode(3765), StringDecoder.decode(3766)));
                    }
                    bundle.getLong(StringDecoder.decode(3767));
                    // Only the first state in the map is examined per bundle. HashMap order is
                    // unspecified, so with several names in one bundle the chosen state is not
                    // predictable.
                    AssetPackState state = (AssetPackState)map.values().iterator().next();
                    if(state == null) {
                        AssetPackServiceClient.logger.error(StringDecoder.decode(3768));
                    }
                    int stateCode = state.d();
                    boolean flag = true;
                    // A pack counts when its state code is 1, 2, 3 or 7. For example, code 4 is
                    // skipped. Its name is then added to the result, so a pack can appear once per
                    // bundle it heads.
                    if(stateCode != 1 && stateCode != 7 && stateCode != 2 && stateCode != 3) {
                        flag = false;
                    }
                    if(flag) {
                        names.add(state.c());
                    }
                }
                this.task.setResult(names);
                return;
        }
    }

    @Override
    public void onRemove(Bundle bundle, Bundle bundle2) {
        switch(this.kind) {
            default:
                super.onRemove(bundle, bundle2);
                return;
            case 1:
                super.onRemove(bundle, bundle2);
                // compareAndSet flips syncStarted from true to false only once. If the flag was
                // already false, a warning is logged and processing continues.
                if(!this.owner2.syncStarted.compareAndSet(true, false)) {
                    AssetPackServiceClient.logger.warn(StringDecoder.decode(3769));
                }
                // A true flag in the first bundle makes the client connect again.
                if(bundle.getBoolean(StringDecoder.decode(3770))) {
                    this.owner2.connect();
                }
        }
    }

    public PackStatesCallback(AssetPackServiceClient owner, TaskSource task, int kind) {
        super(owner, task);
        this.kind = kind;
        this.owner2 = owner;
    }

}
