package app.util;

/**
 * Stand-in for Guava MoreObjects.ToStringHelper.ValueHolder (private in Guava): one name/value entry of
 * ToStringHelper's linked list.
 */
final class ValueNode {

  String name;
  Object value;
  ValueNode next;
}
