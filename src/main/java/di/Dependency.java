/*
 * Value object for one injected dependency, made of its class, a requirement code and a kind code;
 * ComponentImpl sorts dependencies into request sets by these two codes. equals and hashCode both
 * use all three fields, so instances built from the same arguments match as set members.
 */
package di;

import app.crash.NativeUtil;

import text.StringConcat;

import java.util.Objects;

/**
 * 被注入的依赖项，由类型、要求（requirement）和注入方式（kind）组成。
 *
 * <p>为了便于比较，该类实现了{@link #equals}和{@link #hashCode()}。
 *
 * <p>此类还实现了{@link #toString()}，以便在错误消息中显示依赖项。
 */
public final class Dependency {
  //依赖项的类型。
  public final Class<?> type;

  //依赖项的要求：1、0 或 2（见 {@link #isDeferred()}）。
  public final int requirement;

  //依赖项的注入方式：0、1 或 2。
  public final int kind;

  public Dependency(Class<?> type, int requirement, int kind) {
    // A null type fails at once with NullPointerException. requirement and kind are not
    // range-checked here.
    this.type = Objects.requireNonNull(type, NativeUtil.getString(4951));
    this.requirement = requirement;
    this.kind = kind;
  }

  @Override
  public String toString() {
    // The requirement text tests 1 first, then 0; every other value, including 2, takes the third
    // text.
    StringBuilder toStr = new StringBuilder(NativeUtil.getString(4952))
        .append(type)
        .append(NativeUtil.getString(4953))
            .append(requirement == 1 ? NativeUtil.getString(4954) : requirement == 0 ?  NativeUtil.getString(4955) : NativeUtil.getString(4956))
            .append(NativeUtil.getString(4957));
    String kindName;
    switch(kind) {
      case 0:
        kindName = NativeUtil.getString(4961);
        break;
      case 1:
        kindName = NativeUtil.getString(4960);
        break;
      case 2:
        kindName = NativeUtil.getString(4958);
        break;
      default:
        // A kind outside 0 to 2 makes toString throw AssertionError instead of producing text.
        throw new AssertionError(StringConcat.concat(NativeUtil.getString(4959), kind));
    }
    return androidx.activity.b_2.a(toStr, kindName, NativeUtil.getString(4962));
  }

  public boolean isDeferred() {
    return requirement == 2;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Dependency)) {
      return false;
    }

    Dependency that = (Dependency) o;
    // The reference comparison on type is enough because Class objects compare by identity anyway.
    return this.type == that.type
        && this.requirement == that.requirement
        && this.kind == that.kind;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies the running value by 1000003 and then XORs in the next field, since *
    // binds tighter than ^; the first step gives 1000003 ^ type.hashCode().
    result = 1000003 * result ^ type.hashCode();
    result = 1000003 * result ^ requirement;
    result = 1000003 * result ^ kind;
    return result;
  }
}
