/*
 * Lookup contract where implementations answer a LookupRequest with a LookupResult.
 */
package unnamed;

public interface NodeLookup {
    LookupResult find(LookupRequest request);
}
