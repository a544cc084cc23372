// Stand-in for the UI toolkit runtime's restart scope (an outside library no registry serves):
// what a restart group hands back; block reruns the group with the arguments it was given.
package unnamed;

public final class RestartScope {
    public ComposableBlock block;
}
