/*
 * Supplies an object on demand through its single get method.
 */
package unnamed;

public interface InstanceSupplier {
    Object get();
}
