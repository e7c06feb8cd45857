package holder;

/** Marker interface of app.client.ConfigAccessor; it declares no members. */
public interface ValueHolder {
}
