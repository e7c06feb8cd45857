package persistent.collections;

import java.io.Serializable;

public final class MapEntry<K, V> implements Serializable {
  public final K key;
  public final V value;

  /**
   * Create a map entry for the given key/value.
   *
   * @param key the entry's key
   * @param value the entry's value
   */
  public MapEntry(final K key, final V value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj instanceof MapEntry) {
      final MapEntry<?, ?> e = (MapEntry<?, ?>) obj;
      // Both key and value must match, with nulls allowed, so removing an entry by equality also
      // needs the same value.
      return (key == null ? e.key == null : key.equals(e.key)) && (value == null ? e.value == null : value.equals(e.value));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XOR of the two hashes gives equal entries equal hash codes.
    return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
  }

  @Override
  public final String toString() {
    return key + "=" + value;
  }


}
