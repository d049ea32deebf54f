/*
 * Message type with four numeric fields and one string field. Its dynamicMethod returns, by
 * request number, the message layout, new instances, new builders and the shared default instance.
 */
package barcode.detector;

public final class ScanSettings extends ExtractionStatusStore<ScanSettings, SettingsBuilder> implements LiteMessageOrBuilder {
  private static final ScanSettings DEFAULT_INSTANCE = new ScanSettings();

  // Field names are resolved reflectively through the message layout.
  private int zze;
  private long zzg;
  private long zzh;
  private long zzi;
  private String zzf = zxdzng.t_2.a(6525);

  static {
    // This block runs after DEFAULT_INSTANCE is set, because that field is declared above it.
    ExtractionStatusStore.registerDefaultInstance(ScanSettings.class, DEFAULT_INSTANCE);
  }

  public static ScanSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Requests are numbered from 1: request 1 gives the byte 1, 3 gives the layout, 4 a new
    // instance, 5 a new builder and 6 the default instance. Request 2 and any other number give
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] fields = new Object[] {
            zxdzng.t_2.a(6526),
            zxdzng.t_2.a(6527),
            zxdzng.t_2.a(6528),
            zxdzng.t_2.a(6529),
            zxdzng.t_2.a(6530),
        };
        return new MessageLayout(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new ScanSettings();
      case 4:
        return new SettingsBuilder(9);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
