/*
 * Builds strings of the form className{name=value ...} from pairs appended with add. Pairs are
 * kept in a singly linked list of ValueNode objects that starts at an empty head node, with tail
 * pointing at the last node so each add is constant time.
 */
package app.util;

import app.crash.NativeUtil;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class ToStringHelper {
  public final int mode;
  public Object head;
  public Object tail;
  public String className;

  public ToStringHelper(String className) {
    this.mode = 1;
    // head is a placeholder node that is never printed; toString starts at head.next.
    this.head = this.tail = new ValueNode();
    Objects.requireNonNull(className);
    this.className = className;
  }

  @Override
  public String toString() {
    switch (this.mode) {
      case 1:
        StringBuilder builder = (new StringBuilder(32)).append(this.className).append('{');
        // The first entry is preceded by one decoded separator and every later entry by another.
        String separator = NativeUtil.decode(12705);

        for (ValueNode node = ((ValueNode) this.head).next; node != null; node = node.next) {
          Object value = node.value;
          builder.append(separator);
          separator = NativeUtil.decode(12706);
          // A null name prints the value alone, without '='.
          if (node.name != null) {
            builder.append(node.name).append('=');
          }

          // An array is wrapped in a one-element array for deepToString, and the outer brackets
          // are stripped. For example, int[]{1, 2} gives "[[1, 2]]" and then "[1, 2]".
          if (value != null && value.getClass().isArray()) {
            String arrayString = Arrays.deepToString(new Object[] {value});
            builder.append(arrayString, 1, arrayString.length() - 1);
          } else {
            builder.append(value);
          }
        }

        return builder.append('}').toString();
      default:
        return super.toString();
    }
  }

  public final ToStringHelper add(String name, @CheckForNull Object value) {
    ValueNode valueNode = new ValueNode();
    ((ValueNode) this.tail).next = valueNode;
    this.tail = valueNode;
    valueNode.value = value;
    valueNode.name = name;
    return this;
  }
}
