package app.oblanex;

/**
 * Play Core's asset-pack service interface under the name ComponentFactory2 gives it:
 * AssetPackService.
 */
public interface ReceiverDependency extends AssetPackService {
}
