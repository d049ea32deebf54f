/*
 * Registers, on the builder passed to a, one handler per model class: each call pairs a Class
 * literal with the shared INSTANCE of a handler class, such as SessionReport with ReportEncoder.
 * Reading each INSTANCE runs that handler's static initializer the first time, so the static
 * blocks of classes such as ReportEncoder, with its NativeUtil.decode calls, and
 * CustomAttributeEncoder run during a if nothing touched them earlier. The pairing lives only in
 * these calls, and many handlers are named unlike the class they serve.
 */
package app.encoders;

public final class EncoderConfig implements n6.a_2 {

    /**
     * One shared configurator, exposed through the n6.a_2 type rather than EncoderConfig itself.
     */
    public static final n6.a_2 INSTANCE = new EncoderConfig();

    /**
     * Makes one registration per call on configBuilder in a fixed order; a failing static
     * initializer in any handler stops the method at that line, so the classes after it are not
     * registered.
     */
    @Override
    public final void a(n6.b_2<?> configBuilder) {
        configBuilder.a(ConfigBundle.class, RecordEncoder.INSTANCE);
        configBuilder.a(SessionReport.class, ReportEncoder.INSTANCE);
        // ErrorRecord is handled by IntegerUtil, not by a class named after it.
        configBuilder.a(ErrorRecord.class, IntegerUtil.INSTANCE);
        configBuilder.a(
                ExceptionRecord.class, ExceptionRecordEncoder.INSTANCE);
        configBuilder.a(
                BinaryRecord.class, BinaryRecordEncoder.INSTANCE);
        configBuilder.a(StackRecord.class, StackRecordEncoder.INSTANCE);
        configBuilder.a(Frame.class, FrameEncoder.INSTANCE);
        configBuilder.a(
                CustomAttribute.class, CustomAttributeEncoder.INSTANCE);
        // Execution, Metadata and Version map to ExtractionTask, VersionInfo and
        // ExtractionStatusStore respectively.
        configBuilder.a(Execution.class, ExtractionTask.INSTANCE);
        configBuilder.a(Metadata.class, VersionInfo.INSTANCE);
        configBuilder.a(Process.class, ProcessEncoder.INSTANCE);
        configBuilder.a(Sdk.class, SdkEncoder.INSTANCE);
        configBuilder.a(Version.class, ExtractionStatusStore.INSTANCE);
        configBuilder.a(Battery.class, BatteryEncoder.INSTANCE);
        configBuilder.a(Attribute.class, MetricEncoder.INSTANCE);
        configBuilder.a(Account.class, AccountEncoder.INSTANCE);
        configBuilder.a(Signal.class, SignalEncoder.INSTANCE);
        configBuilder.a(Memory.class, MemoryEncoder.INSTANCE);
        configBuilder.a(Disk.class, DiskEncoder.INSTANCE);
        configBuilder.a(Binding.class, Identified.INSTANCE);
        configBuilder.a(Resource.class, ResourceEncoder.INSTANCE);
        configBuilder.a(Image.class, ImageEncoder.INSTANCE);
        configBuilder.a(Header.class, HeaderEncoder.INSTANCE);
        configBuilder.a(Field.class, FieldEncoder.INSTANCE);
        configBuilder.a(Item.class, EntryEncoder.INSTANCE);
        configBuilder.a(Extension.class, ExtensionEncoder.INSTANCE);
        // Trace goes to CounterEncoder while Counter goes to CounterEncoder2; these two lines are
        // easy to swap by mistake.
        configBuilder.a(Trace.class, CounterEncoder.INSTANCE);
        configBuilder.a(Counter.class, CounterEncoder2.INSTANCE);
        // Histogram uses HistogramEncoder2; HistogramEncoder is registered further down for
        // AppExecutors.
        configBuilder.a(Histogram.class, HistogramEncoder2.INSTANCE);
        configBuilder.a(Sample.class, SampleEncoder2.INSTANCE);
        configBuilder.a(Note.class, NoteEncoder.INSTANCE);
        configBuilder.a(Span.class, SpanEncoder2.INSTANCE);
        configBuilder.a(Link.class, LinkEncoder.INSTANCE);
        configBuilder.a(Bucket.class, BucketEncoder.INSTANCE);
        configBuilder.a(HashKey.class, HashKeyEncoder.INSTANCE);
        configBuilder.a(Cursor.class, CursorEncoder.INSTANCE);
        configBuilder.a(Marker.class, MarkerEncoder.INSTANCE);
        configBuilder.a(Tag.class, TagEncoder.INSTANCE);
        configBuilder.a(Blob.class, BlobEncoder.INSTANCE);
        configBuilder.a(Step.class, StepEncoder.INSTANCE);
        configBuilder.a(Batch.class, BatchEncoder.INSTANCE);
        configBuilder.a(Queue.class, QueueEncoder.INSTANCE);
        // Unit maps to Encodable and, a few lines below, Hook maps to PackEventNotifier.
        configBuilder.a(Unit.class, Encodable.INSTANCE);
        configBuilder.a(Plan.class, PlanEncoder.INSTANCE);
        configBuilder.a(Shape.class, ShapeEncoder.INSTANCE);
        configBuilder.a(Pool.class, PoolEncoder.INSTANCE);
        configBuilder.a(Flag.class, FlagEncoder.INSTANCE);
        configBuilder.a(Hook.class, PackEventNotifier.INSTANCE);
        configBuilder.a(Slot.class, SlotEncoder.INSTANCE);
        configBuilder.a(Scope.class, ScopeEncoder.INSTANCE);
        configBuilder.a(Probe.class, ProbeEncoder.INSTANCE);
        configBuilder.a(Grid.class, GridEncoder.INSTANCE);
        configBuilder.a(Grip.class, GripEncoder.INSTANCE);
        configBuilder.a(TrimTask.class, EventEncoder2.INSTANCE);
        configBuilder.a(AppExecutors.class, HistogramEncoder.INSTANCE);
        // Sample2 uses SampleEncoder, while Sample above uses SampleEncoder2.
        configBuilder.a(Sample2.class, SampleEncoder.INSTANCE);
        configBuilder.a(Run.class, ExtractionSession.INSTANCE);
        configBuilder.a(ThreadRecord.class, ThreadEncoder.INSTANCE);
        configBuilder.a(Gauge.class, GaugeEncoder.INSTANCE);
        configBuilder.a(Snapshot.class, SnapshotEncoder.INSTANCE);
        configBuilder.a(Slice.class, SliceHeader.INSTANCE);
        configBuilder.a(Entry.class, EntryHeader.INSTANCE);
        // BaseReport, Envelope and PackTask map to PackZipStream, LogUploader and SendTask.
        configBuilder.a(BaseReport.class, PackZipStream.INSTANCE);
        configBuilder.a(Envelope.class, LogUploader.INSTANCE);
        configBuilder.a(PackTask.class, SendTask.INSTANCE);
        configBuilder.a(Globals.class, AppGlobals.INSTANCE);
        // ValueKey and Application, whose equals and hashCode are declared in their own files, are
        // registered here with AppEvents and ApplicationEncoder.
        configBuilder.a(ValueKey.class, AppEvents.INSTANCE);
        configBuilder.a(Settings.class, AppConfig.INSTANCE);
        configBuilder.a(IdKey.class, ExecutorHolder.INSTANCE);
        configBuilder.a(Label.class, EventEncoder.INSTANCE);
        configBuilder.a(Application.class, ApplicationEncoder.INSTANCE);
        // ExtraParams maps to ExtractionException, a handler class, not an exception type.
        configBuilder.a(ExtraParams.class, ExtractionException.INSTANCE);
        // Bytes maps to ReportEncoder2, which builds property maps for tags 1 to 5.
        configBuilder.a(Bytes.class, ReportEncoder2.INSTANCE);
        configBuilder.a(Log.class, LogEncoder.INSTANCE);
        configBuilder.a(Uploader.class, UploaderEncoder.INSTANCE);
        configBuilder.a(KeyType.class, KeyTypeEncoder.INSTANCE);
        configBuilder.a(ByteFormatter.class, ByteFormatterEncoder.INSTANCE);
        configBuilder.a(Pixel.class, PixelEncoder.INSTANCE);
        configBuilder.a(SessionData.class, SessionEncoder.INSTANCE);
        configBuilder.a(Token.class, TokenEncoder.INSTANCE);
        configBuilder.a(Route.class, RouteEncoder.INSTANCE);
        // Node maps to LogEncoder2; Log above uses LogEncoder.
        configBuilder.a(Node.class, LogEncoder2.INSTANCE);
        configBuilder.a(Group.class, GroupEncoder.INSTANCE);
        configBuilder.a(Key.class, KeyFactory.INSTANCE);
        configBuilder.a(Pair.class, PairEncoder.INSTANCE);
        configBuilder.a(Mark.class, MarkEncoder.INSTANCE);
        configBuilder.a(Chunk.class, ChunkEncoder.INSTANCE);
        configBuilder.a(Payload.class, PayloadEncoder.INSTANCE);
        // Message is the last registration; new pairings can go after it, one call each.
        configBuilder.a(Message.class, MessageEncoder.INSTANCE);
    }
}
