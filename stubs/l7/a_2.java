package l7;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.internal.model.zzg;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

/**
 * ML Kit's custom remote model manager (com.google.mlkit.common.internal.model.zzg, final) under the minified
 * name app/components/ServiceClientFactory makes: it hands each call on to the real one made for the
 * ML Kit context.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements RemoteModelManagerInterface {
    public final RemoteModelManagerInterface manager;

    public a_2(n7.i_2 context) {
        this.manager = new zzg(context.mlKitContext);
    }

    @Override
    public Task deleteDownloadedModel(RemoteModel model) {
        return manager.deleteDownloadedModel(model);
    }

    @Override
    public Task download(RemoteModel model, DownloadConditions conditions) {
        return manager.download(model, conditions);
    }

    @Override
    public Task getDownloadedModels() {
        return manager.getDownloadedModels();
    }

    @Override
    public Task isModelDownloaded(RemoteModel model) {
        return manager.isModelDownloaded(model);
    }
}
