package registry;

/** Named only as the parameter of one runtime.misc.ActionHolder constructor (type 17); nothing is called on it. */
public class Registry {
}
