package unnamed;

/** Two leading parts followed by two trailing parts, kept in that order. */
public final class PartGroup {
    public final LeadingPart first;
    public final LeadingPart second;
    public final TrailingPart third;
    public final TrailingPart fourth;

    public PartGroup(LeadingPart first, LeadingPart second, TrailingPart third, TrailingPart fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
