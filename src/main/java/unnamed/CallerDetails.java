package unnamed;

/** Package name, pid and uid of a remote caller; pid is negative when it is not known. */
public final class CallerDetails {
    public final String packageName;
    public final int pid;
    public final int uid;

    public CallerDetails(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
