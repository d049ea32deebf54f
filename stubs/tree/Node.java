package tree;

/**
 * Stand-in for protobuf's ByteString as runtime.misc.ActionHolder's rope balancer sees it (the real class
 * can't be extended outside its package), written from its caller: {@code getKey()} is the length,
 * {@code isLeaf()} whether the node is balanced and goes on the stack as it is.
 */
public abstract class Node {

    public abstract int getKey();

    public abstract boolean isLeaf();
}
