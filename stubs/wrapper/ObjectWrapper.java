package wrapper;

/**
 * The wrapped-object parameter of the legacy detector proxies in app/codec (ItemListProxy, ItemListStub): a
 * play-services-basement IObjectWrapper, as o3.a_2 is.
 */
public interface ObjectWrapper extends o3.a_2 {
}
