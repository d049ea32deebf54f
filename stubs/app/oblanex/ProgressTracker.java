package app.oblanex;

/**
 * Play Core's pack progress map under the second name the asset-pack copy gives it
 * (SessionRegistry, PackFinalizer, PackExtractor ...): PackStatusTracker.
 */
public class ProgressTracker extends PackStatusTracker {
    // The name PackExtractor reads the progress map under.
    public final java.util.Map<String, Double> packProgress = lastRequested;
}
