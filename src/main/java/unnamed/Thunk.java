package unnamed;

/** A value computed anew on each call. */
public interface Thunk {
    Object invoke();
}
