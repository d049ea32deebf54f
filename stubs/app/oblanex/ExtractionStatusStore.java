package app.oblanex;

/**
 * Play Core's asset-pack service interface under the second name SessionRegistry gives it:
 * AssetPackService.
 */
public interface ExtractionStatusStore extends AssetPackService {
}
