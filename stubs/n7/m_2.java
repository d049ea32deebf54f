package n7;

import android.content.Context;

import app.service.Fetcher;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

/**
 * ML Kit's SharedPrefManager under the name app/encoders/AppMetadata and app/codec/CacheEntry use; it is
 * the real one. The copies read its ML SDK instance id as now (AppMetadata), getSource (CacheEntry) and,
 * through app.util.ImageTask, as a Fetcher.
 */
public class m_2 extends SharedPrefManager implements Fetcher {

    public m_2(Context context) {
        super(context);
    }

    public String now() {
        return getMlSdkInstanceId();
    }

    public String getSource() {
        return getMlSdkInstanceId();
    }

    @Override
    public Object fetch() {
        return getMlSdkInstanceId();
    }
}
