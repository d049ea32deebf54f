package app.oblanex;

/**
 * Stand-in for Play Core's stored-slice value type under the name ExtractionSession.readMetadata
 * gives it; its one kind is AssetPackState2 (through PackStateInfo).
 */
public abstract class Metadata {
}
