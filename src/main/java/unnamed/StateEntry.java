package unnamed;

/** An entry of a state list; StateEntries.SENTINEL marks a removed slot. */
public class StateEntry {
}
