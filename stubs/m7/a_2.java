package m7;

/** Stand-in for ML Kit's CustomRemoteModel class literal (final there) that app/components/PublisherFactory registers. */
public final class a_2 {
}
