package o3;

/** play-services-basement's IObjectWrapper under its minified name (app/codec/ServiceInterface takes one). */
public interface a_2 extends com.google.android.gms.dynamic.IObjectWrapper {
}
