package unnamed;

/** An action without arguments or result. */
public interface Callback0 {
    void invoke();
}
