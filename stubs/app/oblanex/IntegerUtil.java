package app.oblanex;

/**
 * Stand-in for Play Core's zip-entry value type under the second name the asset-pack copy gives it
 * (ZipLocalEntryReader, ZipEntryInputStream); its one kind is ExtractionResult.
 */
public abstract class IntegerUtil extends ZipEntryHeader {
}
