package app.payload;

import java.util.Objects;

import app.crash.NativeUtil;

public final class Tag {
  public final String name;

  public Tag(final String name) {
    this.name = Objects.requireNonNull(name, NativeUtil.getString(6210));
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Tag)) {
      return false;
    }
    return name.equals(((Tag) o).name);
  }

  @Override
  public int hashCode() {
    int result = 1;
    result *= 1000003;
    result ^= name.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return NativeUtil.getString(6211) + name + NativeUtil.getString(6212);
  }
}
