package app.internal;

/**
 * The Play Store asset-module service's AIDL interface under the name AssetPackServiceClient's
 * channels give it: core.PackService.
 */
public interface RemoteService extends core.PackService {
}
