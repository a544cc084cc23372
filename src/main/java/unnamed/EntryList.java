package unnamed;

import java.util.ArrayList;

/** A list of state entries, as returned by filterEntries. */
public final class EntryList extends ArrayList<Object> {
}
