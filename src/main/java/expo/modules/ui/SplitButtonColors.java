package expo.modules.ui;

/** Colors of a split button part as ARGB ints; null leaves a color to the defaults. */
public class SplitButtonColors {
    public Integer containerColor;
    public Integer contentColor;
    public Integer disabledContainerColor;
    public Integer disabledContentColor;

    public Integer getContainerColor() {
        return containerColor;
    }

    public Integer getContentColor() {
        return contentColor;
    }

    public Integer getDisabledContainerColor() {
        return disabledContainerColor;
    }

    public Integer getDisabledContentColor() {
        return disabledContentColor;
    }
}
