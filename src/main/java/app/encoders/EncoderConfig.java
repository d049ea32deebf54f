package app.encoders;

import com.google.firebase.encoders.config.Configurator;

/**
 * Binds every model class to its encoder in one place. A new model type needs a line here, or the
 * builder has no encoder for it.
 */
public final class EncoderConfig implements Configurator {

    /**
     * The class has no instance fields, so this one shared instance can be reused.
     */
    public static final Configurator INSTANCE = new EncoderConfig();

    @Override
    public final void configure(com.google.firebase.encoders.config.EncoderConfig<?> configBuilder) {
        configBuilder.registerEncoder(ConfigBundle.class, RecordEncoder.INSTANCE);
        configBuilder.registerEncoder(SessionReport.class, ReportEncoder.INSTANCE);
        configBuilder.registerEncoder(ErrorRecord.class, IntegerUtil.INSTANCE);
        configBuilder.registerEncoder(
                ExceptionRecord.class, ExceptionRecordEncoder.INSTANCE);
        configBuilder.registerEncoder(
                BinaryRecord.class, BinaryRecordEncoder.INSTANCE);
        configBuilder.registerEncoder(StackRecord.class, StackRecordEncoder.INSTANCE);
        configBuilder.registerEncoder(Frame.class, FrameEncoder.INSTANCE);
        configBuilder.registerEncoder(
                CustomAttribute.class, CustomAttributeEncoder.INSTANCE);
        configBuilder.registerEncoder(Execution.class, ExtractionTask.INSTANCE);
        configBuilder.registerEncoder(Metadata.class, VersionInfo.INSTANCE);
        configBuilder.registerEncoder(Process.class, ProcessEncoder.INSTANCE);
        configBuilder.registerEncoder(Sdk.class, SdkEncoder.INSTANCE);
        configBuilder.registerEncoder(Version.class, ExtractionStatusStore.INSTANCE);
        configBuilder.registerEncoder(Battery.class, BatteryEncoder.INSTANCE);
        configBuilder.registerEncoder(Attribute.class, MetricEncoder.INSTANCE);
        configBuilder.registerEncoder(Account.class, AccountEncoder.INSTANCE);
        configBuilder.registerEncoder(Signal.class, SignalEncoder.INSTANCE);
        configBuilder.registerEncoder(Memory.class, MemoryEncoder.INSTANCE);
        configBuilder.registerEncoder(Disk.class, DiskEncoder.INSTANCE);
        configBuilder.registerEncoder(Binding.class, Identified.INSTANCE);
        configBuilder.registerEncoder(Resource.class, ResourceEncoder.INSTANCE);
        configBuilder.registerEncoder(Image.class, ImageEncoder.INSTANCE);
        configBuilder.registerEncoder(Header.class, HeaderEncoder.INSTANCE);
        configBuilder.registerEncoder(Field.class, FieldEncoder.INSTANCE);
        configBuilder.registerEncoder(Item.class, EntryEncoder.INSTANCE);
        configBuilder.registerEncoder(Extension.class, ExtensionEncoder.INSTANCE);
        // Pairs go by type, not by name. Trace uses CounterEncoder, and Counter uses
        // CounterEncoder2.
        configBuilder.registerEncoder(Trace.class, CounterEncoder.INSTANCE);
        configBuilder.registerEncoder(Counter.class, CounterEncoder2.INSTANCE);
        // Histogram uses HistogramEncoder2, while HistogramEncoder serves AppExecutors.
        configBuilder.registerEncoder(Histogram.class, HistogramEncoder2.INSTANCE);
        configBuilder.registerEncoder(Sample.class, SampleEncoder2.INSTANCE);
        configBuilder.registerEncoder(Note.class, NoteEncoder.INSTANCE);
        configBuilder.registerEncoder(Span.class, SpanEncoder2.INSTANCE);
        configBuilder.registerEncoder(Link.class, LinkEncoder.INSTANCE);
        configBuilder.registerEncoder(Bucket.class, BucketEncoder.INSTANCE);
        configBuilder.registerEncoder(HashKey.class, HashKeyEncoder.INSTANCE);
        configBuilder.registerEncoder(Cursor.class, CursorEncoder.INSTANCE);
        configBuilder.registerEncoder(Marker.class, MarkerEncoder.INSTANCE);
        configBuilder.registerEncoder(Tag.class, TagEncoder.INSTANCE);
        configBuilder.registerEncoder(Blob.class, BlobEncoder.INSTANCE);
        configBuilder.registerEncoder(Step.class, StepEncoder.INSTANCE);
        configBuilder.registerEncoder(Batch.class, BatchEncoder.INSTANCE);
        configBuilder.registerEncoder(Queue.class, QueueEncoder.INSTANCE);
        configBuilder.registerEncoder(Unit.class, Encodable.INSTANCE);
        configBuilder.registerEncoder(Plan.class, PlanEncoder.INSTANCE);
        configBuilder.registerEncoder(Shape.class, ShapeEncoder.INSTANCE);
        configBuilder.registerEncoder(Pool.class, PoolEncoder.INSTANCE);
        configBuilder.registerEncoder(Flag.class, FlagEncoder.INSTANCE);
        configBuilder.registerEncoder(Hook.class, PackEventNotifier.INSTANCE);
        configBuilder.registerEncoder(Slot.class, SlotEncoder.INSTANCE);
        configBuilder.registerEncoder(Scope.class, ScopeEncoder.INSTANCE);
        configBuilder.registerEncoder(Probe.class, ProbeEncoder.INSTANCE);
        configBuilder.registerEncoder(Grid.class, GridEncoder.INSTANCE);
        configBuilder.registerEncoder(Grip.class, GripEncoder.INSTANCE);
        configBuilder.registerEncoder(TrimTask.class, EventEncoder2.INSTANCE);
        configBuilder.registerEncoder(AppExecutors.class, HistogramEncoder.INSTANCE);
        configBuilder.registerEncoder(Sample2.class, SampleEncoder.INSTANCE);
        configBuilder.registerEncoder(Run.class, ExtractionSession.INSTANCE);
        configBuilder.registerEncoder(ThreadRecord.class, ThreadEncoder.INSTANCE);
        configBuilder.registerEncoder(Gauge.class, GaugeEncoder.INSTANCE);
        configBuilder.registerEncoder(Snapshot.class, SnapshotEncoder.INSTANCE);
        configBuilder.registerEncoder(Slice.class, SliceHeader.INSTANCE);
        configBuilder.registerEncoder(Entry.class, EntryHeader.INSTANCE);
        configBuilder.registerEncoder(BaseReport.class, PackZipStream.INSTANCE);
        configBuilder.registerEncoder(Envelope.class, LogUploader.INSTANCE);
        configBuilder.registerEncoder(PackTask.class, SendTask.INSTANCE);
        configBuilder.registerEncoder(Globals.class, AppGlobals.INSTANCE);
        configBuilder.registerEncoder(ValueKey.class, AppEvents.INSTANCE);
        configBuilder.registerEncoder(Settings.class, AppConfig.INSTANCE);
        configBuilder.registerEncoder(IdKey.class, ExecutorHolder.INSTANCE);
        configBuilder.registerEncoder(Label.class, EventEncoder.INSTANCE);
        configBuilder.registerEncoder(Application.class, ApplicationEncoder.INSTANCE);
        // ExtraParams is encoded by ExtractionException, and Bytes by ReportEncoder2.
        configBuilder.registerEncoder(ExtraParams.class, ExtractionException.INSTANCE);
        configBuilder.registerEncoder(Bytes.class, ReportEncoder2.INSTANCE);
        configBuilder.registerEncoder(Log.class, LogEncoder.INSTANCE);
        configBuilder.registerEncoder(Uploader.class, UploaderEncoder.INSTANCE);
        configBuilder.registerEncoder(KeyType.class, KeyTypeEncoder.INSTANCE);
        configBuilder.registerEncoder(ByteFormatter.class, ByteFormatterEncoder.INSTANCE);
        configBuilder.registerEncoder(Pixel.class, PixelEncoder.INSTANCE);
        configBuilder.registerEncoder(SessionData.class, SessionEncoder.INSTANCE);
        configBuilder.registerEncoder(Token.class, TokenEncoder.INSTANCE);
        configBuilder.registerEncoder(Route.class, RouteEncoder.INSTANCE);
        // Node uses LogEncoder2, and Log uses LogEncoder.
        configBuilder.registerEncoder(Node.class, LogEncoder2.INSTANCE);
        configBuilder.registerEncoder(Group.class, GroupEncoder.INSTANCE);
        configBuilder.registerEncoder(Key.class, KeyFactory.INSTANCE);
        configBuilder.registerEncoder(Pair.class, PairEncoder.INSTANCE);
        configBuilder.registerEncoder(Mark.class, MarkEncoder.INSTANCE);
        configBuilder.registerEncoder(Chunk.class, ChunkEncoder.INSTANCE);
        configBuilder.registerEncoder(Payload.class, PayloadEncoder.INSTANCE);
        configBuilder.registerEncoder(Message.class, MessageEncoder.INSTANCE);
    }
}
