package tree;

/**
 * Stand-in for protobuf's RopeByteString (package-private there) as runtime.misc.ActionHolder's rope
 * balancer uses it: the concatenation of {@link #left} and {@link #right}, with the Fibonacci length
 * thresholds per depth that decide when a rope is balanced.
 */
public final class InternalNode extends Node {
    /** Minimum length of a balanced rope of each depth: the Fibonacci numbers that fit an int, then MAX_VALUE. */
    public static final int[] keyThresholds;

    static {
        java.util.List<Integer> numbers = new java.util.ArrayList<>();
        long f1 = 1, f2 = 1;
        while (f1 <= Integer.MAX_VALUE) {
            numbers.add((int) f1);
            long next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        numbers.add(Integer.MAX_VALUE);
        keyThresholds = new int[numbers.size()];
        for (int i = 0; i < keyThresholds.length; i++) {
            keyThresholds[i] = numbers.get(i);
        }
    }

    public final Node left;
    public final Node right;
    public final int totalKey;
    public final int depth;

    public InternalNode(Node left, Node right) {
        this.left = left;
        this.right = right;
        this.totalKey = left.getKey() + right.getKey();
        this.depth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    public static int thresholdAt(int depth) {
        if (depth >= keyThresholds.length) {
            return Integer.MAX_VALUE;
        }
        return keyThresholds[depth];
    }

    private static int depthOf(Node node) {
        return node instanceof InternalNode ? ((InternalNode) node).depth : 0;
    }

    @Override
    public int getKey() {
        return totalKey;
    }

    @Override
    public boolean isLeaf() {
        return totalKey >= thresholdAt(depth);
    }
}
