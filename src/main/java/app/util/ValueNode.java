package app.util;

/**
 * One name/value entry of ToStringHelper's linked list (Guava MoreObjects.ToStringHelper.ValueHolder).
 */
final class ValueNode {

  String name;
  Object value;
  ValueNode next;
}
