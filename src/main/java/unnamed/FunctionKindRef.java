package unnamed;

/** A kind of function class: the package it lives in and the name its classes start with. */
public class FunctionKindRef {
    final FqNameRef packageName;
    final String classNamePrefix;

    FunctionKindRef(String packageName, String classNamePrefix) {
        this.packageName = new FqNameRef(packageName);
        this.classNamePrefix = classNamePrefix;
    }
}
