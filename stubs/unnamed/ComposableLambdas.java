// Stand-in for the UI toolkit runtime's remembered composable lambdas (an outside library no
// registry serves): keeps one wrapper per slot and key, so the same instance is passed on every
// pass while it runs the newest block.
package unnamed;

public final class ComposableLambdas {
    private static final class Remembered implements ComposableBlock {
        final int key;
        ComposableBlock block;

        Remembered(int key) {
            this.key = key;
        }

        @Override
        public void invoke(ComposerApi composer, int changed) {
            block.invoke(composer, changed);
        }
    }

    private ComposableLambdas() {
    }

    public static ComposableBlock rememberLambda(int key, ComposableBlock block, ComposerApi composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Remembered) || ((Remembered) remembered).key != key) {
            remembered = new Remembered(key);
            composer.updateRememberedValue(remembered);
        }
        ((Remembered) remembered).block = block;
        return (Remembered) remembered;
    }
}
