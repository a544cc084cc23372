package unnamed;

/**
 * Content of providedHost: reads the handle version from the holder, so a change of it reaches
 * this content, then composes the caller's content. The modifier belongs to the box around the
 * content, which nothing here lays out.
 */
public final class ProvidedContent implements ComposableBlock {
    public final ModifierRef modifier;
    public final StateHolder holder;
    public final ComposableBlock content;
    /** The lambda's number; nothing depends on it. */
    public final int kind;

    public ProvidedContent(ModifierRef modifier, StateHolder holder, ComposableBlock content, int kind) {
        this.modifier = modifier;
        this.holder = holder;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void invoke(ComposerApi composer, int changed) {
        holder.getValue();
        content.invoke(composer, 0);
    }
}
